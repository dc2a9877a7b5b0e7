/*
 * Turns a whisper's video into a new MP4 file by drawing an inflated layout frame by frame over
 * the video and muxing it with audio, reporting ProgressEvent values to the subscriber.
 * subscribeActual checks the description, inflates the binding and builds an IVideoView whose
 * seekTo sets up the views for a timestamp and whose doDraw renders them. It then wires a video
 * source, an audio source, a muxer and a VideoGenerator to one ExportEventHandler. The generator
 * only starts once the video is downloaded and the bundled audio is appended. Disposing before
 * then sets the flag that blocks the start, and disposing after it cancels the generator.
 */
package app.export

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.codec.EncoderHolder
import image.ImageLoader2
import cn.peldarel.viewrecorder.config.Mp4Config
import app.util.CacheFiles
import app.util.FileDownloader
import app.util.FileStorage
import cn.peldarel.tiaoyin.common.bean.WDesc
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.EventID
import cn.peldarel.tiaoyin.common.inter.ProgressEvent
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.Mp4VideoViewStubBinding
import cn.peldarel.viewrecorder.impl.FakeEncoder
import cn.peldarel.viewrecorder.impl.MultiFileAACSource
import cn.peldarel.viewrecorder.impl.MediaMuxerWrapper
import cn.peldarel.viewrecorder.impl.Mp4VideoSource
import cn.peldarel.viewrecorder.impl.VideoEncoder
import cn.peldarel.viewrecorder.inter.Event
import cn.peldarel.viewrecorder.process.VideoGenerator
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import cn.peldarel.viewrecorder.bean.Size
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.bblib.stat.Statistics
import java.io.File
import java.security.MessageDigest

/**
 * The observable is its own Disposable and hands itself to onSubscribe, so disposing the
 * subscription reaches dispose() below.
 */
class VideoExportObservable constructor(val context: Context, whiper: WhisperData, id: String): Observable<Any>(), Disposable {

    /**
     * Null until subscribeActual builds it, so a dispose before that point only sets the flag.
     */
    private var exportProcess: VideoGenerator? = null
    private var disposed: Boolean = false

    var binding: Mp4VideoViewStubBinding? = null; private set

    /**
     * Added both as the muxer listener and as the generator handler. Every outcome is re-posted to
     * the main-thread handler of the owner before the observer sees it.
     */
    class ExportEventHandler(private val file: File, private val owner: VideoExportObservable, private val observer: Observer<in Any>?, private val durationMs: Long):
        IHandler {
        override fun onEvent(event: Event, process: Long, message: String) {
            when (event) {
                Event.DONE -> {
                    Statistics.onEvent("save_video_succ_new")
                    ImageFileUtil.scanFile(file)
                    owner.handler.post {
                        observer?.onNext(ProgressEvent(EventID.DONE, 100, file))
                    }
                }
                Event.PROGRESS -> {
                    owner.handler.post {
                        // The percentage reaches 100 when process equals 1000 × durationMs. For
                        // example, durationMs 10000 and process 5,000,000 give 50, truncated by
                        // toInt.
                        observer?.onNext(ProgressEvent(EventID.PROGRESS, (process * 0.1 / durationMs).toInt(), file))
                    }
                }
                Event.FAIL -> {
                    owner.handler.post {
                        Statistics.onEvent("save_video_fail")
                        // A failure reaches the observer as a CANCEL event with progress 0, not as
                        // an error.
                        observer?.onNext(ProgressEvent(EventID.CANCEL, 0, file))
                    }
                }
                else -> {
                }
            }
        }

    }

    val whisper: WhisperData = whiper

    private val id: String = id

