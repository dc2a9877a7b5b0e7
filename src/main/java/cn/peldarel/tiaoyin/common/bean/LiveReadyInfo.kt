/*
 * Carries live room setup data: title, cover and background pictures, per room type tag lists and
 * several Int flags. The liveBgUrl getter chooses the background picture URL.
 */
package cn.peldarel.tiaoyin.common.bean

import android.text.TextUtils

import androidx.annotation.Keep

@Keep
data class LiveReadyInfo(
    var bolNotifyFans: Int,
    var title: String? = null,
    var coverPicKey: String? = null,
    var coverPicUrl: String? = null,
    var bgPicKey: String? = null,
    var bgPicUrl: String? = null,
    var bgPicList: BgPicList?,
    var titleList: TitleList,
    val bolEnableNotifyFans: Int? = null,
    val notifyDisableText: String? = null,
    val coverRuleH5Url: String,
    val bolUnion: Int,
    val bolOpenSZ: Int,
    val bolShowSelect: Int,
    val defaultRoomType: Int,
    val tagList: LiveTagList, //视频直播
    var partyTagList: LiveTagList, // 语音派对
    var KTVTagList: LiveTagList, // KTV
    val protocolH5Url: String,
    val bgSvgaKey: String?,
    val bgSvgaUrl: String?,
    val bolOpenKtvRoom: Int
) : CommonData() {

    val liveBgUrl: String?
        get() {
            // A default is picked only when neither URL is set, so an SVGA background alone still
            // returns bgPicUrl unchanged.
            if (TextUtils.isEmpty(bgPicUrl) && TextUtils.isEmpty(bgSvgaUrl)) {
                if (bgPicList != null && bgPicList!!.bgPic.isNotEmpty()) {
                    // Writes the first list entry back into bgPicKey and bgPicUrl, so later reads
                    // keep that choice.
                    bgPicKey = bgPicList!!.bgPic[0].picKey
                    bgPicUrl = bgPicList!!.bgPic[0].picUrl
                }
            }
            return bgPicUrl
        }
}
