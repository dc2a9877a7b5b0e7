/*
 * Builds paths under three storage roots and provides file helpers: making a fresh empty file,
 * streaming a network response body to disk, hashing a file with MD5, copying an assets tree to
 * disk, and preparing an ffmpeg folder. getFile and getFileWithCreate join a relative path onto
 * the root from getLocationPath. That root always ends with a separator, so a leading separator on
 * the path is dropped to avoid doubling it. The root paths are object-level values computed when
 * BBFile is first used. Most helpers log failures and return null or nothing, but
 * getFileWithCreate lets IOException escape.
 */
package cn.peldarel.bblib.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import app.context.AppContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.MessageDigest

object BBFile {

    val TAG = "BBFile"

    /**
     * Resolved once, on first use of BBFile, so AppContext.application!! must already be set by then.
     */
    val INNER_PATH = AppContext.application!!.filesDir.absolutePath

    /**
     * Root of shared external storage, read whether or not the storage is currently mounted.
     */
    val EXTERN_PATH = Environment.getExternalStorageDirectory().absolutePath

    /**
     * externalCacheDir is null when external storage is unavailable, so the internal cache
     * directory is used instead.
     */
    val CACHE_PATH = (AppContext.application!!.externalCacheDir ?: AppContext.application!!.cacheDir).absolutePath

    /**
     * The leading slash supplies the separator when getStorageDirectory appends this to a base
     * path.
     */
    private const val FOLDER_NAME = "/ffmpeg"

    /**
     * Only builds the File object and never touches the disk; "/a/b.txt" and "a/b.txt" both give
     * "<filesDir>/a/b.txt" with the INNER default.
     */
    fun getFile(path: String, location: Location = Location.INNER): File {
        return File(getLocationPath(location) + if (path.startsWith(File.separator)) path.substring(1) else path)
    }

    @Throws(java.io.IOException::class)
    fun getFileWithCreate(path: String, location: Location = Location.INNER): File {
        val f = File(getLocationPath(location) + if (path.startsWith(File.separator)) path.substring(1) else path)
        if (!f.parentFile.exists()) {
            f.parentFile.mkdirs()
        }

        // An existing file is deleted so the caller gets an empty file instead of old content; if
        // the delete fails, the old file is returned as is.
        if (f.exists()) {
            f.delete()
        }
        if (!f.exists()) {
            // createNewFile may throw IOException, which propagates to the caller as declared.
            f.createNewFile()
        }
        return f
    }


