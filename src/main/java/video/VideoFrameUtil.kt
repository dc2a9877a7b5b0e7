package video

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object VideoFrameUtil {

    /**
     * The frame at the start of the video at path. Throws when the file can't be read or holds no
     * frame.
     */
    fun extractFrame(path: String?): Bitmap {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            return retriever.getFrameAtTime(0) ?: throw IllegalStateException("no frame in $path")
        } finally {
            retriever.release()
        }
    }
}
