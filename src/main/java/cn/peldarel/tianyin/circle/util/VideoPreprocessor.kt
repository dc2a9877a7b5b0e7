/*
 * Prepares a recorded video for upload as an Observable that does its work on subscribe, emits one
 * file path and then completes. It estimates the average bitrate from the file size and duration.
 * When that is more than 20% above the configured bitrate, it re-encodes the video at the
 * configured bitrate, scaling it down if needed, into an intermediate file. It then passes either
 * that file or the original through QtFastStart.fastStart into dst. When fastStart returns false,
 * it emits the path of the unprocessed input instead.
 */
package cn.peldarel.tianyin.circle.util

import app.context.AppContext
import app.session.AppSettings
import cn.peldarel.tiaoyin.media.util.QtFastStart
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import video.VideoFrameUtil
import com.hw.videoprocessor.VideoProcessor
import java.io.File

object VideoPreprocessor {
    fun prepareVideo(path: String, dst: String): Observable<String> {
        return Observable.create { subscriber ->
            processVideo(path, dst, subscriber)
        }
    }

    private fun processVideo(path: String, dst: String, subscriber: ObservableEmitter<String>) {
        val time = VideoFrameUtil.getDuration(path)
        val size = File(path).length()
        val videoBitRate = AppSettings.videoBitrate
        // Gives bits per second from bytes and a duration in milliseconds. For example, 10,000,000
        // bytes over 20,000 ms gives 4,000,000. A zero duration throws ArithmeticException, which
        // Observable.create delivers as an error.
        val rate = size * 8 * 1000 / time
        // re-encode when the bitrate exceeds the configured one by more than 20%
        if (rate > videoBitRate * 1.2) {
            val bitrate = videoBitRate.toLong()
            val resolution = VideoFrameUtil.videoSize(path)
            var width = resolution.width
            var height = resolution.height
            // scale down to fit 1280 and align both sides to multiples of 16
            if (width > 1280 || height > 1280) {
                val boxSize = 1280
                // For example, 1920x1080 gives a scale of 0.667 and an output of 1280x720.
                // 1000x1500 gives 853x1280, which aligns to 848x1280. Videos that already fit
                // inside 1280 keep their size, without alignment.
                val scale = boxSize / Math.max(resolution.width, resolution.height).toFloat()
                var width1 = (resolution.width * scale).toInt()
                var height1 = (resolution.height * scale).toInt()
                width1 = width1 - width1 % 16
                height1 = height1 - height1 % 16
                width = width1
                height = height1
            }

            try {
                // The intermediate file path is the dst string with "origin.mp4" appended.
                val src = dst + "origin.mp4"
                VideoProcessor.processor(AppContext.application!!)
                    .input(path)
                    .output(src)
                    .endTimeMs(time.toInt())
                    .outWidth(width)
                    .outHeight(height)
                    .bitrate(bitrate.toInt())
                    .process()
                // The intermediate file is deleted only once fastStart has written dst.
                if (QtFastStart.fastStart(File(src), File(dst))) {
                    File(src).delete()
                    subscriber.onNext(dst)
                } else {
                    // use origin
                    subscriber.onNext(src)
                }
                subscriber.onComplete()
            } catch (e: Exception) {
                // Once the error has been delivered, the following onComplete has no effect.
                subscriber.tryOnError(e)
                subscriber.onComplete()
            }
        } else {
            // optimize origin
            val src = File(path)
            // This branch has no try block, so exceptions thrown here reach the subscriber through
            // Observable.create.
            if (QtFastStart.fastStart(src, File(dst))) {
                subscriber.onNext(dst)
            } else {
                subscriber.onNext(path)
            }
            subscriber.onComplete()
        }
    }
}
