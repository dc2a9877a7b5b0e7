/*
 * Saves remote images into the device gallery and computes MD5 digests of files as lowercase hex.
 * saveImage chooses a timestamped JPEG in the camera folder, or a cache file when storage is not
 * mounted, and downloads into it asynchronously. On success it shows a toast and broadcasts a
 * media scan. On failure it deletes the partial file in the background and shows an error toast.
 * Context comes from AppContext.application, which must be set before any of these calls.
 */
package cn.peldarel.tiaoyin.common.util

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.os.EnvironmentCompat
import app.context.AppContext
import app.util.AudioFileHelper
import app.util.FileDownloader
import app.util.FileStorage
import app.util.ToastUtil
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageSaver {

    private fun appendHexType(b: Int, sb: StringBuffer) {
        // Masking keeps sign extension out of the result: byte -1 becomes int -1, so (-1 and 240)
        // ushr 4 = 15 and -1 and 15 = 15, giving "ff".
        sb.append(HEX_DIGITS[(b and 240) ushr 4]).append(HEX_DIGITS[b and 15])
    }

    /**
     * i is the start offset and i2 is the byte count, so the output has exactly 2*i2 characters.
     */
    private fun bytesToHexRange(bytes: ByteArray, i: Int, i2: Int): String {
        val sb = StringBuffer(i2 * 2)
        for (i3 in i until i2 + i) {
            appendHexType(bytes[i3].toInt(), sb)
        }
        return sb.toString()
    }


    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(): File? {
        // The pattern yyyyMMdd_HHmmss has one-second resolution, so two calls within the same
        // second produce the same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = String.format("eryu_%s.jpg", timeStamp)
        val albumDir = getCameraDirectory()
        val myFile = File(albumDir, imageFileName)
        // Only a File object is built here and nothing is written to disk; null tells the caller
        // that the target volume is not mounted.
        if (Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(myFile)) {
            return myFile
        }
        return null
    }

    @JvmStatic
    fun getCameraDirectory(): File {
        // The custom 相机 folder under FileStorage's pictures directory is used only if it already
        // exists; it is never created here.
        var storageDir: File? = File(FileStorage.getPicturesDir() + "/相机")
        if (storageDir!!.exists()) {
            return storageDir
        }
        // Falls back to the public DCIM directory and creates it if it is missing, while its
        // Camera subfolder is used only when it already exists.
        storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (!storageDir!!.exists()) {
            storageDir.mkdirs()
        }

        val storageDir2 = File(storageDir.absolutePath + "/Camera")
        if (storageDir2.exists()) {
            return storageDir2
        }

        return storageDir
    }

    private fun onImageSaved(file: File?) {
        if (file != null) {
            val context = AppContext.application!!
            ToastUtil.postTextToast(context, "图片插入相册")
            broadcastMediaScan(file)
        }
    }


    private fun onDownloadFailed(file: File, tr: Throwable) {
        tr.printStackTrace()
        // The delete runs asynchronously and its result is only logged; the error toast below is
        // shown without waiting for it.
        AudioFileHelper.delete(file).subscribe({
            onDeleteSuccess(it)
        }) {
            onDeleteError(it)
        }

        val context = AppContext.application!!
        ToastUtil.postTextToast(context, "下载失败，请重试")
    }


    @SuppressLint("CheckResult")
    fun saveImage(url: String) {
        // The cache fallback keeps the download working when createImageFile returns null. The
        // file then stays out of the gallery folders, but it is still sent to the media scanner.
        val file = createImageFile() ?: FileStorage.getFile("cache/share_" + System.currentTimeMillis() + ".jpg")
        // The returned Disposable is discarded, so this download cannot be cancelled from here.
        FileDownloader.downloadAsync(file, url).subscribe(
                {
                    onImageSaved(it)
                }) {
            onDownloadFailed(file, it)
        }
    }

    fun computeMd5(file: File): String? {
        // Returns null for missing files, directories and zero-length files, as well as for any
        // exception below.
        if (!file.exists() || !file.isFile || file.length() <= 0) {
            return null
        }

        val BUFFER_SIZE = 4096
        var fis: FileInputStream? = null
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            fis = FileInputStream(file)
            val buffer = ByteArray(BUFFER_SIZE)
            var len = 0
            len = fis.read(buffer)
            // Reads in 4096-byte chunks and feeds only the len bytes actually read, so a short
            // final read does not hash stale buffer contents.
            while (len != -1) {
                messageDigest.update(buffer, 0, len)
                len = fis.read(buffer)
            }
            fis.close()
            val bt = messageDigest.digest() ?: return null
            return bytesToHex(bt)
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // Closes the stream on every path, including when read or getInstance throws.
            try {
                fis?.close()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return null
    }

    private fun bytesToHex(bytes: ByteArray): String {
        return bytesToHexRange(bytes, 0, bytes.size)
    }

    /**
     * Lowercase digits indexed by nibble value 0–15, so a 16-byte MD5 digest yields 32 lowercase
     * hex characters.
     */
    private val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )


    private fun onDeleteSuccess(integer: Int?) {
    }

    private fun onDeleteError(e: Throwable) {
        e.printStackTrace()
    }

    fun broadcastMediaScan(file: File) {
        val context = AppContext.application!!
        // The scan intent makes the media scanner index the file so it appears in gallery apps.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }

}
