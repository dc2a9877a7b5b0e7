package app.codec

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Builds the 44-byte header of a 16-bit PCM WAV file.
 */
object WavHeader {
    fun build(dataSize: Long, riffSize: Long, sampleRate: Int, channels: Int, byteRate: Long): ByteArray {
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray())
            putInt(riffSize.toInt())
            put("WAVE".toByteArray())
            put("fmt ".toByteArray())
            putInt(16)
            putShort(1)
            putShort(channels.toShort())
            putInt(sampleRate)
            putInt(byteRate.toInt())
            putShort((channels * 2).toShort())
            putShort(16)
            put("data".toByteArray())
            putInt(dataSize.toInt())
        }.array()
    }
}
