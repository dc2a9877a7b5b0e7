package storage

import android.content.Context
import app.context.AppContext
import java.io.File

/**
 * New, unique paths under the app's cache for recordings and intermediate media.
 */
object PathUtil {
    fun getAudioPath(context: Context?): String = newPath(context, "audio", ".aac")

    fun audioTempPath(context: Context?): String = newPath(context, "temp", ".aac")

    fun videoTempPath(context: Context?): String = newPath(context, "temp", ".mp4")

    fun newPath(context: Context?, dir: String, extension: String): String {
        val ctx = context ?: AppContext.application!!
        val folder = File(ctx.externalCacheDir ?: ctx.cacheDir, dir)
        folder.mkdirs()
        return File(folder, "${System.nanoTime()}$extension").absolutePath
    }
}

/**
 * Paths for clips recorded by the camera.
 */
object CameraUtil {
    fun getVideoPath(context: Context?): String = PathUtil.newPath(context, "video", ".mp4")
}
