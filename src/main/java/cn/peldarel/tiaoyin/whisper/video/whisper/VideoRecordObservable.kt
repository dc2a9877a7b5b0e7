/*
 * Serves as the base Observable that records views plus downloaded audio into a new video file,
 * and reports ProgressEvents to its one observer. On subscribe it passes itself as the Disposable,
 * then wraps onFrame, videoSize and drawOverlay in an IVideoView for the video source.
 * startRecording builds the muxer, encoders and VideoGenerator, then downloads and converts each
 * audio URL in order. It starts the generator only after all audio is collected and only if not
 * disposed. Generator and muxer events pass through RecordEventListener, which posts observer
 * calls to the main thread.
 */
package cn.peldarel.tiaoyin.whisper.video.whisper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.codec.EncoderHolder
import cn.peldarel.viewrecorder.bean.Size
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.bblib.stat.Statistics
import app.util.FileDownloader
import app.util.FileStorage
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.tiaoyin.common.inter.EventID
import cn.peldarel.tiaoyin.common.inter.ProgressEvent
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.viewrecorder.impl.AutoMediaMuxer
import cn.peldarel.viewrecorder.impl.FakeEncoder
import cn.peldarel.viewrecorder.impl.H264Encoder
import cn.peldarel.viewrecorder.impl.MultiFileAACSource
import cn.peldarel.viewrecorder.impl.ViewVideoSource
import cn.peldarel.viewrecorder.inter.Event
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.process.VideoGenerator
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import java.io.File

/**
 * 适合视频制作的可监听、可取消、支持单独编码输出等操作类
 *
 * 在[subscribeActual]进行视频录制工作
 */
abstract class VideoRecordObservable(val context: Context, private val id: String) : Observable<Any>(), Disposable {
    /**
     * Set only by startRecording, so it stays null before subscribing or when no video file could
     * be created, and dispose then only sets the flag.
     */
    var recorder: VideoGenerator? = null
        private set

    /**
     * Checked just before the generator starts, so disposing during the audio download stops
     * recording from starting.
     */
    var disposed = false

    /**
     * Defines the canvas size the IVideoView reports and subclasses measure to; it has the same
     * 9:16 ratio as the 720x1280 encode size.
     */
    var videoSize: Size = Size(1440, 2560)
        private set

    var mainHandler: Handler = Handler(Looper.getMainLooper())
        private set

    abstract fun getAudioUrls(): ArrayList<String>

    abstract fun getDuration(): Long

    override fun isDisposed(): Boolean {
        return disposed
    }


    override fun dispose() {
        recorder?.cancel()
        disposed = true
    }

    /**
     * 每帧回调
     */
    open fun onFrame(drawOffset: Long) {
    }

    /**
     * 录制完成或失败后回调
     */
    open fun onStopped() {
    }

    /**
     * 这里绘制独立于视频的View
     */
    open fun drawOverlay(canvas: Canvas) {
    }


    @SuppressLint("CheckResult")
    override fun subscribeActual(observer: Observer<in Any>?) {
        // Hands the Disposable over before any work, so the observer can cancel while audio is
        // still downloading.
        observer?.onSubscribe(this)
        startRecording(
            observer,
            object : IVideoView {
                override fun seekTo(drawOffset: Long): Boolean {
                    this@VideoRecordObservable.onFrame(drawOffset)
                    return true
                }

                override fun size(): Size {
                    return this@VideoRecordObservable.videoSize
                }

                override fun doDraw(canvas: Canvas) {
                    this@VideoRecordObservable.drawOverlay(canvas)
                }
            },
            getDuration()
        )
    }

