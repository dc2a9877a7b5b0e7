/*
 * Records an IVideoView into a surface-input video encoder on a background thread. start() spawns
 * one worker that sets up an EGL context, the encoder's input surface and a filter. For each
 * frame, the worker seeks the view, draws it onto a bitmap canvas, uploads that bitmap as a GL
 * texture, and renders it to the encoder surface with a timestamp. When the duration is reached,
 * or when stop() or cancel() interrupts the thread, the worker drains the encoder with end of
 * stream, frees GL resources and clears mThread.
 */
package cn.peldarel.viewrecorder.impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.opengl.EGL14
import android.opengl.GLES20
import androidx.annotation.RequiresApi
import android.util.Log
import android.view.Surface

import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.filter.DefaultFilter
import cn.peldarel.viewrecorder.gles.EglCore
import cn.peldarel.viewrecorder.gles.GlUtil
import cn.peldarel.viewrecorder.gles.OffscreenSurface
import cn.peldarel.viewrecorder.gles.WindowSurface
import cn.peldarel.viewrecorder.inter.IMediaSource
import cn.peldarel.viewrecorder.inter.ISurfaceVideoEncoder
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.viewrecorder.util.OpenGlUtils

@RequiresApi(api = 16)
class ViewVideoSource(val view: IVideoView, val config: Mp4Config, val duration: Long, override var encoder: ISurfaceVideoEncoder) : IMediaSource<ISurfaceVideoEncoder> {
    val TAG = ViewVideoSource::class.java.simpleName
    val VERBOSE = false
    var mEglCore: EglCore? = null
    lateinit var surface: Surface
    override fun start() {
        // Only one worker may run at a time; the worker clears mThread itself when it finishes.
        if (mThread != null) {
            if (VERBOSE) {
                Log.e(TAG, "thread is running")
            }
            return
        }
        mThread = Thread(runnable)
        mThread?.start()

    }

    private val runnable = Runnable {
        val thread = Thread.currentThread()
        thread.name = TAG
        // Frame step in milliseconds, using integer division, so 30 fps gives 33.
        val interval = 1000 / config.VIDEO_FRAME_RATE
        val size = view.size()
        val paint = Paint()
        paint.setColor(Color.BLUE)
        if (mEglCore == null) {
            mEglCore = EglCore(EGL14.eglGetCurrentContext(), EglCore.FLAG_RECORDABLE)
        }
        // The encoder must be started before its input surface is read below.
        encoder.start()
        surface = encoder.inputSurface
        // Making the offscreen surface current gives the filter and texture setup a GL context
        // before the encoder surface exists.
        offscreenSurface = OffscreenSurface(mEglCore, config.VIDEO_WIDTH, config.VIDEO_HEIGHT).apply {
            makeCurrent()
        }
        mEncoderSurface = WindowSurface(mEglCore, surface, false)
        mFilter = DefaultFilter().apply {
            init()
        }
        val bitmap = Bitmap.createBitmap(config.VIDEO_WIDTH, config.VIDEO_HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val textureId = OpenGlUtils.loadTexture(bitmap,OpenGlUtils.NO_TEXTURE)
        var time = 0L
        // Maps view width to video width, so a 540-wide view in a 1080-wide video gives a scale of
        // 2.
        val currentScale = config.VIDEO_WIDTH.toFloat() / size.width
        // scale the view to the video width and flip it vertically for the GL texture
        val matrix = Matrix().apply {
            setScale(currentScale, currentScale)
            postScale(1f, -1f, 0f, config.VIDEO_HEIGHT / 2f)
            canvas.setMatrix(this)
        }

        do {
            val thread = Thread.currentThread()
            // An interrupt ends the loop early, but the encoder is still drained and released
            // after it.
            if (thread.isInterrupted) {
                break
            }
            if (VERBOSE) {
                Log.i(TAG, "video: " + time)
            }
            view.seekTo(time)
            view.doDraw(canvas)
            mEncoderSurface!!.makeCurrent()
            GlUtil.checkGlError("draw start")
            GLES20.glClearColor(0f, 0f, 0f, 1f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            GLES20.glViewport(0, 0, config.VIDEO_WIDTH, config.VIDEO_HEIGHT)
            // Re-uploads the freshly drawn bitmap into the same texture on every frame.
            OpenGlUtils.loadTexture(bitmap,textureId)
            mFilter?.onDrawFrame(textureId)

            // Converts the millisecond position to nanoseconds.
            mEncoderSurface!!.setPresentationTime(1000 * 1000 * time)
            mEncoderSurface!!.swapBuffers()
            // Clamped so time never passes duration, which ends the loop.
            time = Math.min(duration, time + interval)
        } while (time < duration)

        encoder.drainEncoder(true)
        OpenGlUtils.releaseTexture(textureId)
        release()
        // Clearing mThread lets start() launch a new worker.
        mThread = null
    }
    var mThread: Thread? = null
    var offscreenSurface: OffscreenSurface? = null

    override fun stop() {
        if (VERBOSE) {
            Log.e(TAG, "Stop")
        }
        if (null == mThread) {
            return
        }
        mThread!!.interrupt()
    }

    override fun cancel() {
        mThread?.interrupt()
    }

    override fun release() {
        mEncoderSurface?.release()
        offscreenSurface?.release()
        mEglCore?.release()
        mEglCore = null
    }

    var mEncoderSurface: WindowSurface? = null
    var mFilter: DefaultFilter? = null
}
