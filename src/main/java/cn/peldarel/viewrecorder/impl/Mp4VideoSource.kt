/*
 * Renders an MP4's video track into a surface-input encoder on a worker thread, with a drawn view
 * overlay on top. The thread opens the extractor and decodes each frame to a CodecOutputSurface.
 * It draws that frame letterboxed on the encoder's window surface, blends the view's canvas
 * drawing over it and stamps the frame with its time. Once decoding ends, doAppend keeps drawing
 * only the view, from the last decoded time up to duration, and then drains the encoder. The
 * decoder phase passes its last frame time to the append phase through presentationTimeUs. The
 * thread frees the decoder and extractor itself, while release frees the EGL surfaces and core.
 */
package cn.peldarel.viewrecorder.impl

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.opengl.EGL14
import android.opengl.GLES20
import androidx.annotation.RequiresApi
import android.util.Log
import android.view.Surface

import cn.peldarel.viewrecorder.ViewRecorder
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.filter.DefaultFilter
import cn.peldarel.viewrecorder.gles.CodecOutputSurface
import cn.peldarel.viewrecorder.gles.EglCore
import cn.peldarel.viewrecorder.gles.GlUtil
import cn.peldarel.viewrecorder.gles.OffscreenSurface
import cn.peldarel.viewrecorder.gles.WindowSurface
import cn.peldarel.viewrecorder.inter.Event
import cn.peldarel.viewrecorder.inter.IMediaSource
import cn.peldarel.viewrecorder.inter.ISurfaceVideoEncoder
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.tiaoyin.media.util.MediaUtil
import cn.peldarel.viewrecorder.util.OpenGlUtils

import java.nio.ByteBuffer
import kotlin.math.min

/**
 * MP4视频源<br/>
 * 支持带旋转角度的视频
 */
