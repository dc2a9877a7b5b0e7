/*
 * Wraps a single ImageInfo as a CommonData response, with the class kept by @Keep.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ImageInfo

@Keep
class ImageInfoResponse(
    val imgInfo:ImageInfo
):CommonData()
