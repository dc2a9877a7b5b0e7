package media

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

/**
 * Joins recorded segments one after another into a single MP4 at output. The audio and video
 * tracks of the first segment that has them set the output tracks; every later segment is shifted
 * by the length of the segments before it.
 */
class AudioMixer(private val inputs: List<String>?, private val output: String, private val listener: Listener?) {

    interface Listener {
        fun onMixStart()
        fun onMixProgress(current: Int, sum: Int)
        fun onMixFinished(success: Boolean)
    }

    fun mix(): Boolean {
        val paths = inputs.orEmpty()
        listener?.onMixStart()
        val success = try {
            paths.isNotEmpty() && join(paths)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        listener?.onMixFinished(success)
        return success
    }

    private fun join(paths: List<String>): Boolean {
        val muxer = MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val tracks = HashMap<String, Int>()
        // Track formats come from the first segment holding each kind of track.
        for (path in paths) {
            val extractor = MediaExtractor()
            extractor.setDataSource(path)
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val kind = kindOf(format) ?: continue
                if (kind !in tracks) tracks[kind] = muxer.addTrack(format)
            }
            extractor.release()
        }
        if (tracks.isEmpty()) {
            muxer.release()
            return false
        }
        muxer.start()
        val buffer = ByteBuffer.allocate(1024 * 1024)
        val info = MediaCodec.BufferInfo()
        var offsetUs = 0L
        paths.forEachIndexed { index, path ->
            val extractor = MediaExtractor()
            extractor.setDataSource(path)
            var segmentEndUs = 0L
            for (i in 0 until extractor.trackCount) {
                val kind = kindOf(extractor.getTrackFormat(i)) ?: continue
                val outTrack = tracks[kind] ?: continue
                extractor.selectTrack(i)
                while (true) {
                    val size = extractor.readSampleData(buffer, 0)
                    if (size < 0) break
                    info.set(0, size, offsetUs + extractor.sampleTime, extractor.sampleFlags)
                    muxer.writeSampleData(outTrack, buffer, info)
                    segmentEndUs = maxOf(segmentEndUs, extractor.sampleTime)
                    extractor.advance()
                }
                extractor.unselectTrack(i)
            }
            extractor.release()
            // A small gap keeps the next segment's first sample after this one's last.
            offsetUs += segmentEndUs + 23_000
            listener?.onMixProgress(index + 1, paths.size)
        }
        muxer.stop()
        muxer.release()
        return true
    }

    private fun kindOf(format: MediaFormat): String? {
        val mime = format.getString(MediaFormat.KEY_MIME) ?: return null
        return when {
            mime.startsWith("audio/") -> "audio"
            mime.startsWith("video/") -> "video"
            else -> null
        }
    }
}
