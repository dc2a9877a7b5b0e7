/*
 * Drives one shared ExoPlayer that plays one video at a time through a local HTTP caching proxy.
 * It draws onto a SurfaceTexture the caller supplies and reports events to a single VideoListener.
 * Callers get the singleton, call initPlayer, then setDataSource, setSurfaceTexture and start or
 * prepare, and finally release. Release hands the native player to a background task. Player
 * callbacks are posted to a Handler, which also polls the playback position every 100 ms, and the
 * last recorded command decides what happens when the player reports it is ready.
 */
package cn.peldarel.tiaoyin.video

import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.Surface
import app.context.AppContext
import cn.peldarel.tiaoyin.common.util.AsyncUtil
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.danikula.videocache.HttpProxyCacheServer
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicInteger

class MediaPlayerTool private constructor() : Player.EventListener, com.google.android.exoplayer2.video.VideoListener {

    /**
     * Set to the player's position each time the ready state arrives while the command is START or
     * PREPARE.
     */
    private var startPosition: Long = 0
    private var volume: Float = 0.toFloat()
    private var player: SimpleExoPlayer? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var playViewRef: SoftReference<PlayTextureView>? = null
    /**
     * Counts ready-state arrivals since the last release. It is passed to onReady and
     * onPlayerReleased, and release resets it to 0.
     */
    private var playCount = 0
    /**
     * Hash code of the last player queued for background release. Release compares against it so
     * the same player is not queued twice.
     */
    private val releasedPlayerHash = AtomicInteger(0)
    private var videoListener: VideoListener? = null
    /**
     * Last non-empty url given to setDataSource. Stop resets it to empty, so isCurrentUrl and
     * resetForUrl stop matching it.
     */
    private var currentUrl: String? = ""
    private var rotation: Int = 0

    /**
     * Last control request. It is read when the player becomes ready, and release resets it to
     * NONE.
     */
    private var command = PlayCommon.NONE

    /**
     * Handler() binds to the looper of the thread that constructs the singleton, so posted
     * callbacks and position polling run there.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val what = msg.what
            // Each update message reports the position while playing, then schedules the next one
            // 100 ms later. Once started, the chain keeps running until release removes it.
            if (what == updateMessage) {
                val play = player
                if (videoListener != null && play != null && isPlaying()) {
                    // A negative position returns before rescheduling, so polling pauses until the
                    // next ready state sends a fresh message.
                    if (play.currentPosition < 0) {
                        return
                    }
                    videoListener?.onPositionChanged(play.currentPosition)
                }

                sendEmptyMessageDelayed(updateMessage, 100)
            }
        }
    }

    enum class PlayCommon {
        NONE, PREPARE, START, PAUSE, STOP
    }

    /**
     * 播放器回调先post到handler，再在这里处理
     */
    private fun handlePlaybackState(playbackState: Int, tool: MediaPlayerTool) {
        // 3 and 4 are ExoPlayer's STATE_READY and STATE_ENDED values.
        when (playbackState) {
            // 准备就绪
            3 -> {
                tool.playCount++
                when (tool.command) {
                    PlayCommon.NONE -> {
                        tool.release()
                    }
                    PlayCommon.STOP -> {
                        tool.stop()
                    }
                    PlayCommon.PAUSE -> {
                        tool.pause()
                    }
                    PlayCommon.START, PlayCommon.PREPARE -> {
                        tool.startPosition = tool.player?.currentPosition ?: 0
                        // Removing pending messages before sending one keeps a single polling
                        // chain when ready arrives more than once.
                        tool.handler.removeMessages(updateMessage)
                        tool.handler.sendEmptyMessage(updateMessage)
                        tool.videoListener?.let {
                            it.onReady(tool.playCount)
                        }
                    }
                }
            }
            // 播放结束
            4 -> videoListener?.let { it.onCompletion() }
        }
    }

    private fun handleVideoSize(tool: MediaPlayerTool, unappliedRotationDegrees: Int, width: Int, height: Int) {
        tool.rotation = unappliedRotationDegrees
        tool.videoListener?.onRotationChanged(unappliedRotationDegrees)
        tool.videoListener?.onVideoSizeChanged(width, height)
    }

