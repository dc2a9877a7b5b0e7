package callbacks

/**
 * Receives the play position (ms) of a whisper's player.
 */
interface ProgressListener {

    fun onProgressChanged(currentPosition: Long)
}
