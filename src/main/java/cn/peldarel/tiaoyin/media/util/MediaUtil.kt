/*
 * Helpers for audio and video media: choosing tracks from a MediaExtractor, measuring audio length
 * in milliseconds, building timestamped file paths in public storage, and asking the media scanner
 * to index a file. The duration method opens its own extractor, uses the audio track selector, and
 * releases the extractor in a finally block. The file builders share one naming pattern and return
 * null when the target's storage is not mounted. The DCIM builders pick their directory through
 * the camera folder lookup.
 */
package cn.peldarel.tiaoyin.media.util

import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.os.Environment
import androidx.core.os.EnvironmentCompat
import android.util.Log

import app.context.AppContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MediaUtil {

    /**
     * Turns on debug logging of the chosen audio track.
     */
    val VERBOSE = true

    val TAG = MediaUtil::class.java.simpleName

    /**
     * Selects the audio track, if any.
     *
     * @return the track index, or -1 if no audio track is found.
     */
    fun selectAudioTrack(extractor: MediaExtractor): Int {
        // Select the first audio track we find, ignore the rest.
        val numTracks = extractor.trackCount
        for (i in 0 until numTracks) {
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME)
            // A missing MIME counts as not audio, and the first match wins, so tracks [video,
            // audio, audio] give 1.
            if (mime?.startsWith("audio/") == true) {
                if (VERBOSE) {
                    Log.d(TAG, "Extractor selected track $i ($mime): $format")
                }
                return i
            }
        }

        // Callers must check for -1 before using the result as a track index.
        return -1
    }

    /**
     * Selects the first video track, or returns -1 when there is none.
     */
    fun selectVideoTrack(extractor: MediaExtractor): Int {
        for (i in 0 until extractor.trackCount) {
            // Uses the same first-match rule as the audio selector, applied to the "video/"
            // prefix.
            if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true) return i
        }
        return -1
    }

    /**
     * 获取媒体时长
     * @param   path    媒体所在路径
     * @return  媒体时长   ms
     */
    @Throws(IOException::class)
    fun getMediaAudioDurationMs(path : String): Long{
        var extractor  = MediaExtractor()
        try {
        // An IOException from here still reaches the finally block before it propagates.
        extractor.setDataSource(path, null)
        var index = selectAudioTrack(extractor)
        // A file without an audio track has no audio duration.
        if (index < 0) return 0
        var duration =  extractor.getTrackFormat(index).getLong(MediaFormat.KEY_DURATION)
        //获取时长方式1  如果metadata包含时长字段，则直接获取
        if(duration > 0)
            // KEY_DURATION is in microseconds, so 3,500,000 becomes 3500 ms.
            return duration / 1000
        //获取时长方式2，解析所有帧的时间
        else{
            //选中该音轨
            extractor.selectTrack(index)
            // The largest sample time seen is the start of the last sample, so that sample's own
            // length is not counted.
            while ( extractor.advance()){
                duration = Math.max(duration, extractor.getSampleTime())
            }
            return duration / 1000
        }
        } finally {
            // Runs on every exit, including the early 0 return and any thrown exception.
            extractor.release()
        }
    }

    @Throws(IOException::class)
    fun createMovieFile() : File ?{
        // The pattern has one-second resolution, so two calls within the same second produce the
        // same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "eryu_%s.mp4".format(timeStamp)

        val storageDir= Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MOVIES)
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        // Only builds the path; no file is created on disk.
        val image = File(storageDir, imageFileName)

        // Returns null unless the storage holding this path reports itself as mounted.
        return if(Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(image)) image else null
    }

    fun getCamaraFolder():File{
        // The lookup order is a "相机" folder at the external storage root, then DCIM/Camera, then
        // DCIM itself.
        val path = Environment.getExternalStorageDirectory().absolutePath + ("/相机")
        val folder = File(path)
        if (folder!=null && folder.exists()){
            return folder
        }else{
            // Only the DCIM fallback is created when missing.
            val storageDir= Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM)
            if (!storageDir.exists()) {
                storageDir.mkdirs()
            }

            val path = storageDir.absolutePath + "/Camera"
            val folder = File(path)
            if (folder!=null && folder.exists()){
                return folder
            }
            return storageDir
        }
    }

    @Throws(IOException::class)
    fun createDCIMMovieFile() : File ?{
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "eryu_%s.mp4".format(timeStamp)

        // The result may be a folder that was not created here, such as an existing "相机" or Camera
        // folder.
        val storageDir = getCamaraFolder()

        val image = File(storageDir, imageFileName)

        return if(Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(image)) image else null
    }

    @Throws(IOException::class)
    fun createDCIMImageFile() : File ?{
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "eryu_%s.jpg".format(timeStamp)

        val storageDir = getCamaraFolder()

        val image = File(storageDir, imageFileName)

        return if(Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(image)) image else null
    }

    fun notifyVideoFile(file: File) {
        // Throws if AppContext.application has not been set.
        AppContext.application!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }
}
