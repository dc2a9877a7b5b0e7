package image

import android.graphics.Rect
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the serialized nine-patch chunk of a bitmap (Bitmap.getNinePatchChunk): the stretch
 * divisions and the content padding.
 */
object NinePatchChunkParser {

    class Chunk(val xDivs: IntArray, val yDivs: IntArray, val padding: Rect)

    /**
     * Layout: 4 bytes (wasDeserialized, numXDivs, numYDivs, numColors), 2 ints of offsets, the
     * left, right, top and bottom padding, the colours offset, then the x and y divisions.
     */
    fun parse(data: ByteArray?): Chunk {
        val buffer = ByteBuffer.wrap(requireNotNull(data)).order(ByteOrder.nativeOrder())
        buffer.get()
        val xCount = buffer.get().toInt()
        val yCount = buffer.get().toInt()
        buffer.get()
        buffer.int
        buffer.int
        val padding = Rect()
        padding.left = buffer.int
        padding.right = buffer.int
        padding.top = buffer.int
        padding.bottom = buffer.int
        buffer.int
        val xDivs = IntArray(xCount) { buffer.int }
        val yDivs = IntArray(yCount) { buffer.int }
        return Chunk(xDivs, yDivs, padding)
    }
}
