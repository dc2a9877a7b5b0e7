/*
 * The states the recording screen's UI can be in, from idle through countdown and recording to
 * paused.
 */
package cn.peldarel.tiaoyin.video.post

enum class RecordUIState {
    NORMAL,
    COUNTDOWN,
    RECORDING,
    PAUSE,
}
