/*
 * Startup configuration with a portrait, an optional login token, integer switches, a password
 * public key, banner picture and notice text; @Keep guards it from shrinking.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class NlinitData(
    var portrait: SexPortraitData,
    var loginToken: String? = null,
    val bolEnableQuickTel :Int,
    val bolQQLogin :Int,
    val autoCacheUrl :String,
    val strPasswordPublicKey:String,
    val startBannerPic:String, // 开屏banner
    val bolOpenDrama:Int,
    val noticeText:String
):CommonData()