    /**
     * Copies the body in 4096-byte chunks and returns the same file on success, or null on any
     * IOException from creating, reading, writing or closing.
     */
    fun saveResponseBodyToFile(file: File, body: ResponseBody): File? {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val fileReader = ByteArray(4096)

            // OkHttp reports -1 when the length is unknown; the value only feeds the progress log.
            val fileSize = body.contentLength()
            var fileSizeDownloaded: Long = 0

            Log.d(TAG, "File Size=$fileSize")
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }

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
                    break
                }
                outputStream!!.write(fileReader, 0, read)

                fileSizeDownloaded = fileSizeDownloaded + read

                // The ratio is only logged, e.g. 8192 of 16384 bytes logs 0.5.
                Log.d(TAG, "Progress: $fileSizeDownloaded/$fileSize >>>> ${fileSizeDownloaded.toFloat() / fileSize}")
            }

            // Pushes buffered bytes out before the finally block closes the stream.
            outputStream!!.flush()

            Log.d(TAG, "File saved successfully!")
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(TAG, "Failed to save the file!")
            return null
        } finally {
            // A failure while closing the streams also counts as a failed save
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                Log.d(TAG, "Failed to save the file!")
                // A return inside finally replaces the file returned by the try block.
                return null
            }
        }
    }

    /**
     * Returns null for a directory or a missing file. The digest is read as a positive BigInteger
     * and printed with %032x, so leading zero bytes are kept and the result is always 32 lowercase
     * hex digits.
     */
    fun getFileMD5(file: File): String? {
        if (!file.isFile || !file.exists()) return null
        val digest: MessageDigest
        var inputStream: FileInputStream? = null
        val buffer = ByteArray(1024)
        var len: Int
        try {
            digest = MessageDigest.getInstance("MD5")
            inputStream = FileInputStream(file)
            while (true) {
                len = inputStream.read(buffer, 0, 1024)
                if (len < 0) {
                    break
                }
                digest.update(buffer, 0, len)
            }
            try {
                inputStream.close()
            } catch (e: Exception) {

            }

        } catch (e: Exception) {
            e.printStackTrace()
            try {
                inputStream?.close()
            } catch (e: Exception) {

            }

            // Any failure, from getting the MD5 algorithm to reading the file, gives null rather
            // than a partial hash.
            return null
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {

            }
        }

        //16进制显示
        return String.format("%032x", BigInteger(1, digest.digest()))
    }


    /**
     * 将assets文件夹中的文件拷贝到手机本地存储中
     * @param context
     * *
     * @param oldPath  assets文件中的要拷贝文件的相对路径
     * *
     * @param newPath  要把拷贝的文件放到的本地的全路径
     */
    fun copyFilesFassets(context: Context, oldPath: String, newPath: String) {
        try {
            // A file or a missing path lists no children, so it falls through to the single-file
            // branch.
            val fileNames = context.assets.list(oldPath) ?: emptyArray()
            if (fileNames.isNotEmpty()) {//如果是目录
                val file = File(newPath)
                file.mkdirs()//如果文件夹不存在，则递归
                for (fileName in fileNames) {
                    // Children are joined with "/" on both sides, mirroring the assets tree under
                    // newPath.
                    copyFilesFassets(context, oldPath + "/" + fileName, newPath + "/" + fileName)
                }
            } else {//如果是文件
                context.assets.open(oldPath).use { inputStream ->
                    val file = File(newPath)
                    // Existing destination files are left untouched, so repeated calls never
                    // overwrite earlier copies.
                    if (!file.exists()) {
                        FileOutputStream(file).use { fos ->
                            var len = -1
                            val buffer = ByteArray(1024)
                            len = inputStream.read(buffer)

                            while (len != -1) {
                                fos.write(buffer, 0, len)
                                len = inputStream.read(buffer)
                            }
                            fos.flush()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Each recursive call catches its own failures, so one unreadable asset is logged and
            // the loop goes on with its siblings.
            e.printStackTrace()
        }

    }

    /**
     * Uses the external storage root when it is mounted and the app cache directory otherwise. It
     * returns the folder path even when mkdir fails.
     */
    fun getStorageDirectory(context: Context): String {

        val file: File

        val ffmpegDirectory: String

        if ((Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)) {
            file = Environment.getExternalStorageDirectory()
            ffmpegDirectory = file.path + FOLDER_NAME
        } else {
            file = context.cacheDir
            ffmpegDirectory = file.path + FOLDER_NAME
        }
        val ffmpegdirFile = File(ffmpegDirectory)

        if (!ffmpegdirFile.exists())  //判断路径文件夹是否存在
        {
            // mkdir creates just the last level, which works because the parent is an existing
            // storage root.
            ffmpegdirFile.mkdir()
        }
        return ffmpegDirectory
    }


    /**
     * The EXTERN default applies only when no argument is passed; both callers in this file pass
     * their own location.
     */
    private fun getLocationPath(location: Location = Location.EXTERN): String {

        val path = when (location) {
            Location.EXTERN -> EXTERN_PATH
            Location.INNER -> INNER_PATH
            Location.CACHE -> CACHE_PATH
        }

        // Guarantees a trailing separator, e.g. "<filesDir>" becomes "<filesDir>/", so callers can
        // append a relative path directly.
        return if (path.endsWith(File.separator)) path else path + File.separator
    }

}
