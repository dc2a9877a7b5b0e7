/*
 * Renders a data-bound layout frame by frame into an MP4 file, muxed with downloaded AAC audio,
 * and reports progress as an RxJava stream. On subscribe it inflates the main layout, plus an
 * optional header layout, and wraps them in an IVideoView whose seekTo updates the views for each
 * timestamp and whose doDraw paints them. It then downloads the audio files one after another and
 * starts the VideoGenerator once they are ready. Recorder events are posted to the main thread as
 * ProgressEvent values. The object is its own Disposable, so disposing it cancels the download and
 * the recorder.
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
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.makeMeasureSpec

import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.utils.BBDownload
import cn.peldarel.bblib.utils.BBFile
import app.util.CacheFiles
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.EventID
import cn.peldarel.tiaoyin.common.inter.ProgressEvent
import cn.peldarel.tiaoyin.media.util.MediaUtil
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.VideoSplayHeaderBinding
import cn.peldarel.tiaoyin.whisper.databinding.VideoViewStubBinding
import cn.peldarel.viewrecorder.bean.Size
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.impl.AutoMediaMuxer
import cn.peldarel.viewrecorder.impl.FakeEncoder
import cn.peldarel.viewrecorder.impl.H264Encoder
import cn.peldarel.viewrecorder.impl.MultiFileAACSource
import cn.peldarel.viewrecorder.impl.ViewVideoSource
import cn.peldarel.viewrecorder.inter.Event
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.viewrecorder.process.VideoGenerator

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.math.min
import cn.peldarel.bblib.image.ImageLoader
import cn.peldarel.bblib.utils.FastBlur

/**
 * Each subscription starts a new recording and overwrites the shared fields below, so one instance
 * should be subscribed once.
 */