@RequiresApi(api = 16)
class Mp4VideoSource(
    val view: IVideoView,
    val config: Mp4Config,
    val duration: Long,
    override var encoder: ISurfaceVideoEncoder,
    val bgColor: Int
) :
    IMediaSource<ISurfaceVideoEncoder> {
    /**
     * Wraps the encoder's input Surface as an EGL window target; both phases make it current and
     * swap buffers on it to submit each frame.
     */
    var mEncoderSurface: WindowSurface? = null
    val TAG: String = Mp4VideoSource::class.java.simpleName
    var VERBOSE = false
        private set
    /**
     * Time in microseconds of the latest decoded frame; it stays 0 if no frame is decoded, so
     * doAppend then starts at time 0.
     */
    var presentationTimeUs: Long = 0
    /**
     * Size and origin of the viewport that holds the decoded video inside the output frame; they
     * stay at full size and origin 0 unless the aspect ratios differ.
     */
    var dstWidth: Int = 0
    var dstHeight: Int = 0
    var dstX: Int = 0
    var dstY: Int = 0
    var offscreenSurface: OffscreenSurface? = null
    /**
     * GL texture that receives mBitmap on every frame; loadTexture with -1 creates it, and later
     * calls reuse the id.
     */
    var mTextureId = -1
    lateinit var mBitmap: Bitmap
    lateinit var mCanvas: Canvas
    var mEglCore: EglCore? = null
    /**
     * Must be assigned before start, because the worker reads it to open the extractor and an
     * unset lateinit property throws there.
     */
    lateinit var uri: Uri
    lateinit var mMatrix: Matrix
    lateinit var surface: Surface

    lateinit var mDecoderMediaCodec: MediaCodec

    var mThread: Thread? = null
    var mFilter: DefaultFilter? = null
    lateinit var outputSurface: CodecOutputSurface
    lateinit var extractor: MediaExtractor

    init {
        dstWidth = this.config.VIDEO_WIDTH
        dstHeight = this.config.VIDEO_HEIGHT
    }

    /**
     * Worker body: sets up EGL and the encoder input, opens and configures the decoder, runs the
     * decode phase and then the append phase, and finally frees the decoder, extractor, output
     * surface and texture.
     */
    private val runnable = Runnable {
        Thread.currentThread().name = TAG
        if (mEglCore == null) {
            // 1: 可录制的 EGL 配置
            mEglCore = EglCore(EGL14.eglGetCurrentContext(), 1)
        }

        // The encoder is started before its input surface is read and wrapped, so the window
        // surface targets a live encoder input.
        encoder.start()
        surface = encoder.inputSurface
        mEncoderSurface = WindowSurface(mEglCore, surface, false)
        mFilter = DefaultFilter()
        mFilter?.init()

        extractor = MediaExtractor()
        try {
            // 支持 assets 和 file
            extractor.setDataSource(ViewRecorder.app, uri, null)
        } catch (e: Exception) {
            e.printStackTrace()
            // The started encoder is released and the muxer's listener hears FAIL, so the caller
            // learns that no video follows.
            extractor.release()
            encoder.release()
            when (val muxer = encoder.muxer) {
                is MediaMuxerWrapper -> muxer.listener?.onEvent(Event.FAIL, 0, "")
                is AutoMediaMuxer -> muxer.handler?.onEvent(Event.FAIL, 0, "")
            }
            return@Runnable
        }

        if (!::extractor.isInitialized) {
            throw IllegalStateException("extractor init fail")
        }
        val trackIndex = MediaUtil.selectVideoTrack(extractor)
        // Only this track is selected, so the extractor yields only its samples.
        extractor.selectTrack(trackIndex)
        val inputFormat = extractor.getTrackFormat(trackIndex)

        mDecoderMediaCodec = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME)!!)
        var srcWidth = inputFormat.getInteger(MediaFormat.KEY_WIDTH)
        var srcHeight = inputFormat.getInteger(MediaFormat.KEY_HEIGHT)


        // Rotation metadata changes the displayed shape; for example, a 1280x720 track with
        // rotation 90 is treated as 720x1280 in the fit below.
        if (inputFormat.containsKey(MediaFormat.KEY_ROTATION)) {
            val rotationAngle = inputFormat.getInteger(MediaFormat.KEY_ROTATION)
            //旋转了90或270度的视频需要互换宽高
            if (rotationAngle == 90 || rotationAngle == 270) {
                val temp = srcWidth
                srcWidth = srcHeight
                srcHeight = temp
            }
        }


        // Fits the source inside the output while keeping its aspect. For example, a 720x1280
        // source in a 1080x1080 output gives srcRatio 0.5625 < 1, so dstWidth = 1080*0.5625 = 607
        // after truncation and dstX = (1080-607)/2 = 236. Equal ratios keep the full-frame
        // defaults.
        val srcRatio = srcWidth.toFloat() / srcHeight
        val videoRatio = config.VIDEO_WIDTH.toFloat() / config.VIDEO_HEIGHT

        if (srcRatio > videoRatio) {//宽度填充
            dstHeight = (config.VIDEO_WIDTH.toFloat() / srcRatio).toInt()
            dstY = (config.VIDEO_HEIGHT - dstHeight) / 2
        } else if (srcRatio < videoRatio) {//高度填充
            dstWidth = (config.VIDEO_HEIGHT.toFloat() * srcRatio).toInt()
            dstX = (config.VIDEO_WIDTH - dstWidth) / 2
        }

        // Decoded frames go to this surface rather than to byte buffers, so doExtract draws them
        // with GL.
        outputSurface = CodecOutputSurface(mEglCore, srcWidth, srcHeight)
        mDecoderMediaCodec.configure(inputFormat, outputSurface.getSurface(), null, 0)
        mDecoderMediaCodec.start()

        var size = view.size()
        // The output-sized offscreen surface is made current so that the filter and texture below
        // are created with a current EGL context.
        offscreenSurface = OffscreenSurface(mEglCore, config.VIDEO_WIDTH, config.VIDEO_HEIGHT)
        offscreenSurface?.makeCurrent()

        mFilter = DefaultFilter()
        mFilter?.init()

        mBitmap = Bitmap.createBitmap(config.VIDEO_WIDTH, config.VIDEO_HEIGHT, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitmap)
        mTextureId = OpenGlUtils.loadTexture(mBitmap, -1)

        // Maps view coordinates onto the bitmap; for example, a view 360 wide and a video 720 wide
        // give scale 2.
        val scale = config.VIDEO_WIDTH.toFloat() / size.width

        mMatrix = Matrix()
        mMatrix.setScale(scale, scale)
        // Flips the drawing about the bitmap's middle row: with height 1280, a scaled y of 0 lands
        // at 1280 and a y of 1280 lands at 0.
        mMatrix.postScale(1f, -1f, 0f, config.VIDEO_HEIGHT / 2.0f)
        mCanvas.setMatrix(mMatrix)

        // Order matters, since doAppend starts from the presentationTimeUs that doExtract leaves
        // behind. After an interrupt both phases return normally, so the encoder drain and the
        // cleanup below still run.
        doExtract(extractor, mDecoderMediaCodec, outputSurface)
        doAppend()

        mDecoderMediaCodec.stop()
        mDecoderMediaCodec.release()
        extractor.release()
        outputSurface.release()

        OpenGlUtils.releaseTexture(mTextureId)
    }

    /**
     * Starts at most one worker per instance; mThread is never cleared, so any later call returns
     * without restarting.
     */
    override fun start() {
        if (mThread != null) {
            if (VERBOSE) { Log.e(TAG, "thread is running") }
            return
        }
        mThread = Thread(runnable)
        mThread?.start()
    }

    /**
     * Only interrupts the worker; each loop checks the flag at the top of its pass, so the frame
     * in progress finishes first.
     */
    override fun stop() {
        if (VERBOSE) { Log.e(TAG, "Stop") }
        // 停止线程，帧执行线程
        mThread?.interrupt()
    }

    /**
     * 取消任务
     */
    override fun cancel() {
        // Same as stop: only an interrupt, so the worker still drains the encoder and frees the
        // decoder as it unwinds.
        mThread?.interrupt()
    }

    /**
     * Frees the EGL objects the worker set up; the worker frees the decoder, extractor and texture
     * itself.
     */
    override fun release() {
        mEncoderSurface?.release()
        offscreenSurface?.release()
        mEglCore?.release()
    }

    /**
     * 合成视频
     */
    private fun doAppend() {
        // This phase counts in milliseconds, like duration and view.seekTo. It continues from the
        // last frame time the decoder phase stored.
        var videoPTSEncode: Long = presentationTimeUs / 1000
        //和最后时间一致就退出线程
        val pts = 1L * 1000 / config.VIDEO_FRAME_RATE
        // Steps by pts milliseconds, an integer division: at 30 fps each step is 33 ms. The min
        // clamps the last step, so with duration 10000 and a time of 9999 the next value is 10000
        // and the loop ends; the body always runs at least once.
        do {
            // 根据需要确保正确退出，不退出则解码器会阻塞。
            if (Thread.currentThread().isInterrupted) {
                break
            }
            // The view is moved to this time and redrawn into mCanvas, which writes into mBitmap;
            // the bitmap is then uploaded to mTextureId.
            view.seekTo(videoPTSEncode)
            view.doDraw(mCanvas)

            mEncoderSurface!!.makeCurrent()
            GlUtil.checkGlError("draw start")
            // 背景色
            GLES20.glClearColor(
                android.graphics.Color.red(bgColor) / 255f, android.graphics.Color.green(bgColor) / 255f,
                android.graphics.Color.blue(bgColor) / 255f, 1.0f
            )
            // Frames in this phase hold only the background colour and the view drawing; no video
            // is drawn here.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            GLES20.glViewport(0, 0, config.VIDEO_WIDTH, config.VIDEO_HEIGHT)

            OpenGlUtils.loadTexture(mBitmap, mTextureId)
            mFilter?.onDrawFrame(mTextureId)
            // Milliseconds times 1000*1000 give nanoseconds, the same unit doExtract gets by
            // multiplying microseconds by 1000.
            mEncoderSurface!!.setPresentationTime(videoPTSEncode * 1000 * 1000)
            mEncoderSurface!!.swapBuffers()
            videoPTSEncode = min(duration, videoPTSEncode + pts)
        } while (videoPTSEncode < duration)
        // Reached once, either after the last append frame or after an interrupt break.
        encoder.drainEncoder(true)
    }

    /**
     * 解码素材
     */
    @SuppressLint("WrongConstant")
    fun doExtract(
        extractor: MediaExtractor,
        decoder: MediaCodec,
        outputSurface: CodecOutputSurface
    ) {
        // Each dequeue below waits up to 10 ms, since MediaCodec timeouts are in microseconds.
        val TIMEOUT_USEC = 10000L
        val decoderInputBuffers: Array<ByteBuffer> = decoder.inputBuffers
        var decodeCount = 0
        // Sample time of the most recently queued input; when input ends it still holds the last
        // real sample's time, which is copied into inputEOSPTS.
        var presentationTimeUsec: Long = -1
        var outputBufferIndex: Int
        var outputDone = false
        //是否输入结束
        var inputDone = false
        //输入结束信号时间戳
        var inputEOSPTS: Long = -1

        // Each pass feeds input until an output index is ready or no input buffer is free, then
        // handles at most one output buffer.
        loop@ do {
            if (Thread.currentThread().isInterrupted) {
                return
            }
            val info = MediaCodec.BufferInfo()
            outputBufferIndex = -1
            //输入未结束时持续送入数据，直到取得输出
            while (!inputDone) {
                //input时间
                val inputIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC)
                if (inputIndex >= 0) {
                    val buffer = decoderInputBuffers[inputIndex]
                    //读取解码输入
                    var chunkSize = extractor.readSampleData(buffer, 0)
                    // A read of 0 or less means no samples remain. An empty buffer is then queued
                    // with the end-of-stream flag, and the previous sample's time is kept so that
                    // the last frame can be recognised.
                    if (chunkSize <= 0) {
                        Log.i(TAG, "Input EOS")
                        inputEOSPTS = presentationTimeUsec
                        chunkSize = 0
                        inputDone = true
                    }
                    // Once the samples run out, sampleTime returns -1, so the end-of-stream buffer
                    // carries that time.
                    presentationTimeUsec = extractor.sampleTime
                    if (!inputDone) {
                        Log.d(TAG, "Extractor Advancing")
                        //继续取样
                        extractor.advance()
                    }
                    if (chunkSize <= 0 && !inputDone) {
                        break
                    }
                    //把当前帧的数据入队等待解码
                    decoder.queueInputBuffer(
                        inputIndex, 0, chunkSize, presentationTimeUsec,
                        if (inputDone) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
                    )
                    //尝试取得解码输出
                    outputBufferIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_USEC)
                    // An output that is ready here is handled below instead of being dequeued
                    // again.
                    if (outputBufferIndex >= 0) {
                        break
                    }
                } else {
                    break
                }
            }

            //当前是无效索引的话 直接获取输出缓存队列
            if (outputBufferIndex < 0) {//获取输出缓存队列
                // Reached when input is already done or the feeding loop got no output; a negative
                // result such as try-again leaves nothing to render in this pass.
                outputBufferIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_USEC)
                Log.i(TAG, "outputBufferIndex = $outputBufferIndex")
            }
            // Output ends on the decoder's end-of-stream flag, or, just below, when the frame time
            // equals the last sample time recorded at the end of input.
            outputDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM > 0
            Log.i(
                TAG,
                "info.presentationTimeUs = " + info.presentationTimeUs + " inputEOSPTS = " + inputEOSPTS
            )

            if (inputEOSPTS == info.presentationTimeUs) {//达到了录制结束时间戳
                outputDone = true
            }
            // A format change only reads outputFormat; only non-negative indexes draw a frame.
            when (outputBufferIndex) {
                MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    decoder.outputFormat
                }
                else -> {
                    if (outputBufferIndex >= 0) {
                        //渲染到虚拟的mOutputSurface surface上
                        decoder.releaseOutputBuffer(outputBufferIndex, true)
                        Log.v(TAG, "outputBufferIndex: $outputBufferIndex")
                        outputSurface.awaitNewImage()
                        mEncoderSurface!!.makeCurrent()

                        GLES20.glEnable(GLES20.GL_BLEND)
                        GlUtil.checkGlError("draw start")
                        GLES20.glClearColor(
                            android.graphics.Color.red(bgColor) / 255f,
                            android.graphics.Color.green(bgColor) / 255f,
                            android.graphics.Color.blue(bgColor) / 255f, 1.0f
                        )
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

                        // 解码视频
                        GLES20.glViewport(
                            dstX, dstY, dstWidth, dstHeight
                        )
                        // The video fills only the letterbox viewport; the rest of the frame keeps
                        // the background colour.
                        outputSurface.drawImage(false)
                        // 录制
                        GLES20.glViewport(0, 0, config.VIDEO_WIDTH, config.VIDEO_HEIGHT)
                        // Stored for doAppend, and the view is moved to the same time in
                        // milliseconds, so the overlay and the video stay in step.
                        presentationTimeUs = info.presentationTimeUs
                        view.seekTo(presentationTimeUs / 1000)
                        view.doDraw(mCanvas)
                        // Source-alpha blending lets the transparent parts of the view bitmap show
                        // the video beneath.
                        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
                        GlUtil.checkGlError("glEnable")
                        OpenGlUtils.loadTexture(mBitmap, mTextureId)
                        mFilter?.onDrawFrame(mTextureId)
                        // Microseconds times 1000 give nanoseconds.
                        mEncoderSurface!!.setPresentationTime(presentationTimeUs * 1000)
                        mEncoderSurface!!.swapBuffers()

                        Log.v(TAG, " decodeCount: $decodeCount")
                        decodeCount++
                    }
                }
            }
        } while (!outputDone)
        Log.i(TAG, "out EOS ")
    }
}
