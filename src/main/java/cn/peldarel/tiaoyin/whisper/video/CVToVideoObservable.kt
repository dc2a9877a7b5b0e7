/*
 * Records a data-bound view of a CvInfo, plus audio, into an MP4 file and reports progress to one
 * observer as ProgressEvent items. Subscribing inflates the layout, wraps it in an IVideoView that
 * redraws it into each frame, and connects video and audio sources to one muxer and one
 * VideoGenerator that share the event handler. The voice clip is downloaded, and re-encoded if it
 * is WAV, before recording starts. The observable is also its own Disposable, and dispose cancels
 * the generator and sets a flag that is checked before starting.
 */
package cn.peldarel.tiaoyin.whisper.video

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import cn.peldarel.bblib.image.ImageLoader
import cn.peldarel.bblib.utils.BBDownload
import cn.peldarel.bblib.utils.BBFile
import app.util.CacheFiles
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.common.inter.EventID
import cn.peldarel.tiaoyin.common.inter.ProgressEvent
import cn.peldarel.tiaoyin.media.util.MediaUtil
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.CvVideoViewStubBinding
import cn.peldarel.viewrecorder.bean.Size
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.impl.AutoMediaMuxer
import cn.peldarel.viewrecorder.impl.FakeEncoder
import cn.peldarel.viewrecorder.impl.H264Encoder
import cn.peldarel.viewrecorder.impl.MultiFileAACSource
import cn.peldarel.viewrecorder.impl.ViewVideoSource
import cn.peldarel.viewrecorder.inter.Event
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.inter.ISurfaceVideoEncoder
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.viewrecorder.process.VideoGenerator

import com.hw.videoprocessor.util.AudioUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File

import kotlin.collections.listOf