class WhisperToVideoObservable (
    val context: Context,
    val whiper: WhisperData,
    val id: Long
) : Observable<Any>() , Disposable {
    var mBinding: VideoViewStubBinding? = null
    var mIsDisposed = false
    /**
     * The render size has the same 5:6 aspect ratio as the 560x672 output in the Mp4Config, so
     * frames are scaled without distortion.
     */
    var mSize = Size(1000, 1200)
    var mRecorder: VideoGenerator? = null
    var mDownload: Disposable? = null
    /**
     * Every observer callback goes through this main-looper handler, so downstream code receives
     * events on the UI thread.
     */
    var mHandler: Handler

    init {
        mHandler = Handler(Looper.getMainLooper())
    }

    @SuppressLint("CheckResult")
    override fun subscribeActual(observer: Observer<in Any>?) {
        observer?.onSubscribe(this)

        // Without a description there is nothing to render, so a single FAIL event is emitted and
        // nothing is recorded.
        if (whiper.wDesc == null)  {
            mHandler.post {  observer?.onNext(ProgressEvent(EventID.FAIL, 0, null)) }
            return
        }

        val wdesc = whiper.wDesc!!
        wdesc.user = whiper.user
        // Total length is the sum of the clip durations plus a 3000 ms tail, for example clips of
        // 4000 and 6000 ms give 13000. reduce is safe here because the empty case takes the voice
        // branch.
        var totalTime = if (wdesc.audio.isNullOrEmpty()) wdesc.voice.msDuration.toLong() + 3000 else wdesc.audio.map {
            it.msDuration
        }.reduce { total, next -> total + next }.toLong() + 3000

        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.video_view_stub, null, false
        )

        var headBinding : VideoSplayHeaderBinding? = null

        var hasHead = false
        val view = object : IVideoView {

            // The views are never attached to a window, so each frame must measure and lay them
            // out itself before drawing. The header is drawn second, over the main layout.
            override fun doDraw(canvas: Canvas) {
                mBinding?.root?.let {
                    it.measure(makeMeasureSpec(mSize.width, MeasureSpec.EXACTLY),
                        makeMeasureSpec(mSize.height, MeasureSpec.EXACTLY))
                    it.layout(0, 0, mSize.width, mSize.height)
                    it.draw(canvas)
                }

                headBinding?.root?.let {
                    it.measure(makeMeasureSpec(mSize.width, MeasureSpec.EXACTLY),
                        makeMeasureSpec(mSize.height, MeasureSpec.EXACTLY))
                    it.layout(0, 0, mSize.width, mSize.height)
                    it.draw(canvas)
                }
            }

            // Called by the video source for each frame timestamp in ms. The header is bound
            // lazily on the first call, and then fades from alpha 1 at 2000 ms to 0 at 2500 ms, so
            // 2250 gives 0.5.
            override fun seekTo(position: Long): Boolean {
                var position = position
                headBinding?.let {
                    if (it.whisperData == null) bindVideoSpalyHeader(it, whiper)
                    // Past 2500 ms the header reference is dropped, so doDraw stops painting it
                    // for the rest of the video.
                    if (position > 2500) {
                        headBinding = null
                        return@let
                    }
                    val alpha = min(1F, (1-(position-2000)/500F))
                    headBinding?.rootLayout?.alpha = alpha

                }


                // the header occupies the first 2000 ms of the video
                if (hasHead) position = Math.max(0, position-2000L)
                // Once the timeline passes the end of the last picture, the portraits, logo, gif
                // and id_2 are hidden for the closing tail.
                if (position > wdesc.pic[wdesc.pic.size-1].msEnd) {
                    mBinding?.user1Portrait?.visibility = View.GONE
                    mBinding?.user2Portrait?.visibility = View.GONE
                    mBinding?.logoView?.visibility = View.GONE
                    mBinding?.gif?.visibility = View.GONE
                    mBinding?.id_2?.visibility = View.GONE
                } else {
                    mBinding?.user1Portrait?.visibility = View.VISIBLE
                    mBinding?.user2Portrait?.visibility = View.VISIBLE
                    mBinding?.logoView?.visibility = View.VISIBLE
                    mBinding?.gif?.visibility = View.VISIBLE
                    mBinding?.id_2?.visibility = View.VISIBLE
                }
                mBinding?.playerView?.updateImagesAt(position, totalTime, true)
                mBinding?.user1Portrait?.let {
                    // Each portrait turns once per 10000 ms, in opposite directions, so 2500 ms
                    // gives 90 and -90 degrees.
                    it.rotation  = position/10000F *360
                }
                mBinding?.user2Portrait?.rotation = -position/10000F *360
                return true
            }

            override fun size(): Size {
                return mSize
            }
        }

        mBinding?.user = whiper.user
        mBinding?.viewer = whiper.replyUser
        mBinding?.erId = id
        // The layout is bound with isVreply forced to false. The original value is then restored
        // so the shared description keeps it.
        val vReply = wdesc.isVreply
        wdesc.isVreply = false
        mBinding?.wdesc = wdesc
        mBinding?.executePendingBindings()
        wdesc.isVreply = vReply

        // If no output file can be created, the method returns without emitting any event.
        val microVideo = MediaUtil.createDCIMMovieFile() ?: return

        // A header is shown only when either side has instrument text. It adds 2000 ms to the
        // total, and seekTo then offsets positions by that amount.
        if (!whiper.instrument.isNullOrEmpty() || !whiper.replyInstrument.isNullOrEmpty()) {
            headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_splay_header, null, false)
            hasHead = true
            totalTime += 2000
        }

        // Bitrate 3,000,000, 24 frames per second, key-frame interval 2.
        val config = Mp4Config()
        config.VIDEO_BITRATE = 1000 * 3000
        config.VIDEO_WIDTH = 560
        config.VIDEO_HEIGHT = 672
        config.VIDEO_FRAME_RATE = 24
        config.VIDEO_I_FRAME_INTERVAL = 2

        val mediaMuxer = AutoMediaMuxer(microVideo)
        val videoSource = ViewVideoSource(view, config, totalTime, H264Encoder(config, mediaMuxer))

        val audioSource = MultiFileAACSource(FakeEncoder(mediaMuxer))
        // One handler serves both the muxer and the recorder. A recorder FAIL is reported
        // downstream as CANCEL.
        val handle = object : IHandler {
            override fun onEvent(event: Event, process: Long, message: String) {
                when (event) {
                    Event.DONE -> {
                        Statistics.onEvent("save_video_succ_new")
                        MediaUtil.notifyVideoFile(microVideo)
                        mHandler.post { observer?.onNext(ProgressEvent(EventID.DONE, 100, microVideo)) }
                    }
                    Event.FAIL -> {
                        mHandler.post {
                            Statistics.onEvent("save_video_fail")

                            observer?.onNext(ProgressEvent(EventID.CANCEL, 0, microVideo)) }
                    }
                    Event.PROGRESS -> {
                        // The raw progress is scaled by 0.1 / totalTime, so a process of 7,500,000
                        // with totalTime 15000 reports 50.
                        mHandler.post { observer?.onNext(ProgressEvent(EventID.PROGRESS, (process*0.1/totalTime).toInt(), microVideo)) }
                    }
                    else -> {
                    }
                }
            }

        }
        mediaMuxer.handler = handle
        mRecorder = VideoGenerator.Builder().addVideo(videoSource).addAudio(audioSource).config(config)
            .addHandler(handle).build()

        // The audio list is the clips when present, otherwise the single voice recording, matching
        // how totalTime was computed.
        val list = when(wdesc.audio.isNullOrEmpty()) {
            true -> listOf(wdesc.voice)
            false -> wdesc.audio.toList()
        }

        // concatMap downloads the files one at a time in list order. Each file is cached under a
        // name derived from its URL hash, and the results are collected into one list of Uris.
        mDownload = Observable.fromIterable(list).concatMap {
            val temp = BBFile.getFile("temp_${it.url.hashCode()}.aac")
            BBDownload.downloadFile(temp.absoluteFile, it.url)
        }.map {
            Uri.fromFile(it)
        }.collect({ mutableListOf<Uri>()  }, { t, u -> t.add(u)  }).subscribe(
            {
                // The final order is the bundled empty clip first, then the downloaded clips, then
                // the bundled ermi clip last.
                CacheFiles.copyRawResource(context, R.raw.ermi, "temp_ermi.aac",BBFile.INNER_PATH)
                val fileUri = Uri.fromFile(BBFile.getFile("temp_ermi.aac"))
                it.add(fileUri)
                CacheFiles.copyRawResource(context, R.raw.empty, "temp_empty.aac",BBFile.INNER_PATH)
                val emptyFileUri = Uri.fromFile(BBFile.getFile("temp_empty.aac"))
                it.add(0, emptyFileUri)
                audioSource.uris = it
                // Disposal during the download is checked only here, after the uris are set, so a
                // disposed job never starts the recorder.
                if (mIsDisposed) return@subscribe
                mRecorder?.start()
        },{ handle.onEvent(Event.FAIL, 0, "文件下载失败") })

    }

    override fun isDisposed(): Boolean {
        return mIsDisposed
    }

    override fun dispose() {
        // Before downloads finish, the pending downloads are cancelled and the recorder never starts.
        mDownload?.dispose()
        // The flag is set after cancelling, and only the download callback reads it.
        mRecorder?.cancel()
        mIsDisposed = true
    }


}

