/*
 * Renders a whisper's video and its overlay layout into an MP4 file in the device movie folder,
 * and reports progress to the subscriber as ProgressEvent values. On subscribe, it checks that the
 * whisper has a description and a video. It then inflates a data-bound layout, which the recorder
 * measures, lays out and draws frame by frame through an IVideoView. It downloads the source
 * video, adds a bundled audio file, and starts a VideoGenerator. Every event sent to the observer
 * is posted to the main looper. dispose() cancels a recorder that is running and sets a flag that
 * stops one from starting after the download.
 */
package cn.peldarel.tiaoyin.whisper.video

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.utils.BBDownload
import cn.peldarel.bblib.utils.BBFile
import app.util.CacheFiles
import cn.peldarel.tiaoyin.common.inter.EventID
import cn.peldarel.tiaoyin.common.inter.ProgressEvent
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.media.util.MediaUtil
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.Mp4VideoViewStubBinding
import cn.peldarel.viewrecorder.bean.Size
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.impl.AutoMediaMuxer
import cn.peldarel.viewrecorder.impl.FakeEncoder
import cn.peldarel.viewrecorder.impl.H264Encoder
import cn.peldarel.viewrecorder.impl.Mp4VideoSource
import cn.peldarel.viewrecorder.impl.MultiFileAACSource
import cn.peldarel.viewrecorder.inter.Event
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.viewrecorder.process.VideoGenerator
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class VideoWhisperToVideoObservable(val context: Context, val whiper: WhisperData, val id : Long) : Observable<Any>(), Disposable {

    /**
     * Volatile so the value written by dispose() is seen by whichever thread runs the download
     * callback that checks it before starting.
     */
    @Volatile
    var mIsDisposed: Boolean = false
    /**
     * Size used to measure, lay out and report the drawn view; the encoder output size is set
     * separately in the Mp4Config below.
     */
    var mSize = Size(1080, 1920)
    var mHandler = Handler(Looper.getMainLooper())
    var mRecorder: VideoGenerator? = null
    var mBinding: Mp4VideoViewStubBinding? = null

    @SuppressLint("CheckResult")
    override fun subscribeActual(observer: Observer<in Any>?) {
        // The observable passes itself as the Disposable, so disposing the subscription calls
        // dispose() below.
        observer?.onSubscribe(this)
        val wDesc = whiper.wDesc
        // A missing description or video ends the work with a single FAIL event at progress 0; no
        // file is created.
        if (wDesc == null) {
            mHandler.post {
                observer?.onNext(ProgressEvent(EventID.FAIL, 0, null))
            }
            return
        }
        wDesc.user = whiper.user
        if (wDesc.video == null) {
            mHandler.post {
                observer?.onNext(ProgressEvent(EventID.FAIL, 0, null))
            }
            return
        }


        // The recording runs 3000 ms past the end of the source video, giving a tail in which
        // seekTo shows the background view instead of the video overlay.
        val duration = wDesc.video!!.msDuration + 3000

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.mp4_video_view_stub, null, false) as Mp4VideoViewStubBinding?
        val videoView = object : IVideoView {
            override fun doDraw(canvas: Canvas) {
                mBinding?.root?.measure(
                        View.MeasureSpec.makeMeasureSpec(mSize.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(mSize.height, View.MeasureSpec.EXACTLY)
                )
                mBinding?.root?.layout(0, 0, mSize.width, mSize.height)
                canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                mBinding?.root?.draw(canvas)
            }

            override fun seekTo(offset: Long): Boolean {
                // Past the video's end, the background fades in over 300 ms: an offset 150 ms past
                // the end gives alpha 150/300 = 0.5. From 300 ms on, alpha stays at 1 and the
                // overlay widgets are hidden.
                if(offset > wDesc.video!!.msDuration) {
                    val diff = offset - wDesc.video!!.msDuration
                    if(diff < 300) {
                        mBinding?.videoViewBg?.root?.alpha = diff / 300f
                    } else {
                        mBinding?.videoViewBg?.root?.alpha = 1f
                    }
                    mBinding?.videoViewBg?.root?.visibility = View.VISIBLE
                    mBinding?.logo?.visibility = View.GONE
                    mBinding?.gif?.visibility = View.GONE
                    mBinding?.eridText?.visibility = View.GONE

                    mBinding?.danmakuText!!.setText(null)
                } else {
                    mBinding?.videoViewBg?.root?.visibility = View.INVISIBLE

                    mBinding?.logo?.visibility = View.VISIBLE
                    mBinding?.gif?.visibility = View.VISIBLE
                    mBinding?.eridText?.visibility = View.VISIBLE
                    // Each content entry whose [msBgn, msEnd] range contains the offset sets the
                    // danmaku text, so when ranges overlap, the last match wins. If no entry
                    // matches, the previous text stays.
                    wDesc.content.forEach {
                        if(offset in it.msBgn..it.msEnd) {
                            mBinding?.danmakuText!!.setText(it.text)
                        }
                    }
                }
                return true
            }

            override fun size(): Size {
                return mSize
            }
        }

        // isVreply is false only while the pending bindings run, and is then restored, so the
        // description object keeps its value after binding.
        val cache = wDesc.isVreply

        with(wDesc) {
            isVreply = false
        }

        mBinding?.user = whiper.user
        mBinding?.executePendingBindings()

        with(wDesc) {
            isVreply = cache
        }

        // If no output file can be created, the method returns without emitting any event.
        val outputFile = MediaUtil.createDCIMMovieFile() ?: return
        with(Mp4Config()) {
            VIDEO_BITRATE = 3000_000
            VIDEO_WIDTH = 544
            VIDEO_HEIGHT = 964
            VIDEO_FRAME_RATE = 24
            VIDEO_I_FRAME_INTERVAL = 2

            val muxer = AutoMediaMuxer(outputFile)

            // The video source records for the extended duration and encodes to H.264 into the
            // shared muxer.
            val videoSource = Mp4VideoSource(videoView, this, duration.toLong(),
                    H264Encoder(this, muxer), 2763312)
            val audioSource = MultiFileAACSource(FakeEncoder(muxer))

            val handler = object : IHandler {
                override fun onEvent(event: Event, process: Long, message: String) {
                    when (event) {
                        Event.PROGRESS -> {
                            mHandler.post {
                                // Progress is process * 0.1 / duration, truncated: with duration
                                // 13000, a process of 650000 reports 5.
                                observer?.onNext(ProgressEvent(EventID.PROGRESS, (process * 0.1
                                        / duration).toInt(), outputFile))
                            }
                        }
                        Event.DONE -> {
                            Statistics.onEvent("save_video_succ_new")
                            MediaUtil.notifyVideoFile(outputFile)
                            mHandler.post {
                                observer?.onNext(ProgressEvent(EventID.DONE, 100, outputFile))
                            }
                        }
                        // A recorder failure is reported to the observer as CANCEL, not FAIL, with
                        // the output file attached.
                        Event.FAIL -> {
                            mHandler.post {
                                Statistics.onEvent("save_video_fail")
                                observer?.onNext(ProgressEvent(EventID.CANCEL, 0, outputFile))
                            }
                        }
                        else -> {
                        }
                    }
                }

            }

            muxer.handler = handler

            mRecorder = VideoGenerator.Builder()
                    .addVideo(videoSource)
                    .addAudio(audioSource)
                    .config(this)
                    .addHandler(handler)
                    .build()


            // Only the whisper's single video URL is downloaded, to a temp file whose name is
            // built from that URL.
            val sources = listOf(wDesc.video!!.videoUrl)
            Observable.fromIterable(sources).concatMap {
                val file = BBFile.getFile("temp_${wDesc.video!!.videoUrl}.mp4")
                BBDownload.downloadFile(file.absoluteFile, wDesc.video!!.videoUrl)
            }.map {
                Uri.fromFile(it)
            }.collect({ arrayListOf<Uri>() }, { list, item ->
                list.add(item)
            }).subscribe({ uris ->
                CacheFiles.copyRawResource(context, R.raw.ermi, "temp_ermi.aac", BBFile.INNER_PATH)
                val audioUri = Uri.fromFile(BBFile.getFile("temp_ermi.aac"))
                // The bundled audio is appended after the downloaded video, so the audio source
                // gets both files while the video source reads uris[0].
                uris.add(audioUri)
                audioSource.uris = uris
                videoSource.uri = uris[0]
                if (!mIsDisposed) {
                    mRecorder?.start()
                }
            }, {
                // A download error goes through the same handler as a recorder failure, so the
                // observer receives CANCEL.
                handler.onEvent(Event.FAIL, 0, "文件下载失败")
            })
        }
    }

    override fun isDisposed(): Boolean {
        return mIsDisposed
    }

    override fun dispose() {
        // Before the download completes, the flag keeps the recorder from starting.
        mRecorder?.also {
            // Cancelling happens before the flag is set; if the download has not finished yet,
            // mRecorder exists but has not been started.
            it.cancel()
        }
        mIsDisposed = true
    }
}
