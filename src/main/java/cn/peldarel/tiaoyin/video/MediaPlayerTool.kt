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
import com.google.android.exoplayer2.l_2
import com.google.android.exoplayer2.m_2
import com.google.android.exoplayer2.o0_2
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.x0_2
import fd.i_2
import nb.f_2
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicInteger

class MediaPlayerTool private constructor() : o0_2.a_2, mc.c_2 {

    private var startPosition: Long = 0
    private var volume: Float = 0.toFloat()
    private var player: x0_2? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var playViewRef: SoftReference<PlayTextureView>? = null
    private var playCount = 0
    private val releasedPlayerHash = AtomicInteger(0)
    private var videoListener: VideoListener? = null
    private var currentUrl: String? = ""
    private var rotation: Int = 0

    private var command = PlayCommon.NONE

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val what = msg.what
            if (what == updateMessage) {
                val play = player
                if (videoListener != null && play != null && isPlaying()) {
                    // A negative position returns before rescheduling, which ends the 100 ms
                    // polling until the next ready event sends updateMessage again.
                    if (play.T() < 0) {
                        return
                    }
                    videoListener?.onPositionChanged(play.T())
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
        when (playbackState) {
            // 准备就绪
            3 -> {
                // Counts how many times the ready state was reached since the last release(),
                // which resets it to 0; the value is passed to onReady and onPlayerReleased.
                tool.playCount++
                when (tool.command) {
                    // Ready with no pending command (NONE is set by release()) is not wanted, so
                    // the player is released again.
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
                        tool.startPosition = tool.player?.y() ?: 0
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
            it.onProgress(tool.player?.V() ?: 0)
        }
    }

    private fun handlePlayerError(tool: MediaPlayerTool) {
        tool.release()
        tool.videoListener?.onError()
    }

    private fun handleFirstFrame(tool: MediaPlayerTool) {
        tool.videoListener?.onFirstFrame()
    }

    /**
     * 异步释放player
     */
    private class PlayerReleaseTask constructor(private val player: x0_2) : AsyncUtil.BackgroundTask<Any> {

        override fun doInBackground(): Any? {
            player.c0()//stop

            player.I0()//release

            return null
        }

        /**
         * Results and failures of the background release are ignored.
         */
        override fun onResult(result: Any) {

        }

        override fun onError(e: Throwable) {

        }

    }

    companion object {

        /**
         * The synchronized getter creates the single instance on first access, so getInstance()
         * never sees null and the handler is bound to the first caller's looper.
         */
        @get:Synchronized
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
        val cache = f_2.b_2(AppContext.application!!).d(10).a()
    }

    fun setDataSource(url: String?) {
        try {
            // Null or empty urls leave the current source and currentUrl unchanged.
            if (url == null || url.length == 0) {
                return
            }
            // Recorded before the player check, so isCurrentUrl matches this url even when no
            // player exists yet.
            currentUrl = url
            val source = cache.l(url)
            val factory = com.google.android.exoplayer2.upstream.c_2(AppContext.application!!, "ermi")
            factory.a()
            val dataSource = i_2
                    .d_2(factory)
                    .a(Uri.parse(source))
            player?.G0(dataSource)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun setPlayView(playTextureView: PlayTextureView) {

        // Screen-on is moved from the previous view to the new one so only the shown view keeps
        // the display awake.
        playViewRef?.get()?.keepScreenOn = false
        playViewRef?.clear()
        playViewRef = SoftReference(playTextureView)
        playViewRef?.get()?.keepScreenOn = true

    }

    fun setSurfaceTexture(surfaceTexture: SurfaceTexture?) {
        // Stored even without a player; it is only applied to a player that already exists.
        this.surfaceTexture = surfaceTexture
        if (player != null && surfaceTexture != null) {
            player!!.F(Surface(surfaceTexture))
        }
    }

    fun setVolume(volume: Float) {
        if (player != null) {
            // The volume is remembered only while a player exists.
            this.volume = volume
            player!!.P0(volume)
        }
    }

    fun start() {
        playViewRef?.get()?.keepScreenOn = true
        command = PlayCommon.START
        player?.q(true)
    }

    fun stop() {
        playViewRef?.get()?.keepScreenOn = false
        command = PlayCommon.STOP
        player?.c0()
        // Cleared so isCurrentUrl is false after a stop.
        currentUrl = ""
    }

    val currentPosition: Long
        get() {
            return player?.T() ?: 0
        }

    /**
     * 初始化播放器
     */
    fun initPlayer() {
        var context = AppContext.application
        val renderersFactory = DefaultRenderersFactory(context!!)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        //使用默认的track选择器
        val trackSelector = DefaultTrackSelector()
        player = m_2.a(AppContext.application!!, renderersFactory, trackSelector)
        player?.q(true)
        try {
            player?.i(this)
            player?.z0(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resetForUrl(url: String?) {
        // A null url releases unconditionally; otherwise only the player showing this url is
        // released.
        if (url == null || MediaPlayerTool.getInstance().isCurrentUrl(url)) {
            release()
        }
    }

    fun pause() {
        playViewRef?.get()?.keepScreenOn = false
        command = PlayCommon.PAUSE
        player?.q(false)
    }

    fun prepare() {
        command = PlayCommon.PREPARE
        try {
            player?.q(true)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun release() {
        rotation = 0
        command = PlayCommon.NONE
        // Pending position updates are dropped so no polling outlives the player.
        if (handler.hasMessages(updateMessage)) {
            handler.removeMessages(updateMessage)
        }
        if (playViewRef != null) {
            //释放的时候重置surface
            playViewRef?.let {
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
            // The listener gets the old player before the field is nulled below, and is then
            // dropped, so no callbacks reach it after release.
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
            releasedPlayerHash.set(player.hashCode())
            this.player = null
            // Nulling the field before the background task starts means later calls on this tool
            // never reach a player that is being stopped and released off the calling thread.
            AsyncUtil.execute(PlayerReleaseTask(player))
        }

        playCount = 0
    }

    fun setLooping(looping: Boolean) {
        // 全部循环
        player?.setRepeatMode(2)
    }

    fun setVideoListener(videoListener: VideoListener) {
        this.videoListener = videoListener
    }

    fun seekTo(msec: Long) {
        player?.a0(msec)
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

    fun isPlaying() = (player?.d() ?: false)

    abstract class VideoListener {
        open fun onCompletion() {}
        open fun onError() {}
        abstract fun onFirstFrame()
        abstract fun onPositionChanged(currentPosition: Long)
        abstract fun onRotationChanged(rotation: Int)
        abstract fun onReady(loopCount: Int)
        fun onProgress(progress: Int) {}
        open fun onPlayerReleased(mediaPlayer: l_2?, loopCount: Int) {

        }

        abstract fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int)
    }

    override fun S(playWhenReady: Boolean, playbackState: Int) {
        // Player callbacks are posted so every listener method runs on the looper of the thread
        // that created this instance.
        handler.post {
            handlePlaybackState(playbackState, this)
        }
    }

    override fun f(isLoading: Boolean) {
        handler.post { handleLoadingChanged(this) }
    }

    override fun H(error: ExoPlaybackException) {
        handler.post { handlePlayerError(this) }
    }

    override fun p(eventTime: mc.c_2.a_2, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        handler.post { handleVideoSize(this, unappliedRotationDegrees, width, height) }
    }

    override fun a(eventTime: mc.c_2.a_2, surface: Surface?) {
        handler.post { handleFirstFrame(this) }
    }

}
