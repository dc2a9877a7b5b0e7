/*
 * Names the matching and playback states a gallery card can hold.
 */
package cn.peldarel.tiaoyin.gallery

enum class CardState {
    NONE,
    MATCHING,
    PRE_PLAY,
    PLAYING,
    PLAYED,
    PAUSED
}
