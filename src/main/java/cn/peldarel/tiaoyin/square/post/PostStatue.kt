package cn.peldarel.tiaoyin.square.post

/**
 * What the post being written carries besides its text: nothing, a recorded voice or images.
 */
enum class PostStatue {
    NONE,
    AUDIO,
    IMAGE
}
