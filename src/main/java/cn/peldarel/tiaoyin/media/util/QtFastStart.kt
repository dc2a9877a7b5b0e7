package cn.peldarel.tiaoyin.media.util

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

/**
 * Moves the moov atom of an MP4 in front of its mdat, so playback can start while downloading.
 */
object QtFastStart {
    private fun fourCc(s: String) = ByteBuffer.wrap(s.toByteArray()).int
    private val MOOV = fourCc("moov")
    private val MDAT = fourCc("mdat")
    private val STCO = fourCc("stco")
    private val CO64 = fourCc("co64")
    private val CONTAINERS = setOf("moov", "trak", "mdia", "minf", "stbl").map { fourCc(it) }

    /**
     * Writes the rewritten file to dst and returns true; returns false (dst not written) when the
     * input is not a well-formed MP4 or its moov already comes first.
     */
    fun fastStart(src: File, dst: File): Boolean {
        return try {
            RandomAccessFile(src, "r").use { input -> rewrite(input, dst) }
        } catch (e: Exception) {
            e.printStackTrace()
            dst.delete()
            false
        }
    }

    private fun rewrite(input: RandomAccessFile, dst: File): Boolean {
        var pos = 0L
        var moovPos = -1L
        var moovSize = 0L
        var mdatPos = -1L
        val length = input.length()
        while (pos + 8 <= length) {
            input.seek(pos)
            var size = input.readInt().toLong() and 0xFFFFFFFFL
            val type = input.readInt()
            if (size == 1L) size = input.readLong() else if (size == 0L) size = length - pos
            if (size < 8) return false
            if (type == MOOV) { moovPos = pos; moovSize = size }
            if (type == MDAT && mdatPos < 0) mdatPos = pos
            pos += size
        }
        if (moovPos < 0 || mdatPos < 0 || moovPos < mdatPos || moovSize > Int.MAX_VALUE) return false
        val moov = ByteArray(moovSize.toInt())
        input.seek(moovPos)
        input.readFully(moov)
        patchOffsets(ByteBuffer.wrap(moov), 8, moov.size, moovSize)
        RandomAccessFile(dst, "rw").use { out ->
            out.setLength(0)
            copy(input, out, 0, mdatPos)
            out.write(moov)
            copy(input, out, mdatPos, moovPos - mdatPos)
            copy(input, out, moovPos + moovSize, length - moovPos - moovSize)
        }
        return true
    }

    /** Adds shift to every chunk offset in the stco/co64 atoms found inside [start, end). */
    private fun patchOffsets(buf: ByteBuffer, start: Int, end: Int, shift: Long) {
        var pos = start
        while (pos + 8 <= end) {
            val size = buf.getInt(pos)
            val type = buf.getInt(pos + 4)
            if (size < 8 || pos + size > end) return
            when (type) {
                in CONTAINERS -> patchOffsets(buf, pos + 8, pos + size, shift)
                STCO -> {
                    val count = buf.getInt(pos + 12)
                    for (i in 0 until count) {
                        val at = pos + 16 + i * 4
                        buf.putInt(at, ((buf.getInt(at).toLong() and 0xFFFFFFFFL) + shift).toInt())
                    }
                }
                CO64 -> {
                    val count = buf.getInt(pos + 12)
                    for (i in 0 until count) {
                        val at = pos + 16 + i * 8
                        buf.putLong(at, buf.getLong(at) + shift)
                    }
                }
            }
            pos += size
        }
    }

    private fun copy(input: RandomAccessFile, out: RandomAccessFile, from: Long, count: Long) {
        val buffer = ByteArray(64 * 1024)
        input.seek(from)
        var left = count
        while (left > 0) {
            val n = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
            if (n < 0) break
            out.write(buffer, 0, n)
            left -= n
        }
    }
}
