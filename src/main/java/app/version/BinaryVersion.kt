/*
 * Version number list built on Version2, with a fixed latest version 1.0.7, an empty default, and
 * a reader that decodes a count-prefixed list of big-endian ints from a stream.
 */
package app.version

import java.io.DataInputStream
import java.io.InputStream
import metadata.Version2

class BinaryVersion(vararg numbers: Int) : Version2(*numbers) {

    /**
     * Compatibility is decided by the inherited isCompatibleWith against LATEST_VERSION.
     */
    fun isCompatibleWithCurrent(): Boolean {
        val current = LATEST_VERSION
        return isCompatibleWith(current)
    }


    companion object {
        @JvmField
        val LATEST_VERSION = BinaryVersion(1, 0, 7)
        @JvmField
        val DEFAULT_VERSION = BinaryVersion()

        // 先读取数量，再依次读取各个版本号
        fun read(stream: InputStream): BinaryVersion {
            val dataInput = DataInputStream(stream)
            // For input ints 3, 1, 0, 7 this yields 1.0.7; a count of 0 or below gives an empty
            // range and thus an empty version, and a short stream throws EOFException.
            val numbers = (1..dataInput.readInt())
                .map { dataInput.readInt() }
            return BinaryVersion(*numbers.toIntArray())
        }
    }

}
