/*
 * Turns images, video files and voice files into multipart parts and sends them through the shared
 * sysService API. Path-based image uploads build the part inside an io-scheduled Observable chain
 * and then upload it, while the Bitmap and Uri variants convert at call time; temporary JPEGs are
 * written to the cache directory. Video upload computes the file's MD5, splits the file into fixed
 * chunks and sends them one after another, reporting progress, success or error codes to a
 * VideoUploadCallback. getImageSize reads only the image bounds and swaps them for 90 and 270
 * degree EXIF rotations.
 */
package cn.peldarel.tiaoyin.common.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.context.AppContext
import io.reactivex.schedulers.Schedulers
import cn.peldarel.bblib.utils.Location
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.UpVideoData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import app.util.BitmapUtil
import app.util.CacheFiles
import app.util.FileNameHelper
import app.util.FileStorage
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlin.math.min
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
/**
 * 媒体文件上传管理器。
 *
 * 图片：本地或网络图片，可压缩后上传。
 * 视频：分块读取（100KB/块，最多 500 块）、逐块上传。
 * 语音：直接上传文件。
 */
object MediaUploader {
    // ==================== 图片上传 ====================

    @SuppressLint("CheckResult")
    fun uploadPicFromPath(path: String, type: Int = 1,
                          bolFillWhite: Int = 0, isCompress: Boolean = true): Observable<UpPicData> {
        // Holder that toPicPart fills with the local, compressed or downloaded file it builds the
        // part from.
        val outPath = Ref.ObjectRef<File?>()
        // The whole conversion, including any download or compression, runs on the io scheduler;
        // only the upload result is delivered on the main thread.
        return Observable.just(path).subscribeOn(Schedulers.io())
                .map { toPicPart(path, outPath, isCompress) }
                .flatMap<UpPicData> { part -> uploadPicPart(type, bolFillWhite, part) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun toPicPart(srcPath: String,
                          outPath: Ref.ObjectRef<File?>, compress: Boolean): MultipartBody.Part {
        var path = srcPath
        val body: RequestBody
        // Anything not starting with "http" is parsed as a Uri and copied to a file through
        // CacheFiles; strings starting with "http" are fetched over the network.
        if (!path.startsWith("http")) {
            // 本地 Uri：先取得文件，需要时再压缩
            outPath.element = CacheFiles.uriToFile(AppContext.application!!, Uri.parse(path))
            if (outPath.element != null) {
                path = outPath.element!!.absolutePath
            }
            // With compression, a new timestamped JPEG is written to the cache with setting 85 and
            // replaces the file held in outPath.
            if (compress) {
                outPath.element = BitmapUtil.compressImageToFile(path,
                        CacheFiles.cachePath("compressPic" + System.currentTimeMillis() + ".jpg"), 85)
            }
            outPath.element?.deleteOnExit()
            body = outPath.element!!.asRequestBody("image/*".toMediaTypeOrNull())
        } else {
            // The remote image is decoded fully into a Bitmap, then re-encoded into a cache file
            // named by the MD5 hex of the URL, so the same URL always maps to the same file name.
            val bitmap = URL(srcPath).openStream().use { BitmapFactory.decodeStream(it) }
            val cFile = FileStorage.createFile("compressPic" + FileNameHelper.md5Hex(srcPath) + ".jpg", Location.CACHE)
            outPath.element = cFile
            BitmapUtil.saveBitmapToFile(bitmap, cFile.path, if (compress) 85 else 100)
            body = outPath.element!!.asRequestBody("image/*".toMediaTypeOrNull())
        }
        // The server receives the image under form field and file name "picFile", as in the other
        // image uploads here.
        return MultipartBody.Part.createFormData("picFile", "picFile", body)
    }

    private fun uploadPicPart(type: Int, bolFillWhite: Int, part: MultipartBody.Part): Observable<UpPicData> {
        return sysService.uploadPic(
                part, type, bolFillWhite).map { it }
    }

    /**
     * Unlike uploadPicFromPath, the bitmap is written to disk on the caller's thread when this
     * method is called, not when the Observable is subscribed.
     */
    fun uploadPic(bitmap: Bitmap, type: Int, bolFillWhite: Int = 0): Observable<UpPicData> {
        var path = CacheFiles.cachePath("compressPic" + System.currentTimeMillis() + ".jpg")
        val file = BitmapUtil.saveBitmapToFile(bitmap, path, 80)
        var body = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("picFile", "picFile", body)
        // The temporary file is deleted only when a response arrives; on an error it stays in the
        // cache.
        return sysService.uploadPic(
                part, type, bolFillWhite).map { FileStorage.deleteFile(File(path)); it }
    }


    fun uploadPicFromUri(resultUri: Uri, type: Int = 1, bolFillWhite: Int = 0): Observable<UpPicData> {
        // The Uri copy and the compression also happen immediately on the calling thread.
        val cFile = CacheFiles.uriToFile(AppContext.application!!, resultUri)
        val cachePath = CacheFiles.cachePath("compressPic" + System.currentTimeMillis() + ".jpg")
        val compressFile = BitmapUtil.compressImageToFile(cFile.path, cachePath, 85)
        compressFile.deleteOnExit()
        val body = compressFile.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("picFile", "picFile", body)
        return sysService.uploadPic(
                part, type, bolFillWhite).map { FileStorage.deleteFile(compressFile);it }
    }

    // ==================== 视频上传 ====================

    private const val CHUNK_SIZE = 100 * 1024
    /**
     * With 102,400-byte chunks, 500 chunks cap uploads at 51,200,000 bytes; larger files are
     * rejected before any request is made.
     */
    private const val MAX_CHUNKS = 500

    @SuppressLint("CheckResult")
    fun uploadVideo(video: PostVideoData, listener: VideoUploadCallback?) {
        // Reported before validation, so even a missing or empty file first sees onProgress(0) and
        // then onError(-1).
        listener?.onProgress(0)
        val videoFile = File(video.localPath)
        if (video.localPath == null || !videoFile.exists() || videoFile.length() <= 0) {
            listener?.onError(-1)
            return
        }

        // The MD5 of the whole file is sent with every chunk, so the file is read in full here
        // before any chunk goes out.
        val md5 = FileStorage.computeMd5(File(video.localPath))
        val totalSize = videoFile.length()
        // Ceiling division: a 250,000-byte file gives (250,000 + 102,399) / 102,400 = 3 chunks.
        val partNum = ((totalSize + CHUNK_SIZE - 1) / CHUNK_SIZE).toInt()
        // Files over the limit report -1 right after progress 0.
        if (partNum > MAX_CHUNKS) {
            listener?.onError(-1)
            return
        }

        // One buffer is reused for all chunks; concatMap subscribes to one chunk's upload at a
        // time, so each chunk is read into the buffer only after the previous request completes.
        val cache = ByteArray(CHUNK_SIZE)
        var disposable: Disposable? = null
        // Any stream error reports -2; a response flagged as an error is handled in onChunkResult.
        disposable = Observable.range(0, partNum)
                .concatMap { i -> uploadVideoChunk(videoFile, cache, md5, partNum, video, i) }
                .subscribe(
                        { data -> onChunkResult(disposable, listener, partNum, data) },
                        { e -> logError(e); listener?.onError(-2) }
                )
    }

    @Throws(IOException::class)
    private fun uploadVideoChunk(videoFile: File, cache: ByteArray, md5: String?, partNum: Int, video: PostVideoData, i: Int): Observable<UpVideoData> {
        // For the 250,000-byte file, chunk 2 starts at 204,800 and ends at 250,000, so its size is
        // 45,200 and only that prefix of the buffer is sent.
        val start = i * CHUNK_SIZE
        val end = min(i * CHUNK_SIZE + CHUNK_SIZE, videoFile.length().toInt())

        // The file is opened and closed again for each chunk, reading from that chunk's offset.
        val raf = RandomAccessFile(videoFile, "r")
        raf.seek(start.toLong())
        val size = end - start
        raf.read(cache, 0, size)
        raf.close()

        val body = cache.toRequestBody("video/*".toMediaTypeOrNull(), 0, size)
        val part = MultipartBody.Part.createFormData("videoFile", "videoFile", body)
        // Each chunk carries the MD5, the total length, the chunk count, a 1-based chunk number,
        // the duration divided by 1000 and the full duration as an Int.
        return sysService.uploadVideo(part, md5!!, videoFile.length().toInt(),
                partNum, i + 1, (video.duration / 1000).toInt(), video.duration.toInt())
    }

    private fun onChunkResult(disposable: Disposable?, listener: VideoUploadCallback?, partNum: Int, data: UpVideoData) {
        // A flagged response disposes the subscription so no further chunks are sent, then reports
        // -2.
        if (data.hasError) {
            disposable?.dispose()
            listener?.onError(-2)
            return
        }
        if (data.isFinished == 0) {
            // Integer percent of chunks the server reports as done: 2 of 3 finished gives 200 / 3
            // = 66.
            listener?.onProgress(data.finishedBlockNum * 100 / partNum)
        } else {
            // Any non-zero isFinished counts as completion and passes the response to
            // onUploadSuccess.
            listener?.onUploadSuccess(data)
        }
    }

    /**
     * Prints a stream error.
     */
    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    // ==================== 语音上传 ====================

    fun uploadVoice(file: File, duration: Int, msDuration: Int, bolAsr: Int = 0, bolEnduring: Int = 1, bolCutBlank: Int = 1, type: Int): Observable<UpVoiceData> {
        // The voice file is sent as is, with no compression or temporary copy, under form field
        // "voiceFile".
        val body = file.asRequestBody("audio/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("voiceFile", "voiceFile", body)
        return sysService.uploadVoice(part, duration, msDuration, bolAsr, bolEnduring, bolCutBlank, type)
    }

    // ==================== 图片尺寸 ====================

    /** 获取图片尺寸（自动考虑EXIF旋转） */
    fun getImageSize(resultUri: Uri): Point {
        val cFile = CacheFiles.uriToFile(AppContext.application!!, resultUri)
        val options = BitmapFactory.Options()
        // Only the header is decoded, filling outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(cFile.absolutePath, options)
        val exif = ExifInterface(cFile.absolutePath)
        val rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)
        // Only the two quarter-turn orientations swap the axes: a 4000x3000 image tagged ROTATE_90
        // returns Point(3000, 4000); any other tag, including the ORIENTATION_NORMAL default when
        // no tag is present, keeps the stored order.
        return if (rotation == ExifInterface.ORIENTATION_ROTATE_90 || rotation == ExifInterface.ORIENTATION_ROTATE_270) {
            Point(options.outHeight, options.outWidth)
        } else {
            Point(options.outWidth, options.outHeight)
        }
    }

}
