/*
 * Carries local image paths and photo wall items; both are mutable and start null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ImageEditResult(
    var localimages: ArrayList<String>? = null,
    var imagelist: List<PhotoWallItemData>? = null
)
