/*
 * Builds multipart upload requests for pictures, voice clips and videos and passes them to
 * sysService. Pictures are first written as JPEG files in the cache directory and then sent as the
 * "picFile" part. Video upload runs on an io thread: it reads the whole file into memory, computes
 * its MD5 and uploads VIDEO_BLOCK_SIZE slices one after another. Each next slice is sent only
 * after the server's reply reports how many blocks it has finished. Progress, success and errors
 * reach the listener on the main thread. getPicSize reads image bounds and adjusts them for EXIF
 * rotation.
 */
package cn.peldarel.tiaoyin.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.media.ExifInterface
import android.net.Uri

import app.context.AppContext
import cn.peldarel.bblib.utils.BBFile
import app.util.CacheFiles
import app.util.BitmapUtil
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object UploadUtil {
    /**
     * @param bolFillWhite 是否填充白色
     */
    fun uploadPic(resultUri: Uri, type: Int = 1, bolFillWhite: Int = 0): Observable<UpPicData> {
        // Resolves the Uri to a local file through CacheFiles; AppContext.application must already
        // be set, or the !! throws.
        val file = CacheFiles.uriToFile(AppContext.application!!, resultUri)
        // Compresses the image at quality 85 into a cache file named with the current time, so
        // each call writes a fresh name.
        val newFile = BitmapUtil.compressImageToFile(file.path,
                CacheFiles.cachePath("compressPic" + System.currentTimeMillis() + ".jpg"), 85)
        newFile.deleteOnExit()
        val requestFile = newFile.asRequestBody("image/*".toMediaTypeOrNull())
        val media = MultipartBody.Part.createFormData("picFile", "picFile", requestFile)
        return sysService.uploadPic(media, type, bolFillWhite)
    }

    /**
     * @param bolFillWhite 是否填充白色
     */
    fun uploadPic(path: String, type: Int = 1, bolFillWhite: Int = 0): Observable<UpPicData> {
        val pathTemp = path
        // A path not starting with "/" is treated as a Uri string and resolved to a file; an
        // absolute path is used as given.
        val path = if (!path.startsWith("/")) {
            CacheFiles.uriToFile(AppContext.application!!, Uri.parse(path)).absolutePath
        } else {
            pathTemp
        }
        val newFile = BitmapUtil.compressImageToFile(path, CacheFiles.cachePath("compressPic" + System.currentTimeMillis() + ".jpg"), 85)
        newFile.deleteOnExit()
        val requestFile = newFile.asRequestBody("image/*".toMediaTypeOrNull())
        val media = MultipartBody.Part.createFormData("picFile", "picFile", requestFile)
        return sysService.uploadPic(media, type, bolFillWhite)
    }

    /**
     * @param bolEnduring 持久化
     * @param bolCutBlank 剪切空白期
     */
    fun uploadVoice(file: File, duration: Int, msDuration: Int, bolAsr: Int = 0,
                    bolEnduring: Int = 1, bolCutBlank: Int = 1, type: Int) : Observable<UpVoiceData> {
        val requestFile = file.asRequestBody("audio/*".toMediaTypeOrNull())
        val media = MultipartBody.Part.createFormData("voiceFile", "voiceFile", requestFile)
        return sysService.uploadVoice(media, duration, msDuration, bolAsr, bolEnduring, bolCutBlank, type)
    }

    /**
     * @param bolFillWhite 是否填充白色
     */
    fun uploadPic(bitmap: Bitmap, type: Int,  bolFillWhite: Int=0): Observable<UpPicData> {
        // The bitmap is saved at quality 80 under the fixed cache name compressPic.jpg rather than
        // a timestamped one.
        val cutImagePath = BitmapUtil.saveBitmapToFile(bitmap, CacheFiles.cachePath("compressPic.jpg"), 80)
        val requestFile = cutImagePath.asRequestBody("image/*".toMediaTypeOrNull())
        val media = MultipartBody.Part.createFormData("picFile", "picFile", requestFile)
        return sysService.uploadPic(media, type, bolFillWhite)
    }

    @Throws(IOException::class)
    fun getPicSize(resultUri: Uri): Point {
        val file = CacheFiles.uriToFile(AppContext.application!!, resultUri)
        val option = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates
        // no pixels.
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, option)
        val exif = ExifInterface(file.absolutePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // The stored dimensions are swapped only for 90 or 270 degree rotation, e.g. 4000x3000
        // tagged ROTATE_90 yields Point(3000, 4000).
        if (orientation != ExifInterface.ORIENTATION_ROTATE_90 && orientation != ExifInterface.ORIENTATION_ROTATE_270) {
            return Point(option.outWidth, option.outHeight)
        } else {
            return Point(option.outHeight, option.outWidth)
        }
    }

    fun uploadVideo(video: PostVideoData, listener: VideoUploadCallback?) {
        // Progress 0 is reported at once, on the caller's thread, before any work is scheduled.
        listener?.onProgress(0)
        Observable.create(ObservableOnSubscribe<PostVideoData> {
            // A null localPath throws inside create; the subscribe error handler turns that into
            // onError(0).
            val videoData = cutVideoSlices(video.localPath ?: throw NullPointerException())
            if (videoData == null) {
                // When the file is missing or unreadable the emitter emits nothing, so the error
                // is posted to the main thread here directly.
                AndroidSchedulers.mainThread().scheduleDirect { listener?.onError(0) }
                return@ObservableOnSubscribe
            }
            val md5 = BBFile.getFileMD5(File(video.localPath))
                    ?: throw NullPointerException()

            // Starts with part 1; the response handler of each part requests the next one.
            uploadVideoSlice(videoData, 1, md5, video, listener)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { listener?.onError(0) })
    }

    private fun uploadVideoSlice(videoData: ByteArray, part: Int, md5: String,
                                 video: PostVideoData, listener: VideoUploadCallback?) {
        val size = videoData.size
        var sliceNum = 1
        if (size > VIDEO_BLOCK_SIZE) {
            // Rounds up, e.g. 250000 bytes / 102400 = 2 with a remainder, giving 3 slices.
            sliceNum = if (size % VIDEO_BLOCK_SIZE == 0) size / VIDEO_BLOCK_SIZE else size / VIDEO_BLOCK_SIZE + 1
        }
        val start = (part - 1) * VIDEO_BLOCK_SIZE
        // The last part ends at the final byte, e.g. part 3 of 250000 bytes covers 204800..249999.
        val end = if (sliceNum == part) size - 1 else (part * VIDEO_BLOCK_SIZE) - 1
        val slice = videoData.slice(start..end).toByteArray()
        val requestFile = slice.toRequestBody("video/*".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("videoFile", "videoFile", requestFile)

        // Size is sent in whole thousands of bytes; the duration is sent both divided by 1000 and
        // unchanged.
        sysService.uploadVideo(body, md5, size / 1000, sliceNum, part, (video.duration / 1000).toInt(), video.duration.toInt())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == null || it.hasError) {
                        listener?.onError(-1)
                        return@subscribe
                    }
                    // Percent comes from the server's count, e.g. 2 of 3 finished gives 66.
                    listener?.onProgress((it.finishedBlockNum * 100) / sliceNum)
                    if (it.finishedBlockNum < sliceNum) {
                        // The next part number follows the server's finishedBlockNum rather than
                        // the local part.
                        uploadVideoSlice(videoData, it.finishedBlockNum + 1, md5, video, listener)
                    } else {
                        listener?.onUploadSuccess(it)
                    }
                }, { listener?.onError(-1) })
    }

    /**
     * Reads the entire file into memory in 1024-byte chunks; returns null if the file is absent or
     * an IOException occurs.
     */
    private fun cutVideoSlices(path: String): ByteArray? {
        val file = File(path)
        try {
            if (!file.exists()) {
                return null
            }
            val videoInStream = FileInputStream(file)
            val outSteam = ByteArrayOutputStream(1024)
            // 创建存放文件内容的数组
            val buffer = ByteArray(1024)
            // 所读取的内容使用n来接收
            // 当没有读取完时,继续读取,循环
            var n = videoInStream.read(buffer, 0, 1024)
            while (n != -1) {
                // 将读取的内容,写入到output数组里面
                outSteam.write(buffer, 0, n)
                // 不断读取
                n = videoInStream.read(buffer, 0, 1024)
            }
            videoInStream.close()
            return outSteam.toByteArray()
        } catch (e: IOException) {
            return null
        }
    }


}
