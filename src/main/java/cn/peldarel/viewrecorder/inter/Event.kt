package cn.peldarel.viewrecorder.inter

/**
 * What a muxer or recorder reports to its [IHandler].
 */
enum class Event {
    START,
    PROGRESS,
    DONE,
    FAIL
}
