/*
 * Maps a relative path plus a Location to an absolute File under the internal files, external
 * pictures or external cache directory, and adds helpers that create, delete, hash and fill those
 * files. Each path builder calls resolveBasePath, which returns a base ending in a separator, and
 * then drops one leading separator from the path. The directories are read when the object is
 * first used, so AppContext.application must already be set and external pictures storage must be
 * available, or initialization fails. saveResponseBody streams a network body into a file and
 * reports progress as a percentage.
 */
package app.util

import android.os.Environment
import android.util.Log
import app.context.AppContext
import cn.peldarel.bblib.utils.Location
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import okhttp3.ResponseBody

object FileStorage {
    private val TAG = FileStorage::class.java.simpleName
    private val innerDir =
        AppContext.application!!.filesDir.absolutePath
    private val picturesDir =
        AppContext.application!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
    /**
     * This can be null when external storage is unavailable; resolveBasePath then falls back to
     * innerDir.
     */
    private val cacheDir =
        AppContext.application!!.externalCacheDir?.absolutePath

    /**
     * 拼凑出文件的基本路径
     */
    private fun resolveBasePath(location: Location): String {
        val dir = when (location) {
            Location.INNER -> innerDir
            Location.EXTERN -> picturesDir
            Location.CACHE -> cacheDir
        } ?: innerDir

        // Adds a trailing separator only when one is missing: "/data/files" becomes
        // "/data/files/", and a base already ending in "/" is kept as is.
        return dir.let {
            if (it.endsWith(File.separator)) {
                return@let it
            } else {
                return@let it + File.separator
            }
        }
    }

    /**
     * 删除指定的文件
     */
    fun deleteFile(file: File?): Boolean {
        // Returns true only when the file existed and delete() succeeded. A null file, a missing
        // file or a thrown exception all give false.
        try {
            file?.apply {
                if (exists()) {
                    return delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 根据path拼凑出文件的全路径
     */
    fun resolveFile(path: String, location: Location = Location.INNER): File {
        // Strips one leading separator, so "/img/a.jpg" and "img/a.jpg" both map to the base plus
        // "img/a.jpg". A second leading separator would remain.
        val dir = resolveBasePath(location)
        return File(
            dir + if (path.startsWith(File.separator)) {
                path.substring(1)
            } else {
                path
            }
        )
    }

    /**
     * 返回一个文件的md5
     */
    fun computeMd5(file: File): String? {
        // Directories and missing files give null, as does any failure while reading or hashing.
        if (!file.isFile || !file.exists())
            return null
        val buffer = ByteArray(1024)
        var fis: FileInputStream? = null
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            fis = FileInputStream(file)
            var len: Int
            do {
                // Reads in 1 KB chunks until read returns -1, and passes only the bytes actually
                // read to the digest.
                len = fis.read(buffer, 0, 1024)
                if (len < 0)
                    break
                messageDigest.update(buffer, 0, len)
            } while (true)

            // Signum 1 keeps the value positive. toString(16) drops leading zeros, so the result
            // is padded back to 32 hex chars.
            val bigInt = BigInteger(1, messageDigest.digest())
            return bigInt.toString(16).padStart(32, '0')
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: Exception) {

            }
        }
        return null
    }

    /**
     * 尝试创建一个文件，无论该文件是否存在，最终都会返回一个新创建的文件
     * 根据path拼凑出文件的全路径
     */
    fun createFile(path: String, location: Location): File {
        val dir = resolveBasePath(location)
        val file = File(
            dir + if (path.startsWith(File.separator)) {
                path.substring(1)
            } else {
                path
            }
        )
        // Creates missing parent directories, then deletes any existing file and creates an empty
        // one, so earlier content is discarded. The results of delete and createNewFile are not
        // checked.
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        if (file.exists()) {
            file.delete()
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    /**
     * 根据path拼凑出文件的全路径，并确保其父目录存在
     */
    fun prepareFile(path: String, location: Location): File {
        val dir = resolveBasePath(location)
        var file = File(
            dir + if (path.startsWith(File.separator)) {
                path.substring(1)
            } else {
                path
            }
        )
        // Unlike createFile, only the parent directories are created; the file itself is neither
        // created nor cleared.
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        return file
    }

    /**
     * 直接获取一个文件
     */
    fun getFile(path: String, location: Location = Location.INNER): File {
        // Uses the same mapping as resolveFile and touches no directories or files.
        val dir = resolveBasePath(location)
        return File(
            dir + if (path.startsWith(File.separator)) {
                path.substring(1)
            } else {
                path
            }
        )
    }


    /**
     * 把一个网络请求返回的流文件，保存到本地的任何文件中
     */
    @Throws(Exception::class)
    fun saveResponseBody(file: File, body: ResponseBody, consumer: Consumer<Int>? = null): File? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val fileReader = ByteArray(4096)
            var fileSizeDownloaded = 0
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            // The target is recreated empty before writing, so an interrupted download leaves only
            // the bytes written so far.
            if (file.exists()) {
                file.delete()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream!!.read(fileReader)
                if (read < 0) {
                    outputStream.flush()
                    Log.d(TAG, "File saved successfully!")
                    break
                }
                outputStream.write(fileReader, 0, read)
                fileSizeDownloaded += (read)
                // Progress is reported only when the content length is known, and it is capped at
                // 99. For example, 512 of 1024 bytes gives 50, and the final chunk gives 99 rather
                // than 100, so completion is signalled by the returned file.
                if (body.contentLength() > 0) {
                    consumer?.accept((fileSizeDownloaded.toFloat() * 100 / body.contentLength()).toInt().coerceAtMost(99))
                }
            }
            inputStream.close()
            outputStream.close()
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(TAG, "Failed to save the file!")
        } finally {
            // The streams are closed again here for the error path; closing a stream that is
            // already closed has no effect.
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                Log.d(TAG, "Failed to save the file!")
            }
        }
        return null
    }

    fun getInnerDir() = innerDir

    fun getPicturesDir() = picturesDir

    fun getCacheDir() = cacheDir
}
