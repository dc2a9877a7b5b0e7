/*
 * Enumerates the four states a player can report, UNKNOWN among them.
 */
package cn.peldarel.tiaoyin.common.bean.live

enum class PlayerState {
    UNKNOWN,
    PLAYING,
    PAUSED,
    STOPPED
}