    private fun handleLoadingChanged(tool: MediaPlayerTool) {
        tool.videoListener?.let {
            it.onProgress(tool.player?.bufferedPercentage ?: 0)
        }
    }

    private fun handlePlayerError(tool: MediaPlayerTool) {
        // The listener is captured first because release sets videoListener to null, and without
        // this onError would never reach it.
        val listener = tool.videoListener
        tool.release()
        listener?.onError()
    }

    private fun handleFirstFrame(tool: MediaPlayerTool) {
        tool.videoListener?.onFirstFrame()
    }

    /**
     * 异步释放player
     */
    private class PlayerReleaseTask constructor(private val player: SimpleExoPlayer) : AsyncUtil.BackgroundTask<Any> {

        /**
         * Runs off the calling thread through AsyncUtil. The instance has already been detached
         * from the tool, so stopping it here cannot affect a newer player.
         */
        override fun doInBackground(): Any? {
            player.stop()//stop

            player.release()//release

            return null
        }

        override fun onResult(result: Any) {

        }

        override fun onError(e: Throwable) {

        }

    }

    companion object {

        /**
         * The synchronized getter creates the singleton on first access, and getInstance only
         * unwraps it.
         */
        @get:Synchronized @get:JvmName("instanceOrCreate")
        private var instance: MediaPlayerTool? = null
            get() {
                if (field == null) {
                    field = MediaPlayerTool()
                }
                return field
            }

        fun getInstance(): MediaPlayerTool {
            return instance!!
        }

        val updateMessage = 1
        /**
         * Shared caching proxy that keeps at most 10 cached files. It is built when the companion
         * initializes, which needs AppContext.application to be non-null.
         */
        val cache = HttpProxyCacheServer.Builder(AppContext.application!!).maxCacheFilesCount(10).build()
    }

