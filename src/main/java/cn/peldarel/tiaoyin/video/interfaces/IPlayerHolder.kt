/*
 * Playback control contract; resume calls play unless an implementation overrides it.
 */
package cn.peldarel.tiaoyin.video.interfaces

interface IPlayerHolder {

    fun play()
    fun stop()
    fun pause()
    fun resume() = play()
    fun seekTo(duration: Long)
}
