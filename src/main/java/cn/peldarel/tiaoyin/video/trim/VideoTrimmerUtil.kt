/*
 * Trims and re-encodes a chosen time range of a video, extracts evenly spaced thumbnail frames,
 * and reads a video's duration. It also fixes the limits and pixel sizes a trimming screen uses.
 * trim parses the source size and rotation on a worker thread, scales the output to fit 720×1080,
 * and reports back on the main thread through VideoTrimListener. Thumbnail extraction runs on
 * BackgroundExecutor and calls its callback once per decoded frame. The sizes depend on
 * AppContext.application being set before first use.
 */
package cn.peldarel.tiaoyin.video.trim

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

import app.context.AppContext
import cn.peldarel.bblib.utils.BBFile
import cn.peldarel.bblib.utils.ViewUtil
import cn.peldarel.tiaoyin.video.interfaces.VideoTrimListener

import app.session.AppSettings
import com.hw.videoprocessor.VideoProcessor

import iknow.android.utils.callback.SingleCallback
import iknow.android.utils.thread.BackgroundExecutor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

/**
 * video trimmer util class
 */
object VideoTrimmerUtil {
    private val TAG = VideoTrimmerUtil::class.java.simpleName

    /**
     * Seconds; it gives MAX_SHOOT_DURATION of 59 × 1000 = 59000 ms and the slot count used for
     * THUMB_WIDTH.
     */
    val VIDEO_MAX_TIME = 59

    /**
     * 最长剪切时长（毫秒）
     */
    var MAX_SHOOT_DURATION = VIDEO_MAX_TIME * 1000L
        private set

    /**
     * 每个视频的缩略图个数
     */
    val MAX_COUNT_RANGE = 15
    /**
     * 最短视频录制时间3秒
     */
    val MIN_SHOOT_DURATION = (3 * 1000).toLong()

    /**
     * 总宽度
     */
    private val SCREEN_WIDTH_FULL = ViewUtil.getEquipmentWidth(AppContext.application!!)
    /**
     * The screen width and padding are read when the object first initializes, so
     * AppContext.application must already be set or the !! throws.
     */
    val RECYCLER_VIEW_PADDING = ViewUtil.dip2px(AppContext.application!!, 35f)
    /**
     * The strip is the screen minus padding on both sides; THUMB_WIDTH splits it into
     * VIDEO_MAX_TIME slots. For example, a 1080 px screen with 105 px padding gives 870 px, and
     * 870 / 59 = 14 px each after integer division.
     */
    val VIDEO_FRAMES_WIDTH = SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2

    /**
     * 每张缩略图宽度
     */
    val THUMB_WIDTH = (SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2) / VIDEO_MAX_TIME

    val THUMB_HEIGHT = ViewUtil.dip2px(AppContext.application!!, 50f)

