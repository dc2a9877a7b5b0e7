/*
 * Drives one animation playback by combining a decoder, a video renderer and a config parser
 * around the given view. start creates the decoder and renderer once, then posts config parsing as
 * a task. A parse error or a rejected config ends the start. An accepted config starts playback if
 * a surface is ready; otherwise the start waits until onSurfaceReady. The starting and started
 * flags track these phases, and isRunning reads them.
 */
package eva.player

import android.util.Log
import app.touch.FrameRenderer
import com.yy.yyeva.decoder.Decoder
import com.yy.yyeva.decoder.EvaHardDecoder
import com.yy.yyeva.util.a_2
import com.yy.yyeva.util.c_2
import com.yy.yyeva.view.l_2
import com.yy.yyeva.view.m_2
import container.EvaFileContainer
import effect.listener.PlaybackListener

/**
 * 基于decoder/video renderer组级的播放器，AnimView进行封装
 */
class AnimPlayer(val animView: m_2) {

    var decoder: Decoder? = null
        private set
    var videoRenderer: l_2? = null
        private set
    var pendingStart: Runnable? = null
    var configCallback: PlaybackListener? = null
    var startTime = 0L

    // 是否静音
    var muted = false

    // 是否反转播放
    var reversed = false

    // 是否镜像
    var mirrored = false

    // 是否硬解码
    var hardwareDecode = false

    // 兜底解码
    val fallbackDecode = false

    // 渲染模式
    var renderMode = 0
        set(value) {
            // Pushes the mode to an existing decoder and renderer at once; if they do not exist
            // yet, initDecoders applies the stored field when it creates them.
            decoder?.s(value)
            videoRenderer?.i(value)
            field = value
        }

    // 是否循环播放
    var endless = false

    // 循环播放次数
    var loopCount = 0
        set(value) {
            // Same pattern as renderMode: initDecoders applies the stored value to a decoder
            // created later.
            decoder?.r(value)
            field = value
        }


    // 拿到surface且初始化完毕
    var started = false
        private set
    var starting = false
    /**
     * -1 is the initial value handed to parseConfig as the seek argument.
     */
    var pendingSeek = -1

    // 当前解码到第几帧
    @Volatile
    var frameIndex = -1

    var frameTimestamp = 0L

    var maxFps = 30
    var speed = 1.0f

    val parser = EvaParser(this)
    val frameHelper = FrameRenderer(this)

    private fun initDecoders() {
        // The decoder and renderer are created only on the first start and reused afterwards; stop
        // and release do not null them.
        if (decoder == null) {
            // 创建硬解码器
            decoder = EvaHardDecoder(this)

            // 设置渲染模式
            decoder?.s(renderMode)

            // 设置播放循环次数
            decoder?.r(loopCount)
        }

        if (videoRenderer == null) {
            videoRenderer = l_2(this).also {
                it.i(renderMode)
            }

        }
    }

    private fun onConfigReady(evaFileContainer: EvaFileContainer) {
        // 解析配置表
        val errorType =
            parser.parseConfig(
                evaFileContainer,
                fallbackDecode,
                pendingSeek,
                maxFps
            )
        // Any nonzero code from parseConfig aborts: starting is cleared, the decoder reports the
        // code with the message from c_2.b, and then completion is reported.
        if (errorType != 0) {
            starting = false
            decoder?.onFailed(
                errorType,
                c_2.b(errorType)
            )
            decoder?.onVideoComplete()
            return
        }
        a_2.d("AnimPlayer", "parse ${parser.config}")
        // A default config starts without asking configCallback; otherwise the callback must
        // return true, and a null callback or null config leaves playback unstarted.
        if (parser.config?.isDefault == true) {
            startPlayback(evaFileContainer)
        } else if (parser.config?.let { configCallback?.acceptConfig(it) } == true) {
            startPlayback(evaFileContainer)
        } else {
            starting = false
            a_2.d("AnimPlayer", "onVideoConfigReady return false")
        }

    }

    private fun startPlayback(evaFileContainer: EvaFileContainer) {
        // The lock is the class object, so it is shared by every AnimPlayer instance.
        synchronized(AnimPlayer::class.java) {
            if (started) {
                Log.i("AnimPlayer", "decoder start")
                starting = false
                decoder?.v(evaFileContainer)
                // In reversed mode only the decoder receives the container, and the renderer's j
                // call is skipped.
                if (!reversed) {
                    videoRenderer?.j(evaFileContainer)
                }
            } else {
                // With no surface yet, the start is deferred: onSurfaceReady runs this Runnable,
                // which re-enters startPlayback now that started is true.
                pendingStart = Runnable { resumePlayback(evaFileContainer) }
                animView.c()
            }
        }
    }

    /**
     * surface ready 回调后重新启动播放
     */
    private fun resumePlayback(evaFileContainer: EvaFileContainer) {
        startPlayback(evaFileContainer)
    }

    fun onSurfaceReady(width: Int, height: Int) {
        started = true
        // Runs and clears the deferred start, so one stored start fires at most once.
        pendingStart?.run()
        pendingStart = null
    }

    fun stop() {
        // Clearing started makes a later start defer again until the next onSurfaceReady.
        started = false
        starting = false
        startTime = 0L
        decoder?.f()
        videoRenderer?.b()
    }

    fun resize(width: Int, height: Int) {
        decoder?.o(width, height)
    }

    fun start(evaFileContainer: EvaFileContainer) {
        starting = true
        initDecoders()
        // A false result from q aborts with code 10003 before any config parsing.
        if (decoder?.q() == false) {
            starting = false
            decoder?.onFailed(
                10003,
                "0x3 thread create fail"
            )
            decoder?.onVideoComplete()
            return
        }
        // Config parsing runs in the posted task, not on the caller's thread; if k() or a() yields
        // null, nothing is posted and starting stays true.
        decoder?.k()?.a()?.post {
            onConfigReady(evaFileContainer)
        }
    }

    fun release() {
        decoder?.w()
        videoRenderer?.m()
    }

    fun isRunning(): Boolean {
        a_2.d(
            "AnimPlayer",
            "isStartRunning $starting, decoderRunning ${decoder?.m() ?: false}"
        )
        // True from the call to start until a failure, rejection or playback start clears
        // starting, and also whenever the decoder's m returns true.
        return starting || decoder?.m() == true
    }

    companion object
}
