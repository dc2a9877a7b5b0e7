/*
 * Callback that receives a player's current playback position as a Long.
 */
package cn.peldarel.tiaoyin.common.inter

interface PlayerTimeEvent {
    fun playTime(currentPosition: Long)
}
