package cn.peldarel.tiaoyin.common.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL

/**
 * Fetches alpha-video (mp4) files into the app's cache, one file per URL, and hands back the
 * file on the main thread. A file already fetched is handed back without a new download.
 */
class EvaDownloader(context: Context) {

    interface DownloadCallback {
        fun onComplete(videoItem: File)
        fun onError()
    }

    private val dir = File(context.applicationContext.cacheDir, "eva")
    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(url: URL, callback: DownloadCallback) {
        val file = File(dir, "${url.toString().hashCode().toUInt()}.mp4")
        if (file.exists()) {
            mainHandler.post { callback.onComplete(file) }
            return
        }
        Thread {
            try {
                dir.mkdirs()
                val part = File(dir, file.name + ".part")
                url.openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                if (!part.renameTo(file)) throw java.io.IOException("cannot keep $file")
                mainHandler.post { callback.onComplete(file) }
            } catch (e: Exception) {
                e.printStackTrace()
                mainHandler.post { callback.onError() }
            }
        }.start()
    }
}
