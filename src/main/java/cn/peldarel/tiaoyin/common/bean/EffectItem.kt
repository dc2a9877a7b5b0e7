/*
 * Serializable effect record whose computed accessors pick display URLs from itself or its
 * PropInfo, and map type, fromType, status and prop category to a display ratio and visibility
 * flags.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.live.SVGAInfo
import cn.peldarel.tiaoyin.common.gift.data.AlphaVideo
import java.io.Serializable

@Keep
data class EffectItem(
    val effectId: Int,
    val status: Int,
    val type: Int,
    val strStatus: String,
    val expireTime: Int,
    val expireTimeStr: String,
    val name: String,
    val picUrl: String,
    val alphaVideo: AlphaVideo?,
    val svgaUrl: String,
    val effectDesc: String,
    val joinSvgaInfo: SVGAInfo?,
    val fromType: Int,
    val propInfo: PropInfo?,
    val portraitUrl: String,
    val confirmMsg: String?,
) : Serializable {

    val previewImage: String?
        get() = when {
            // Own picUrl wins if non-blank, else the prop's, else null.
            !picUrl.isNullOrBlank() -> picUrl
            propInfo != null -> propInfo.picUrl
            else -> null
        }

    val previewSvga: String?
        get() = when {
            // Here the prop's non-blank svgaUrl wins over the item's own.
            propInfo?.svgaUrl?.isNullOrBlank() == false -> propInfo?.svgaUrl
            else -> svgaUrl
        }

    fun getStaticPicUrl() : String? = when{
        // Reverse of previewImage: with both set, the prop picUrl is returned.
        propInfo?.picUrl.isNullOrBlank() -> picUrl
        else -> propInfo?.picUrl
    }

    /**
     *  优先取[EffectItem.portraitUrl]字段，为空时，取[PropInfo.portraitUrl]
     */
    fun getShowPortraitUrl() : String? = when{
        portraitUrl.isNullOrBlank() -> propInfo?.portraitUrl
        else -> portraitUrl
    }

    fun getSvgaRatio() : String = when(type){
        // For example, type 3 with fromType 3 gives 600:260, and any other fromType gives
        // 600:1300.
        3 -> if(fromType == 3) "600:260" else "600:1300"
        2, 8 -> "1:1"
        else -> "242:354"
    }

    fun getBolShowPortrait() : Boolean = when {
        type == 2 || type == 8 -> true
        propInfo?.category == 5 || propInfo?.category == 4 -> true
        else -> false
    }

    /**
     * A null propInfo passes the category check.
     */
    fun getShowUse() = status == 0 && propInfo?.category != 1

    fun getShowUnuse() = status == 1 && fromType != 3
}
