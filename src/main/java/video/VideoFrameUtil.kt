package video

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import cn.peldarel.viewrecorder.bean.Size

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

    /** The duration of the video at path in milliseconds, 0 when the file gives none. */
    fun getDuration(path: String?): Long {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } finally {
            retriever.release()
        }
    }

    /**
     * The displayed size of the video at path: width and height swap when it is rotated by 90 or
     * 270 degrees.
     */
    fun videoSize(path: String?): Size {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
            return if (rotation == 90 || rotation == 270) Size(height, width) else Size(width, height)
        } finally {
            retriever.release()
        }
    }
}
