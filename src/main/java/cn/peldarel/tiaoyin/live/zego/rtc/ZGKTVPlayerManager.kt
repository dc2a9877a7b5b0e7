package cn.peldarel.tiaoyin.live.zego.rtc

import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IZGKTVPlayerUpdateListener
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback
import im.zego.zegoexpress.constants.ZegoMediaPlayerState

/**
 * The accompaniment player of a KTV room: the loaded songs (by song id and by resource id), the
 * play state, volume and original-vocal switch, and the singer's score through
 * ZGKTVCopyrightedMusicManager. State changes go to the update listener.
 */
class ZGKTVPlayerManager private constructor() {
    private val songs = HashMap<String, ZGKTVCopyrightedSong>()
    private val resourceSongs = HashMap<String, String>()
    private var player: ZegoMediaPlayer? = null
    private var listener: IZGKTVPlayerUpdateListener? = null
    private var state = ZegoMediaPlayerState.NO_PLAY
    private var resourceID: String? = null

    /** 0 to 100. */
    var volumeNum = 60
        private set

    /** true plays the original vocals, false the accompaniment only. */
    var audioOrigin = false

    val isPlaying: Boolean
        get() = state == ZegoMediaPlayerState.PLAYING

    val isNoPlay: Boolean
        get() = state == ZegoMediaPlayerState.NO_PLAY || state == ZegoMediaPlayerState.PLAY_ENDED

    val totalScore: Int
        get() = resourceID?.let { ZGKTVCopyrightedMusicManager.getInstance().getTotalScore(it) } ?: 0

    val previousScore: Int
        get() = resourceID?.let { ZGKTVCopyrightedMusicManager.getInstance().getPreviousScore(it) } ?: 0

    fun init() {
        if (player == null) {
            player = ZegoMediaPlayer()
        }
    }

    fun uninit() {
        stop()
        player = null
    }

    fun setOnIZGKTVPlayerUpdateListener(listener: IZGKTVPlayerUpdateListener?) {
        this.listener = listener
    }

    fun putSong(songID: String, song: ZGKTVCopyrightedSong) {
        songs[songID] = song
    }

    fun getSong(songID: String?): ZGKTVCopyrightedSong? = songID?.let { songs[it] }

    fun putResourceIDSong(resourceID: String, songID: String) {
        resourceSongs[resourceID] = songID
    }

    /**
     * Starts the song's accompaniment; the singer's score is kept while [isSinging].
     */
    fun startInFuture(resourceID: String?, isSinging: Boolean) {
        if (resourceID == null) {
            return
        }
        init()
        this.resourceID = resourceID
        if (isSinging) {
            ZGKTVCopyrightedMusicManager.getInstance().startScore(resourceID)
        }
        update(ZegoMediaPlayerState.PLAYING)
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
        if (isPlaying) {
            update(ZegoMediaPlayerState.PAUSING)
        }
    }

    fun resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            update(ZegoMediaPlayerState.PLAYING)
        }
    }

    fun stop() {
        resourceID?.let { ZGKTVCopyrightedMusicManager.getInstance().stopScore(it) }
        resourceID = null
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            update(ZegoMediaPlayerState.NO_PLAY)
        }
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

    private fun update(newState: ZegoMediaPlayerState) {
        state = newState
        val p = player ?: return
        listener?.onPlaybackStateUpdate(p, newState, 0)
    }

    companion object {
        private val instance = ZGKTVPlayerManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
