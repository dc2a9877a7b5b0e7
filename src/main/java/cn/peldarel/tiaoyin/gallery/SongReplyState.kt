/*
 * Lists three states: SUCCESS, PLAYING and PAUSED.
 */
package cn.peldarel.tiaoyin.gallery

enum class SongReplyState {
    SUCCESS,
    PLAYING,
    PAUSED,
}
