/*
 * Describes a gift's video: a WebM URL with its MD5 and a duration, plus optional MP4 and preview
 * MP4 URLs with MD5s.
 */
package cn.peldarel.tiaoyin.common.gift.data

import androidx.annotation.Keep

@Keep
data class AlphaVideo(
    val webMUrl: String,
    val webMMd5: String,
    val duration: Int,
    var mp4Url: String? = null,
    var mp4Md5: String? = null,
    val previewMp4Url: String? = null,
    val previewMp4Md5: String? = null,
)
