/*
 * Supplies one shared DefaultPlaybackController as the playback delegate.
 */
package playback

object PlaybackProvider {
    private val defaultDelegate: PlaybackService = DefaultPlaybackController()
    fun getDelegate(): PlaybackService = defaultDelegate
}
