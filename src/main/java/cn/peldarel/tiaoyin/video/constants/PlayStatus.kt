/*
 * Integer codes for player states; ERROR is negative, DEFAULT zero.
 */
package cn.peldarel.tiaoyin.video.constants

object PlayStatus {
    val PREPARE = 1
    val PAUSED = 3
    val COMPLETE = 5
    val DEFAULT = 0
    val STOP = 4
    val PLAYING = 2
    val ERROR = -1

}
