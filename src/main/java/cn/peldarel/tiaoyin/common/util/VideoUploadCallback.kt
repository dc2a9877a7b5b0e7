package cn.peldarel.tiaoyin.common.util

import cn.peldarel.tiaoyin.common.bean.UpVideoData

/**
 * Progress of MediaUploader.uploadVideo: percent done, an error code, or the uploaded video's
 * data once the last chunk is in.
 */
interface VideoUploadCallback {
    fun onProgress(progress: Int)

    fun onError(errCode: Int)

    fun onUploadSuccess(content: UpVideoData)
}