/**
 * Fills the header layout with the singers, a blurred cover and up to two instrument lines. The
 * cover bitmap is loaded synchronously on the calling thread.
 */
fun bindVideoSpalyHeader(binding: VideoSplayHeaderBinding, data: WhisperData) {
    binding.whisperData = data
    // Names are joined with "、", for example "A、B" when there is a reply user.
    var text = ""
    text += data.user?.userBase?.nickName ?: ""
    if (data.replyUser != null) {
        text += ("、" + data.replyUser!!.userBase!!.nickName)
    }
    binding.singer.text = text
    binding.executePendingBindings()

    // The cover is loaded at the video output size and blurred with radius 25.
    if (data.firstPicUrl != null) {
        val bitmap = ImageLoader.loadBitmapSync(data.firstPicUrl!!, 560, 672)
        val blurbitmap = FastBlur.doBlur(bitmap, 25, false)
        binding.backgroundImage.setImageBitmap(blurbitmap)
    }

    // instrument name -> players, in insertion order
    val list = mutableMapOf<String, String>()
    // Instruments are comma-separated and empty items are skipped. A repeated instrument appends
    // the name again, so "guitar,guitar" gives "A、A".
    data.instrument?.let { insString ->
        insString.split(",").forEach {
            if (it.isEmpty()) return@forEach
            if (list.containsKey(it)) {
                val name = list[it] + "、" + data.user?.userBase?.nickName
                list[it] = name
            } else {
                list[it] = data.user?.userBase?.nickName ?: ""
            }
        }
    }
    // Reply instruments are added only when a reply user exists. With user "guitar,piano" and
    // reply "piano", the map holds guitar to "A" and piano to "A、B".
    data.replyInstrument?.let { insString ->
        insString.split(",").forEach {
            if (it.isEmpty()) return@forEach
            if (list.containsKey(it)) {
                if(data.replyUser!=null){
                    list[it] = "${list[it]}、${data.replyUser!!.userBase!!.nickName}"
                }
            } else {
                if(data.replyUser!=null){
                    list[it] = "${data.replyUser!!.userBase!!.nickName}"
                }
            }
        }
    }
    // Only the first two instruments in insertion order are shown, and any further entries are
    // ignored.
    val it = list.iterator()
    if (it.hasNext()) {
        val ins = it.next()
        binding.line1Instrument.text = "${ins.key}演奏："
        binding.line1Player.text = "${ins.value}"
    }
    if (it.hasNext()) {
        val ins = it.next()
        binding.line2Instrument.text = "${ins.key}演奏："
        binding.line2Player.text = "${ins.value}"
    }
}