class CVToVideoObservable(val context: Context, val cvInfo: CvInfo, val id: Long) : Observable<Any>(),
        Disposable {
    var mRecorder: VideoGenerator? = null
    override fun isDisposed(): Boolean {
        return mIsDisposed
    }

    override fun dispose() {
        mRecorder?.cancel()
        mIsDisposed = true
    }

    var mIsDisposed = false
    /**
     * This is the size the layout is drawn at, which is not the encoded size: 1000x1200 and the
     * config's 560x672 both have a 5:6 aspect ratio.
     */
    var mSize: Size = Size(1000, 1200)
    var mBinding: CvVideoViewStubBinding? = null

    /**
     * Observer callbacks are posted through this main-looper handler, so they reach the subscriber
     * on the main thread whichever thread raised the event.
     */
    var mHandler = Handler(Looper.getMainLooper())

    @SuppressLint("CheckResult")
    override fun subscribeActual(observer: Observer<in Any>?) {
        // This object is handed over as the Disposable, so a downstream dispose cancels mRecorder.
        observer?.onSubscribe(this)
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.cv_video_view_stub, null, false)
        val intro = object : IVideoView {
            override fun doDraw(canvas: Canvas) {
                // Exact measure specs force the root to fill mSize on every frame, whatever its
                // content asks for.
                mBinding?.root?.measure(View.MeasureSpec.makeMeasureSpec(mSize.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(mSize.height, View.MeasureSpec.EXACTLY))
                mBinding?.root?.layout(0, 0, mSize.width, mSize.height)
                mBinding?.root?.draw(canvas)
            }

            override fun size(): Size {
                return mSize
            }

            override fun seekTo(offset: Long): Boolean {
                // The portrait is loaded synchronously only while the ImageView has no drawable,
                // so later seeks do not load it again.
                if (mBinding!!.userPortrait.drawable == null) {
                    ImageLoader.loadImageToSyncView(cvInfo.user.userBase!!.portraitUrl, mBinding!!.userPortrait)
                }
                mBinding?.logo?.visibility = View.VISIBLE
                mBinding?.gif?.visibility = View.VISIBLE
                mBinding?.id?.visibility = View.VISIBLE
                return true
            }
        }
        mBinding?.data = cvInfo
        mBinding?.erId = cvInfo.user.userBase!!.eyId.toLong()
        mBinding?.executePendingBindings()
        // If no movie file can be created, subscription ends here and the observer receives no
        // events.
        val file = MediaUtil.createDCIMMovieFile()?:return
        val config = Mp4Config()
        config.VIDEO_BITRATE = 3000000
        config.VIDEO_WIDTH = 560
        config.VIDEO_HEIGHT = 672
        config.VIDEO_FRAME_RATE = 24
        config.VIDEO_I_FRAME_INTERVAL = 2
        val muxer = AutoMediaMuxer(file)
        // The video length comes from cvInfo.msDuration.
        val source = ViewVideoSource(intro, config, cvInfo.msDuration.toLong(),
                H264Encoder(config, muxer) as ISurfaceVideoEncoder)
        // Audio is written to the same muxer as the video, so both tracks end up in one file.
        val aSource = MultiFileAACSource(FakeEncoder(muxer))
        val h = object : IHandler {
            override fun onEvent(e: Event, process: Long, message: String) {
                when (e) {
                    Event.DONE -> {
                        Statistics.onEvent("save_video_succ_new")
                        MediaUtil.notifyVideoFile(file)
                        mHandler.post {
                            observer?.onNext(ProgressEvent(EventID.DONE, 100, file))
                        }
                    }
                    Event.PROGRESS -> {
                        mHandler.post {
                            // For example, process 300000 with msDuration 10000 gives 300000 * 0.1
                            // / 10000 = 3.
                            observer?.onNext(ProgressEvent(EventID.PROGRESS, (process * 0.1 / cvInfo.msDuration).toInt(), file))
                        }
                    }
                    Event.FAIL -> {
                        mHandler.post {
                            Statistics.onEvent("save_video_fail")
                            // Failure is reported as a CANCEL onNext rather than onError.
                            observer?.onNext(ProgressEvent(EventID.CANCEL, 0, file))
                        }
                    }
                    else -> {}
                }
            }
        }
        // The muxer gets the same handler, so its events follow the same path to the observer.
        muxer.handler = h

        mRecorder = VideoGenerator.Builder()
                .addVideo(source)
                .addAudio(aSource)
                .config(config)
                .addHandler(h).build()

        Observable.fromIterable(listOf<String>(cvInfo.voiceUrl))
                .concatMap {
                    // The temp name comes from the URL's hash, so the same URL always maps to the
                    // same file.
                    val f = BBFile.getFile("temp_" + it.hashCode() + ".aac")
                    BBDownload.downloadFile(f.absoluteFile, it)
                }
                .map {
                    // WAV downloads are re-encoded to AAC for the muxer
                    if (AudioUtil.isWav(it.absolutePath)) {
                        // This hash is taken from the downloaded File, not from the URL.
                        val f2 = BBFile.getFile("temp_" + it.hashCode() + "_fix.aac")
                        AudioUtil.encodeWAVToAAC(it.absolutePath, f2.absolutePath, null, null)
                        it.delete()
                        return@map Uri.fromFile(f2)
                    }
                    return@map Uri.fromFile(it)
                }
                .collect({ arrayListOf<Uri>() }, { arr, i -> arr.add(i) })
                .subscribe({
                    CacheFiles.copyRawResource(context, R.raw.ermi, "temp_ermi.aac", BBFile.INNER_PATH)
                    val u = Uri.fromFile(BBFile.getFile("temp_ermi.aac"))!!
                    it.add(u)

                    CacheFiles.copyRawResource(context, R.raw.empty, "temp_empty.aac", BBFile.INNER_PATH)
                    val p = Uri.fromFile(BBFile.getFile("temp_empty.aac"))!!
                    // The empty clip is placed at index 0 and ermi is appended last, so playback
                    // order is empty, voice, ermi.
                    it.add(0, p)

                    aSource.uris = it
                    // A dispose during the download stops recording from ever starting.
                    if (!mIsDisposed) mRecorder?.start()
                }, {
                    // Download or conversion errors go through the same handler, which the
                    // observer sees as a CANCEL event.
                    h.onEvent(Event.FAIL, 0, "文件下载失败")
                })

    }

}