    override fun dispose() {
        exportProcess?.cancel()
        disposed = true
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    /**
     * Layout size used to measure and draw the views. The encoder output set in the config is a
     * separate 544×964.
     */
    val videoSize = Size(1080, 1920)
    /**
     * Every observer call goes through this main-looper handler, whatever thread raised the event.
     */
    val handler = Handler(Looper.getMainLooper())

    @SuppressLint("CheckResult")
    override fun subscribeActual(observer: Observer<in Any>?) {
        // Called first so the observer holds the disposable before any event arrives.
        observer?.onSubscribe(this)
        val wDesc = whisper.wDesc
        // A missing description or video only posts a FAIL event and returns. No onComplete or
        // onError is sent.
        if (wDesc == null) {
            handler.post {
                observer?.onNext(ProgressEvent(EventID.FAIL, 0, null))
            }
            return
        }
        wDesc.user = whisper.user
        val video = wDesc.video ?: run {
            handler.post {
                observer?.onNext(ProgressEvent(EventID.FAIL, 0, null))
            }
            return
        }
        // Output length is the video plus a 3000 ms tail. A 12000 ms video gives 15000, which is
        // also the progress divisor.
        val totalDuration = video.msDuration + 3000L

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), // context
            R.layout.mp4_video_view_stub, // layoutId
            null, // root
            false // attachToRoot
        )
        val frame = object : IVideoView {
            override fun seekTo(offset: Long): Boolean {
                // In the tail the background fades in over 300 ms. At video end + 150 the alpha is
                // 150/300 = 0.5, and from 300 on it stays 1. The overlays are hidden and the
                // danmaku text is cleared.
                if (offset > video.msDuration) {
                    val alpha = (offset - video.msDuration)
                    if (alpha < 300) {
                        binding?.videoViewBg?.root?.alpha = alpha * 1f / 300
                    } else {
                        binding?.videoViewBg?.root?.alpha = 1f
                    }
                    binding?.videoViewBg?.root?.visibility = View.VISIBLE
                    binding?.logo?.visibility = View.GONE
                    binding?.gif?.visibility = View.GONE
                    binding?.eridText?.visibility = View.GONE
                    binding?.portrait?.visibility = View.GONE
                    binding?.danmakuText!!.text = null

                } else {
                    // Within the video the overlays are shown. The portrait turns once per 10000
                    // ms, so offset 2500 gives 90 degrees.
                    binding?.videoViewBg?.root?.visibility = View.INVISIBLE
                    binding?.logo?.visibility = View.VISIBLE
                    binding?.gif?.visibility = View.VISIBLE
                    binding?.eridText?.visibility = View.VISIBLE
                    binding?.portrait?.visibility = View.VISIBLE
                    val portraitUrl = whisper.user?.userBase?.portraitUrl
                    ImageLoader2.display(portraitUrl, binding!!.portrait)
                    binding?.portrait?.rotation = 1f * offset / 10000 * 360

                    // Each entry whose range holds the offset sets the text, so the last match
                    // wins. With no match the earlier text stays.
                    wDesc.content.forEach {
                        if (it.msBgn <= offset && offset <= it.msEnd) {
                            binding?.danmakuText!!.text = it.text
                        }
                    }
                }
                return true
            }

            override fun size(): Size {
                return videoSize
            }

            // The root is never attached to a window, so it is measured exactly and laid out here
            // by hand. The canvas is cleared to transparent before each draw.
            override fun doDraw(canvas: Canvas) {
                binding?.root?.measure(
                    View.MeasureSpec.makeMeasureSpec(videoSize.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(videoSize.height, View.MeasureSpec.EXACTLY)
                )
                binding?.root?.layout(0, 0, videoSize.width, videoSize.height)
                canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                binding?.root?.draw(canvas)
            }
        }

        // Bindings are evaluated with isVreply forced to false, and the old value is restored so
        // the shared description is left unchanged.
        val isVreply = wDesc.isVreply
        wDesc.isVreply = false
        binding?.user = whisper.user
        binding?.executePendingBindings()
        wDesc.isVreply = isVreply

        // If no output file can be created, the method returns without sending any event.
        val newVideoFile = ImageFileUtil.createVideoFile() ?: return

        // The encoder uses 3 Mbps at 24 fps with a key frame every 2 seconds.
        val config = Mp4Config()
            .apply {
                VIDEO_BITRATE = 3000000
                VIDEO_WIDTH = 544
                VIDEO_HEIGHT = 964
                VIDEO_FRAME_RATE = 24
                VIDEO_I_FRAME_INTERVAL = 2
                VIDEO_MIME_TYPE = EncoderHolder.mimeType
            }

        // 捕获自定义视图为帧
        val muxer = MediaMuxerWrapper(newVideoFile)
        val vSource = Mp4VideoSource(frame, config, totalDuration, VideoEncoder(config, muxer), 2763312)
        // The audio source writes into the same muxer as the video encoder.
        val aSampleList = MultiFileAACSource(FakeEncoder(muxer))

        val exportEventHandler = ExportEventHandler(newVideoFile, this, observer, totalDuration)
        muxer.listener = exportEventHandler

        exportProcess = VideoGenerator.Builder()
            .addVideo(vSource)
            .addAudio(aSampleList)
            .config(config)
            .addHandler(exportEventHandler)
            .build()
        // Downloads the one video URL and gathers the result as a single list of file Uris.
        Observable.fromIterable(listOf(video.videoUrl))
            .concatMap {
                extractAudio(wDesc, it)
            }
            .map {
                Uri.fromFile(it)
            }
            .collect({ mutableListOf<Uri>() }, { list, it ->
                list.add(it)
            }).subscribe({
                // After the download, the bundled raw audio is copied into filesDir and appended.
                // The audio list becomes [downloaded video, bundled aac], and the video source
                // reads the first entry.
                CacheFiles.copyRawResource(context, R.raw.ermi, "temp_ermi.aac",
                    context.filesDir.absolutePath)
                val fileUri = Uri.fromFile(FileStorage.resolveFile("temp_ermi.aac"))
                it.add(fileUri)

                aSampleList.uris = it
                vSource.uri = it[0]
                // The dispose flag is checked here because the download may finish after the
                // subscriber has disposed.
                if (!disposed) exportProcess?.start()

            }, {
                // Download errors take the handler's FAIL path, so the observer gets the same
                // CANCEL event.
                exportEventHandler.onEvent(Event.FAIL, 0, "文件下载失败")

            })
    }

    private fun extractAudio(wDesc: WDesc, it: String?): ObservableSource<File> {
        // The cache file is named from the URL hash, so the same URL always maps to the same file.
        val audioFile = FileStorage.resolveFile("temp_${cacheNameFor(wDesc.video!!.videoUrl)}.mp4")
        return FileDownloader.downloadAsync(audioFile.absoluteFile, wDesc.video!!.videoUrl)
    }

    private fun cacheNameFor(url: String?): String {
        // The 32-byte digest becomes 64 lowercase hex characters. A null URL is hashed as empty
        // text.
        val digest = MessageDigest.getInstance("SHA-256").digest(url.orEmpty().toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
