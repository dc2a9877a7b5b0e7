package cn.peldarel.tiaoyin.media.voice

import app.util.ActivityTracker

/**
 * A request dispatcher that handles media playback requests and broadcasts playback events.
 *
 * This class processes different types of playback requests (play, stop, pause, resume, next, seek)
 * and delegates them to the [AudioPlayManager]. It also broadcasts playback events through
 * [PlayHub.playEvents].
 */
class PlayRequestDispatcher {

    /**
     * Dispatches a play request to the appropriate handler based on its status.
     *
     * @param request The play request to handle, containing the playback action and related data
     *
     * Handles the following request types:
     * - PLAY: Starts a new playback (if nothing is playing and the activity is not stopped)
     * - STOP: Stops the current playback
     * - PAUSE: Pauses the current playback
     * - RESUME: Resumes paused playback
     * - NEXT: Moves on to the next item
     * - SEEK: Seeks within the playback
     */
    private fun dispatchRequest(request: PlayRequest) {
        // Each status maps to exactly one AudioPlayManager call. Unknown statuses are ignored.
        when (request.status) {
            // PLAY is dropped, not queued, while something is already playing or while the tracked
            // activity is stopped. Other statuses pass through regardless of activity state.
            RequestStatus.PLAY -> if (!AudioPlayManager.isPlaying() && !ActivityTracker.activityStopped.get())
                AudioPlayManager.play(request)

            RequestStatus.STOP -> AudioPlayManager.stop(request)
            RequestStatus.PAUSE -> AudioPlayManager.pause(request)
            RequestStatus.RESUME -> AudioPlayManager.resume(request)
            RequestStatus.NEXT -> AudioPlayManager.next(request)
            RequestStatus.SEEK -> AudioPlayManager.seek(request)
            else -> {}
        }
    }

    /**
     * Callback invoked when a play event is received from the player.
     *
     * @param request The request key of the event (not used)
     * @param playEvent The play event data containing playback status and progress
     */
    fun onPlayEvent(
        request: String,
        playEvent: PlayEvent,
    ) {
        // The request key is ignored, so every event is forwarded.
        postPlayEvent(playEvent)
    }

    /**
     * Posts a play event to the global [PlayHub.playEvents].
     *
     * @param playEvent The play event to post
     */
    fun postPlayEvent(playEvent: PlayEvent) {
        PlayHub.playEvents.postValue(playEvent)
    }

    /**
     * Callback invoked when a play request is received from a client.
     *
     * @param request The request key (not used)
     * @param playRequest The play request containing playback commands, or null if none
     */
    fun onPlayRequest(
        request: String,
        playRequest: PlayRequest?,
    ) {
        // Null requests are ignored.
        if (playRequest != null)
            dispatchRequest(playRequest)
    }
}
