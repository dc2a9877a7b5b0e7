/*
 * Lists the kinds of media: none, video or audio.
 */
package cn.peldarel.tiaoyin.video.view

enum class MediaType {
    NONE,
    VIDEO,
    AUDIO
}
