/*
 * Holds noble-level display assets and sorts the speaking-circle animation URL into MP4 or SVGA
 * views by its file suffix.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.live.NamePlate

@Keep
data class UserNoble(
    val nobleLevel: Int,
    val nobleLevelUrl: String?,
    val txSvgaUrl: String?,
    /**
     * 贵族显示的大背景
     */
    val bgUrl: String?,
    /**
     * 贵族等级大图
     */
    val hdSvgaUrl: String?,
    val namePlate: NamePlate?,
    /**
     * 贵族麦上声波的动画地址
     */
    val speakCircleUrl: String?,
    /**
     * 贵族麦上声波的Svga
     */
    val speakMikeSvga: String?,
) {
    /**
     * Getter returns speakCircleUrl only if it ends with "mp4", e.g. "a.mp4"; otherwise null.
     */
    var speakCircleMp4: String? = null
        get() = if (speakCircleUrl?.endsWith("mp4") == true) {
            speakCircleUrl
        } else {
            null
        }

    /**
     * Same suffix test for "svga": "a.svga" passes, "a.mp4" or null gives null.
     */
    var speakCircleSvga: String? = null
        get() = if (speakCircleUrl?.endsWith("svga") == true) {
            speakCircleUrl
        } else {
            null
        }

    /**
     * Wraps namePlate in a one-element list, or null when it is absent.
     */
    val namePlateList: List<NamePlate>?
        get() {
            return namePlate?.let {
                return listOf(it)
            }
        }

}