    /**
     * onStartTrim fires synchronously. Re-encoding of startMs to endMs then runs on a new thread,
     * and the path of a timestamped mp4 from BBFile reaches onFinishTrim on the main thread.
     */
    fun trim(context: Context, inputFile: String, outputFile: String, startMs: Long, endMs: Long, callback: VideoTrimListener) {
        // This try only covers building the subscription. Exceptions on the worker thread end the
        // trim through onCancel.
        try {
            callback.onStartTrim()
            //这里开启了子线程
            Observable.create<String> { e ->
                val mmr = MediaMetadataRetriever()
                mmr.setDataSource(inputFile)
                val ow = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
                val oh = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
                val r = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))
                mmr.release()

                var targetRatio = 1.0f
                // Scaling applies only when the stored width exceeds 720 or the stored height
                // exceeds 1080; otherwise the ratio stays 1.
                if (!(ow <= 720 && oh <= 1080)) {
                    // For 90 or 270 degrees the stored width is the displayed height, so the
                    // limits swap. For example, ow 1920, oh 1080, r 90 gives min(720/1080,
                    // 1080/1920) = 0.5625, which yields 1080×607.
                    if (r == 90 || r == 270) {
                        targetRatio = minOf(720f / oh, 1080f / ow)
                    } else {
                        // An unrotated 1920×1080 video gives min(0.375, 1.0) = 0.375, which yields
                        // 720×405. Taking the smaller ratio keeps both sides within the limit at
                        // the same aspect.
                        targetRatio = minOf(720f / ow, 1080f / oh)
                    }
                }
                // toInt truncates, so 607.5 becomes 607.
                val outWidth = ((ow * targetRatio).toInt())
                val outHeight = ((oh * targetRatio).toInt())
                val outFile = BBFile.getFileWithCreate("/video/videocut${System.currentTimeMillis()}.mp4")
                // Encodes at 25 fps with an I-frame interval of 5, mono 44100 Hz audio and the
                // bitrate from AppSettings. The start and end times are narrowed to Int
                // milliseconds.
                VideoProcessor.processor(context)
                        .input(inputFile)
                        .output(outFile.path)
                        .outWidth(outWidth)
                        .outHeight(outHeight)
                        .bitrate(AppSettings.videoBitrate)
                        .frameRate(25)
                        .iFrameInterval(5)
                        .audioSampleRate(44100)
                        .audioChannelCount(1)
                        .startTimeMs(startMs.toInt())
                        .endTimeMs(endMs.toInt())
                        .process()
                // process() runs on this worker thread first, so the path is emitted only after it
                // returns.
                e.onNext(outFile.absolutePath)
            }.subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                //subscribe只能接在主线程
                                callback.onFinishTrim(it)
                            },
                            { callback.onCancel() },
                            {}
                    )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Extracts totalThumbsCount frames spread evenly over startPosition to endPosition
     * (milliseconds). It passes each bitmap and the spacing to callback on the background thread.
     */
    fun shootVideoThumbInBackground(context: Context, videoUri: Uri, totalThumbsCount: Int, startPosition: Long, endPosition: Long, callback: SingleCallback<Bitmap, Int>) {
        BackgroundExecutor.execute(
                object : BackgroundExecutor.Task("", 0L, "") {
                    override fun execute() {
                        try {
                            val mediaMetadataRetriever = MediaMetadataRetriever()
                            mediaMetadataRetriever.setDataSource(context, videoUri)
                            // Retrieve media data use microsecond
                            // 检索媒体数据
                            val interval = (endPosition - startPosition) / (totalThumbsCount - 1)
                            // For example, 0 to 10000 ms with 11 thumbnails gives interval 1000
                            // and frames at 0, 1000, … 10000. The last frame lands on endPosition
                            // because the divisor is count minus one.
                            for (i in 0 until totalThumbsCount) {
                                val frameTime = startPosition + interval * i
                                // Milliseconds are converted to microseconds. OPTION_CLOSEST_SYNC
                                // picks the nearest sync frame, so neighbouring thumbnails may
                                // look alike.
                                var bitmap = mediaMetadataRetriever.getFrameAtTime(frameTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                                // Frames that fail to decode are skipped, so the callback can run
                                // fewer than totalThumbsCount times.
                                if (bitmap == null) {
                                    continue
                                }

                                // If scaling throws, the unscaled frame is still handed to the
                                // callback.
                                try {
                                    bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH, THUMB_HEIGHT, false)
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }

                                callback.onSingleCallback(bitmap, interval.toInt())
                            }
                            mediaMetadataRetriever.release()
                        } catch (ex: Throwable) {
                            // Failures go to the default uncaught-exception handler, not to the
                            // callback.
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex)
                        }

                    }
                }
        )
    }


    /**
     * 获取视频的长度
     */
    @Throws(IOException::class)
    fun getLongTime(filePath: String): Int {
        // Returns the duration metadata in milliseconds as an Int, or 0 when the retriever reports
        // none.
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(filePath)
        val time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        mediaMetadataRetriever.release()
        return if (time.isNullOrEmpty()) 0 else Integer.valueOf(time)
    }

}
