package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * With default sizes, ratio reads "0:0"; a 1080 by 1920 image gives "1080:1920".
 */
@Keep
data class ImageInfo(
    var photoId: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    var imgKey: String = "",
    var imgUrl: String = "",
    var position: Int = 0, // 位置索引
    var empty: Int = 0 // 是否为空占位符，0-否，1-是
) {
    // the getter always derives the ratio from width and height; the stored value is only written
    var ratio: String = "1:1"
        get() = "$width:$height"
}