    /**
     * Turns recorder events into ProgressEvents for the observer. onStopped runs on the calling
     * thread, while every observer call is posted to the main handler. Only the failure path calls
     * onComplete.
     */
    class RecordEventListener(
        private val file: File,
        private val owner: VideoRecordObservable,
        private val observer: Observer<in Any>?,
        private val duration: Long
    ) : IHandler {
        /**
         * Events other than PROGRESS, DONE and FAIL are ignored.
         */
        override fun onEvent(event: Event, process: Long, message: String) {
            when (event) {
                Event.PROGRESS ->
                    owner.mainHandler.post { postProgress(observer, process, duration, file) }
                Event.DONE -> {
                    Statistics.onEvent("save_video_succ_new")
                    ImageFileUtil.scanFile(file)
                    owner.onStopped()
                    owner.mainHandler.post { postDone(observer, file) }
                }
                Event.FAIL -> {
                    owner.onStopped()
                    owner.mainHandler.post { postFailure(observer, file) }
                }
                else -> {
                }
            }
        }

        companion object {
            private fun postDone(observer: Observer<in Any>?, file: File) {
                observer?.onNext(ProgressEvent(EventID.DONE, 100, file))
            }

            private fun postProgress(
                observer: Observer<in Any>?,
                progress: Long,
                duration: Long,
                file: File
            ) {
                // Trace: progress 5_000_000 with duration 50_000 gives 5_000_000 * 0.1 / 50_000 =
                // 10.
                observer?.onNext(
                    ProgressEvent(
                        EventID.PROGRESS,
                        (progress * 0.1 / duration).toInt(),
                        file
                    )
                )
            }

            private fun postFailure(observer: Observer<in Any>?, file: File) {
                Statistics.onEvent("save_video_fail")
                observer?.onNext(ProgressEvent(EventID.FAIL, 0, file))
                observer?.onComplete()
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun startRecording(
        observer: Observer<in Any>?,
        iVideoView: IVideoView,
        duration: Long
    ) {
        // If no file can be created it returns silently, and the observer never gets an event.
        val file: File? = ImageFileUtil.createVideoFile()
        if (file == null) {
            return
        } else {
            // Posts a 0 percent event at once, before audio is downloaded.
            mainHandler.post {
                observer?.onNext(ProgressEvent(EventID.PROGRESS, 0, file))
            }
            val config = Mp4Config()
            config.VIDEO_BITRATE = 3_000_000
            config.VIDEO_WIDTH = 720
            config.VIDEO_HEIGHT = 1280
            config.VIDEO_FRAME_RATE = 24
            config.VIDEO_I_FRAME_INTERVAL = 2
            config.VIDEO_MIME_TYPE = EncoderHolder.mimeType
            // One muxer is shared by the H264 video encoder and the audio FakeEncoder, and it gets
            // the same listener, so its events also reach the observer.
            val mediaMuxerWrapper = AutoMediaMuxer(file)

            val videoEncoder = H264Encoder(config, mediaMuxerWrapper)
            val surfaceRecorder =
                ViewVideoSource(iVideoView, config, duration, videoEncoder)
            // Created with no inputs; its uris are filled in onRecordingFinished once every
            // download has been converted.
            val aSource = MultiFileAACSource(FakeEncoder(mediaMuxerWrapper))
            val mEventHandler =
                RecordEventListener(file, this, observer, duration)
            mediaMuxerWrapper.handler = mEventHandler

            this.recorder = VideoGenerator.Builder()
                .addVideo(surfaceRecorder)
                .addAudio(aSource)
                .config(config)
                .addHandler(mEventHandler)
                .build()

            // concatMap downloads one URL at a time, which keeps the converted URIs in
            // getAudioUrls order. Any download or conversion error is reported as a FAIL through
            // the listener.
            fromIterable(getAudioUrls()).concatMap { url ->
                downloadAudio(url)
            }.map { audioFile ->
                //此处全部转码
                convertAudio(audioFile)
            }.collect({
                createList()
            }, { list, item ->
                addUri(list, item)
            }).subscribe(
                { list ->
                    onRecordingFinished(aSource, this, list)
                },
                { error ->
                    onError(mEventHandler, error)
                })
        }
    }

    companion object {
        private fun downloadAudio(url: String): ObservableSource<File> {
            // The temp name comes from the URL hash, so repeated downloads of the same URL reuse
            // one file name.
            val audioFile = FileStorage.getFile("temp_${url.hashCode()}.aac")
            return FileDownloader.downloadAsync(audioFile.absoluteFile, url)
        }

        /**
         * Converts with arguments 44100 and 1 into a sibling _cov file, and falls back to the
         * downloaded file when no output file exists.
         */
        private fun convertAudio(audioFile: File): Uri {
            val outputFile = FileStorage.getFile("${audioFile.nameWithoutExtension}_cov.aac")
            BBAudioEffect.convertAudio(
                audioFile.absolutePath,
                outputFile.absolutePath,
                44100,
                1
            )
            return if (outputFile.exists()) Uri.fromFile(outputFile) else Uri.fromFile(audioFile)
        }

        private fun createList(): MutableList<Uri> {
            return mutableListOf()
        }

        private fun addUri(list: MutableList<Uri>, item: Uri) {
            list.add(item)
        }

        private fun onRecordingFinished(
            mediaInputList: MultiFileAACSource,
            owner: VideoRecordObservable,
            list: List<Uri>
        ) {
            mediaInputList.uris = list
            // uris are assigned even when disposed, but the generator is started only if not
            // disposed.
            if (owner.isDisposed) return
            owner.recorder?.start()
        }

        private fun onError(muxerListener: RecordEventListener, error: Throwable) {
            // Throws away the original error and always reports FAIL with progress 0 and a fixed
            // message.
            muxerListener.onEvent(Event.FAIL, 0, "文件下载失败")
        }
    }
}
