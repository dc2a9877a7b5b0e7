package app.codec

import android.media.AudioFormat
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

/**
 * Writes the 7-byte ADTS header that goes before each raw AAC frame.
 */
object AdtsHeaderWriter {
    private val sampleRates = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

    /**
     * profile is the AAC object type (2 = LC), channelConfig an AudioFormat input mask, and
     * length the frame length including these 7 bytes.
     */
    fun writeHeader(header: ByteArray, profile: Int, sampleRate: Int, channelConfig: Int, length: Int) {
        val freqIndex = sampleRates.indexOf(sampleRate).let { if (it < 0) 4 else it }
        val channels = if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        header[0] = 0xFF.toByte()
        header[1] = 0xF1.toByte()
        header[2] = (((profile - 1) shl 6) + (freqIndex shl 2) + (channels shr 2)).toByte()
        header[3] = (((channels and 3) shl 6) + (length shr 11)).toByte()
        header[4] = ((length and 0x7FF) shr 3).toByte()
        header[5] = (((length and 7) shl 5) + 0x1F).toByte()
        header[6] = 0xFC.toByte()
    }

    /**
     * True when the file's audio track has two channels.
     */
    fun isStereo(path: String): Boolean {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(path)
            return (0 until extractor.trackCount).map { extractor.getTrackFormat(it) }.any {
                it.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true &&
                    it.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 2
            }
        } finally {
            extractor.release()
        }
    }

    /**
     * True unless the file already begins with an ADTS sync word.
     */
    fun needsAdtsHeader(path: String): Boolean {
        val head = ByteArray(2)
        val read = FileInputStream(path).use { it.read(head) }
        return read < 2 || (head[0].toInt() and 0xFF) != 0xFF || (head[1].toInt() and 0xF0) != 0xF0
    }

    /**
     * Copies the AAC track of src (an .m4a, say) into dst as raw ADTS frames, each behind its header.
     */
    fun addAdtsHeader(src: String, dst: String) {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(src)
            val track = (0 until extractor.trackCount).first {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            }
            val format = extractor.getTrackFormat(track)
            extractor.selectTrack(track)
            val sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            val channelConfig = if (format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 2) {
                AudioFormat.CHANNEL_IN_STEREO
            } else {
                AudioFormat.CHANNEL_IN_MONO
            }
            val buffer = ByteBuffer.allocate(256 * 1024)
            val header = ByteArray(7)
            FileOutputStream(dst).use { out ->
                while (true) {
                    val size = extractor.readSampleData(buffer, 0)
                    if (size < 0) break
                    writeHeader(header, 2, sampleRate, channelConfig, size + 7)
                    out.write(header)
                    out.write(buffer.array(), 0, size)
                    extractor.advance()
                }
            }
        } finally {
            extractor.release()
        }
    }

    /** Writes durationUs of 16-bit PCM silence at the format's sample rate and channel count. */
    fun writeSilence(format: MediaFormat, channel: WritableByteChannel, durationUs: Long) {
        val frameBytes = 2 * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        val frames = durationUs * format.getInteger(MediaFormat.KEY_SAMPLE_RATE) / 1_000_000L
        var left = frames * frameBytes
        val zeros = ByteArray(8192)
        while (left > 0) {
            val n = minOf(left, zeros.size.toLong()).toInt()
            channel.write(ByteBuffer.wrap(zeros, 0, n))
            left -= n
        }
    }

    /**
     * Copies the raw (16-bit PCM) audio samples of the extractor's audio track from startUs up to
     * endUs into the channel, then releases the extractor; returns the time copied, in us.
     */
    fun copyAudio(extractor: MediaExtractor, channel: WritableByteChannel, startUs: Long, endUs: Long): Long {
        try {
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: return 0L
            val format = extractor.getTrackFormat(track)
            val frameBytes = 2 * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            val rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            extractor.selectTrack(track)
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val maxBytes = (endUs - startUs) * rate / 1_000_000L * frameBytes
            var written = 0L
            val buffer = ByteBuffer.allocate(64 * 1024)
            while (written < maxBytes) {
                buffer.clear()
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                buffer.limit(minOf(size.toLong(), maxBytes - written).toInt())
                written += channel.write(buffer)
                extractor.advance()
            }
            return written / frameBytes * 1_000_000L / rate
        } finally {
            extractor.release()
        }
    }
}
