/*
 * Makes timestamped image and video file paths in a camera folder, tells the media scanner about
 * saved files, and finds the audio track in a MediaExtractor. Both create methods only build a
 * File object and return null when the storage state is not mounted. Neither one writes anything
 * to disk.
 */
package cn.peldarel.tiaoyin.media.util

import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.os.EnvironmentCompat
import app.context.AppContext
import app.util.FileStorage
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageFileUtil {

    private val TAG = ImageFileUtil::class.java.simpleName
    private val DEBUG = true

    @Throws(IOException::class)
    fun createImageFile(): File? {

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name is the fixed prefix plus the date and time down to the second, giving a name of
        // the form eryu_yyyyMMdd_HHmmss.jpg.
        val imageFileName = String.format("eryu_%s.jpg", timeStamp)
        val path: File = getCameraDirectory()

        val imageFile = File(path, imageFileName)
        val state = EnvironmentCompat.getStorageState(imageFile)
        return if (Environment.MEDIA_MOUNTED != state) {
            null
        } else imageFile
    }

    @Throws(IOException::class)
    fun createVideoFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = String.format("eryu_%s.mp4", timeStamp)

        val path: File = getCameraDirectory()
        val videoFile = File(path, imageFileName)
        val state = EnvironmentCompat.getStorageState(videoFile)
        return if (Environment.MEDIA_MOUNTED != state) {
            null
        } else videoFile
    }

    /**
     * An existing Camera subfolder under the app's Pictures directory wins. Otherwise DCIM is used
     * and created if missing, and its Camera subfolder is used only when that subfolder already
     * exists.
     */
    fun getCameraDirectory(): File {
        var path = File(FileStorage.getPicturesDir() + "/相机")
        if (path.exists()) {
            return path
        }

        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (!path.exists()) {
            path.mkdirs()
        }

        val cameraPath = File(path.absolutePath + "/Camera")
        if (cameraPath.exists()) {
            path = cameraPath
        }

        return path
    }



    /**
     * The broadcast asks the system media scanner to index the file so gallery apps can list it.
     */
    fun scanFile(path: File) {
        AppContext.application!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(path)))
    }

    /**
     * The first track whose MIME type starts with audio/ wins. For example, tracks video/avc and
     * audio/mp4a-latm give 1, and a file with no audio gives -1.
     */
    fun selectAudioTrack(extractor: MediaExtractor): Int {
        val numTracks = extractor.trackCount
        for (i in 0 until numTracks) {
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME)
            if (!mime.isNullOrBlank() && mime.startsWith("audio/")) {
                if (DEBUG) Log.d(TAG, "Extractor selected track $i ($mime): $format")
                return i
            }
        }
        return -1
    }

}
