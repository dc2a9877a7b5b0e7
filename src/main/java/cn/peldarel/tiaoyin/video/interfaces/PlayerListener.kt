package cn.peldarel.tiaoyin.video.interfaces

/**
 * Told the play position of a media view as it advances, and when it pauses.
 */
interface PlayerListener {
    fun onProgress(duration: Long)
    fun onPause()
}
