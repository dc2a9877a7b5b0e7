package cn.peldarel.tiaoyin.media.voice

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

/**
 * One [VoicePlayer] a track. A track plays one request at a time; views ask by track and key
 * whether the playing request is theirs.
 */
object AudioPlayManager {
    /**
     * Set while a take records; PLAY requests are dropped meanwhile.
     */
    var mLocked = false

    private val dispatcher = PlayRequestDispatcher()
    private val players = HashMap<Int, VoicePlayer>()
    private val requests = HashMap<Int, PlayRequest>()
    private val states = HashMap<Int, PlayStatus>()

    fun initBus() {
        AudioBus.bus.register(this)
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag(AudioBus.PLAY_REQUEST)])
    fun onPlayRequest(request: PlayRequest) {
        dispatcher.onPlayRequest(AudioBus.PLAY_REQUEST, request)
    }

    /**
     * Stops what the track plays and starts the request's urls; null when locked or without urls.
     */
    fun play(request: PlayRequest): VoicePlayer? {
        if (mLocked || request.urls.isNullOrEmpty()) {
            return null
        }
        stopTrack(request.track, true)
        val player = VoicePlayer()
        players[request.track] = player
        requests[request.track] = request
        states[request.track] = PlayStatus.LOADING
        player.eventListener = { event -> onEvent(player, request, event) }
        player.play(request.urls, request.loop, request.loopDelay, request.delay)
        player.setVolume(request.volume)
        return player
    }

    /**
     * Like play, but the player only gets ready and waits; [startListener] hears when it is ready.
     */
    fun preLoad(request: PlayRequest, startListener: ((VoicePlayer, Long) -> Unit)? = null): VoicePlayer? {
        if (mLocked || request.urls.isNullOrEmpty()) {
            return null
        }
        stopTrack(request.track, true)
        val player = VoicePlayer()
        players[request.track] = player
        requests[request.track] = request
        states[request.track] = PlayStatus.LOADING
        player.eventListener = { event -> onEvent(player, request, event) }
        player.play(request.urls, request.loop, request.loopDelay, request.delay, playNow = false, startListener = startListener)
        player.setVolume(request.volume)
        return player
    }

    private fun onEvent(player: VoicePlayer, request: PlayRequest, event: PlayEvent) {
        event.request = request
        if (players[request.track] === player) {
            if (event.status == PlayStatus.END || event.status == PlayStatus.STOPPED) {
                players.remove(request.track)
                states.remove(request.track)
            } else {
                states[request.track] = event.status
            }
        }
        dispatcher.postPlayEvent(event)
        AudioBus.bus.post(AudioBus.PLAY_EVENT, event)
    }

    fun stop(request: PlayRequest) {
        stopTrack(request.track, true)
    }

    private fun stopTrack(track: Int, notify: Boolean): Boolean {
        val player = players.remove(track) ?: return false
        states.remove(track)
        if (!notify) {
            player.eventListener = null
        }
        player.stop()
        return true
    }

    /**
     * Stops every track; true when something was playing.
     */
    fun stopAll(notify: Boolean = true): Boolean {
        var stopped = false
        for (track in players.keys.toList()) {
            stopped = stopTrack(track, notify) || stopped
        }
        return stopped
    }

    fun pause(request: PlayRequest) {
        players[request.track]?.pause()
    }

    fun resume(request: PlayRequest) {
        players[request.track]?.let {
            states[request.track] = PlayStatus.PLAYING
            it.resume()
        }
    }

    /**
     * Goes on to the next of the request's urls; on the last one the track stops.
     */
    fun next(request: PlayRequest) {
        val exo = players[request.track]?.exoPlayer ?: return
        val urls = requests[request.track]?.urls ?: emptyList()
        if (exo.currentWindowIndex + 1 < urls.size) {
            exo.seekTo(exo.currentWindowIndex + 1, 0)
        } else {
            stopTrack(request.track, true)
        }
    }

    fun seek(request: PlayRequest) {
        players[request.track]?.seekTo(request.seekPosition)
    }

    fun setVolume(track: Int, volume: Float) {
        players[track]?.setVolume(volume)
    }

    fun isPlaying(): Boolean =
        states.values.any { it == PlayStatus.PLAYING || it == PlayStatus.LOADING }

    fun isPlaying(track: Int): Boolean = states[track] == PlayStatus.PLAYING || states[track] == PlayStatus.LOADING

    fun isCurrent(track: Int, key: Int): Boolean = requests[track]?.key == key

    fun isActive(track: Int, key: Int): Boolean = isCurrent(track, key) && players[track] != null

    fun isPlaying(track: Int, key: Int): Boolean =
        isActive(track, key) && (states[track] == PlayStatus.PLAYING || states[track] == PlayStatus.LOADING)

    fun isPaused(track: Int, key: Int): Boolean = isActive(track, key) && states[track] == PlayStatus.PAUSED

    fun getPlayer(track: Int, key: Int): VoicePlayer? = if (isCurrent(track, key)) players[track] else null
}
