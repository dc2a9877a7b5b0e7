package cn.peldarel.tiaoyin.live.zego.rtc

import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IZGKTVPlayerUpdateListener
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerState

/**
 * The accompaniment player of a KTV room: the loaded songs (by song id and by resource id), the
 * engine's media player playing a song's resource, volume and original-vocal switch, and the
 * singer's score through ZGKTVCopyrightedMusicManager. The player's state changes and progress go
 * to the update listener.
 */
class ZGKTVPlayerManager private constructor() {
    private val songs = HashMap<String, ZGKTVCopyrightedSong>()
    private val resourceSongs = HashMap<String, String>()
    private var player: ZegoMediaPlayer? = null
    private var listener: IZGKTVPlayerUpdateListener? = null
    private var resourceID: String? = null

    /** 0 to 100. */
    var volumeNum = 60
        private set

    /** true plays the original vocals, false the accompaniment only. */
    var audioOrigin = false

    val isPlaying: Boolean
        get() = player?.currentState == ZegoMediaPlayerState.PLAYING

    val isNoPlay: Boolean
        get() = player?.currentState.let { it == null || it == ZegoMediaPlayerState.NO_PLAY || it == ZegoMediaPlayerState.PLAY_ENDED }

    val totalScore: Int
        get() = resourceID?.let { ZGKTVCopyrightedMusicManager.getInstance().getTotalScore(it) } ?: 0

    val previousScore: Int
        get() = resourceID?.let { ZGKTVCopyrightedMusicManager.getInstance().getPreviousScore(it) } ?: 0

    /** Makes the engine's media player (once the engine is up), its events going to the listener. */
    fun init() {
        if (player == null) {
            player = ZegoExpressEngine.getEngine()?.createMediaPlayer()
            player?.setEventHandler(object : IZegoMediaPlayerEventHandler() {
                override fun onMediaPlayerStateUpdate(mediaPlayer: ZegoMediaPlayer, state: ZegoMediaPlayerState, errorCode: Int) {
                    listener?.onPlaybackStateUpdate(mediaPlayer, state, errorCode)
                }

                override fun onMediaPlayerPlayingProgress(mediaPlayer: ZegoMediaPlayer, millisecond: Long) {
                    listener?.onPlaybackProgressUpdate(mediaPlayer, millisecond)
                }
            })
        }
    }

    fun uninit() {
        stop()
        player?.let { ZegoExpressEngine.getEngine()?.destroyMediaPlayer(it) }
        player = null
    }

    fun setOnIZGKTVPlayerUpdateListener(listener: IZGKTVPlayerUpdateListener?) {
        this.listener = listener
    }

    /** Clears the listener only while it is still [listener]. */
    fun removeOnIZGKTVPlayerUpdateListener(listener: IZGKTVPlayerUpdateListener?) {
        if (this.listener === listener) {
            this.listener = null
        }
    }

    fun putSong(songID: String, song: ZGKTVCopyrightedSong) {
        songs[songID] = song
    }

    fun getSong(songID: String?): ZGKTVCopyrightedSong? = songID?.let { songs[it] }

    fun putResourceIDSong(resourceID: String, songID: String) {
        resourceSongs[resourceID] = songID
    }

    /**
     * Loads the song's accompaniment into the player and starts it; the singer's score is kept
     * while [isSinging].
     */
    fun startInFuture(resourceID: String?, isSinging: Boolean) {
        if (resourceID == null) {
            return
        }
        init()
        val player = player ?: return
        stop()
        this.resourceID = resourceID
        if (isSinging) {
            ZGKTVCopyrightedMusicManager.getInstance().startScore(resourceID)
        }
        player.loadCopyrightedMusicResourceWithPosition(resourceID, 0) { errorCode ->
            if (errorCode == 0 && this.resourceID == resourceID) {
                player.start()
            }
        }
    }

    /**
     * The standard pitch of the song playing now; errorCode -1 and no pitch when none is.
     */
    fun getStandardPitch(callback: IZegoCopyrightedMusicGetStandardPitchCallback) {
        val id = resourceID
        if (id == null) {
            callback.onGetStandardPitchCallback(-1, null)
            return
        }
        ZGKTVCopyrightedMusicManager.getInstance().getStandardPitch(id, callback)
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.resume()
    }

    fun stop() {
        resourceID?.let { ZGKTVCopyrightedMusicManager.getInstance().stopScore(it) }
        resourceID = null
        player?.stop()
    }

    fun setVolume(volume: Int) {
        volumeNum = volume.coerceIn(0, 100)
    }

    fun pauseScore() {
        resourceID?.let { ZGKTVCopyrightedMusicManager.getInstance().pauseScore(it) }
    }

    fun resumeScore() {
        resourceID?.let { ZGKTVCopyrightedMusicManager.getInstance().resumeScore(it) }
    }

    fun resetScore() {
        resourceID?.let { ZGKTVCopyrightedMusicManager.getInstance().resetScore(it) }
    }

    fun clearData() {
        songs.clear()
        resourceSongs.clear()
    }

    companion object {
        private val instance = ZGKTVPlayerManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
