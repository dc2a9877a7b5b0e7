package cn.peldarel.tiaoyin.square.post

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

/**
 * Cuts the head off a recording: copies the audio track's samples from a start time to the end
 * into OUTPUT_FILENAME beside the source, without re-encoding.
 */
object MediaCutter {
    const val OUTPUT_FILENAME = "segment.m4a"

    /**
     * Returns 0 when the segment was written, -1 otherwise. durationUs, sampleRate and
     * channelCount describe the source track; samples at or after durationUs are not copied.
     */
    fun segmentMedia(path: String, startUs: Long, durationUs: Long, sampleRate: Int, channelCount: Int): Int {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        return try {
            extractor.setDataSource(path)
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(android.media.MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: return -1
            val format = extractor.getTrackFormat(track)
            if (sampleRate <= 0 || channelCount <= 0 || startUs >= durationUs) return -1
            extractor.selectTrack(track)
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            val out = File(File(path).parent, OUTPUT_FILENAME)
            muxer = MediaMuxer(out.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val outTrack = muxer.addTrack(format)
            muxer.start()
            val buffer = ByteBuffer.allocate(256 * 1024)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0 || extractor.sampleTime >= durationUs) break
                info.set(0, size, extractor.sampleTime - startUs, extractor.sampleFlags)
                if (info.presentationTimeUs >= 0) muxer.writeSampleData(outTrack, buffer, info)
                extractor.advance()
            }
            muxer.stop()
            0
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        } finally {
            extractor.release()
            try {
                muxer?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