    fun setDataSource(url: String?) {
        try {
            // A null or empty url is ignored, and the previous source and currentUrl stay in
            // place.
            if (url == null || url.length == 0) {
                return
            }
            currentUrl = url
            // Playback goes through the proxy's url so downloaded data is cached. If initPlayer
            // has not run, prepare is skipped but currentUrl is still updated.
            val source = cache.getProxyUrl(url)
            val factory = DefaultDataSourceFactory(AppContext.application!!, "ermi")
            factory.createDataSource()
            val dataSource = ExtractorMediaSource
                    .Factory(factory)
                    .createMediaSource(Uri.parse(source))
            player?.prepare(dataSource)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Moves the keep-screen-on flag from the previous view to the new one. The view is held
     * softly, so it may return null later.
     */
    fun setPlayView(playTextureView: PlayTextureView) {

        playViewRef?.get()?.keepScreenOn = false
        playViewRef?.clear()
        playViewRef = SoftReference(playTextureView)
        playViewRef?.get()?.keepScreenOn = true

    }

    fun setSurfaceTexture(surfaceTexture: SurfaceTexture?) {
        this.surfaceTexture = surfaceTexture
        // The texture is always stored, but it is attached only when a player exists. Each call
        // wraps it in a new Surface.
        if (player != null && surfaceTexture != null) {
            player!!.setVideoSurface(Surface(surfaceTexture))
        }
    }

    fun setVolume(volume: Float) {
        // Without a player the volume is neither applied nor stored.
        if (player != null) {
            this.volume = volume
            player!!.setVolume(volume)
        }
    }

    fun start() {
        playViewRef?.get()?.keepScreenOn = true
        command = PlayCommon.START
        player?.setPlayWhenReady(true)
    }

    fun stop() {
        playViewRef?.get()?.keepScreenOn = false
        command = PlayCommon.STOP
        player?.stop()
        currentUrl = ""
    }

    val currentPosition: Long
        get() {
            return player?.currentPosition ?: 0
        }

    /**
     * 初始化播放器
     */
    fun initPlayer() {
        var context = AppContext.application
        // Extension renderers are preferred over platform decoders when both can play a format.
        val renderersFactory = DefaultRenderersFactory(context!!)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        //使用默认的track选择器
        val trackSelector = DefaultTrackSelector()
        player = ExoPlayerFactory.newSimpleInstance(AppContext.application!!, renderersFactory, trackSelector)
        // With play-when-ready set, playback begins as soon as a source is prepared.
        player?.setPlayWhenReady(true)
        try {
            // This object receives both player-state and video-size callbacks, each forwarded
            // through the handler.
            player?.addListener(this)
            player?.addVideoListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resetForUrl(url: String?) {
        // Releases when no url is given or when the url matches the one currently loaded.
        if (url == null || MediaPlayerTool.getInstance().isCurrentUrl(url)) {
            release()
        }
    }

    fun pause() {
        playViewRef?.get()?.keepScreenOn = false
        command = PlayCommon.PAUSE
        player?.setPlayWhenReady(false)
    }

    fun prepare() {
        // PREPARE is handled like START once ready: polling starts and onReady fires.
        command = PlayCommon.PREPARE
        try {
            player?.setPlayWhenReady(true)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Tears down in order: polling, view surface, texture, listener, player. onPlayerReleased runs
     * before the player field is cleared, so it still receives the old instance and the current
     * play count.
     */
    fun release() {
        rotation = 0
        command = PlayCommon.NONE
        if (handler.hasMessages(updateMessage)) {
            handler.removeMessages(updateMessage)
        }
        if (playViewRef != null) {
            //释放的时候重置surface
            playViewRef?.let {
                // The view resets its surface so a later player can attach a fresh texture.
                it.get()?.resetSurfaceTexture()
                it.clear()
                playViewRef = null
            }
        }
        if (null != surfaceTexture) {
            surfaceTexture!!.release()
            surfaceTexture = null
        }

        videoListener?.run {
            onPlayerReleased(player, playCount)
            videoListener = null
        }

        //使用异步线程释放底层资源
        player?.let { player ->
            val hash = releasedPlayerHash.get()
            //避免重复执行
            if (hash == player.hashCode()) {
                return@let
            }
            // Clearing the field before queuing means later calls see no player while the
            // background task stops the old one.
            releasedPlayerHash.set(player.hashCode())
            this.player = null
            AsyncUtil.execute(PlayerReleaseTask(player))
        }

        playCount = 0
    }

    fun setLooping(looping: Boolean) {
        // 全部循环
        player?.setRepeatMode(if (looping) 2 else Player.REPEAT_MODE_OFF)
    }

    fun setVideoListener(videoListener: VideoListener?) {
        this.videoListener = videoListener
    }

    /**
     * Returns null after release, which clears the listener.
     */
    fun getVideoListener(): VideoListener? = videoListener

    fun seekTo(msec: Long) {
        player?.seekTo(msec)
    }

    fun getPlayView(): PlayTextureView? {
        return playViewRef?.get()
    }

    fun hasPlayer(): Boolean{
        return player!=null
    }

    fun isCurrentUrl(url: String): Boolean {
        return currentUrl == url
    }

    /**
     * False when no player exists.
     */
    fun isPlaying() = (player?.isPlaying ?: false)

    /**
     * Callbacks run on the handler's thread. loopCount is the ready-state count kept by the tool.
     */
    abstract class VideoListener {
        open fun onCompletion() {}
        open fun onError() {}
        abstract fun onFirstFrame()
        abstract fun onPositionChanged(currentPosition: Long)
        abstract fun onRotationChanged(rotation: Int)
        abstract fun onReady(loopCount: Int)
        fun onProgress(progress: Int) {}
        open fun onPlayerReleased(mediaPlayer: Player?, loopCount: Int) {

        }

        abstract fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int)
    }

    /**
     * Only the playback state is forwarded. playWhenReady is dropped because the command field
     * governs the ready-state handling.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        handler.post {
            handlePlaybackState(playbackState, this)
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        handler.post { handleLoadingChanged(this) }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // The error details are not passed on: the handler releases the player and calls onError
        // with no arguments.
        handler.post { handlePlayerError(this) }
    }

    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        // The pixel aspect ratio is dropped. Rotation is stored first, then reported before the
        // size.
        handler.post { handleVideoSize(this, unappliedRotationDegrees, width, height) }
    }

    override fun onRenderedFirstFrame() {
        handler.post { handleFirstFrame(this) }
    }

}
