/*
 * Encodes recorded PCM chunks into AMR-NB frames and streams them to the recorder's output, as an
 * omrecorder WriteAction. The native encoder is set up in the constructor. The first execute call
 * writes the file header, and later calls only append encoded frames.
 */
package cn.peldarel.tiaoyin.media.voice.format

import cn.peldarel.bblib.log.BBLog
import com.baidu.adp.lib.voice.Amrnb
import java.io.OutputStream
import omrecorder.AudioChunk
import omrecorder.WriteAction

class AmrWriteAction : WriteAction {

    val TAG = AmrWriteAction::class.java.simpleName
    lateinit var amrnb: Amrnb
    /**
     * Cleared after the first chunk, so each instance writes the header exactly once.
     */
    var isFirst = true

    init {
        try {
            amrnb = Amrnb.getInstance()
            amrnb.encoderInit()
            if (!Amrnb.bLoadLibrary) {
                BBLog.i(TAG, "amrnb error")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown so that construction fails rather than leaving amrnb unset for execute.
            throw IllegalStateException("amrnb encoder init failed", e)
        }

    }

    // AMR-NB file magic "#!AMR\n"
    private fun writeAmrHeader(steam: OutputStream) {
        val buffer = byteArrayOf(0x23, 0x21, 0x41, 0x4D, 0x52, '\n'.toByte())
        steam.write(buffer, 0, buffer.size)
    }

    val byteArray = ByteArray(1024)
    override fun execute(audioChunk: AudioChunk, outputStream: OutputStream) {
        if (isFirst) {
            writeAmrHeader(outputStream)
            isFirst = false
        }
        // Frames are encoded into the shared 1024-byte buffer; a result of zero or less writes
        // nothing for this chunk.
        val length = amrnb.encoderEncode(2, audioChunk.toShorts(), byteArray)
        if (length > 0) {
            outputStream.write(byteArray, 0, length)
        }
    }
}
