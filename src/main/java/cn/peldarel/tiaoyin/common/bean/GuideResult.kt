/*
 * Holds one guide result as a CommonData subtype, with display, rating and sharing fields.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GuideResult(
    val type: Int,
    val bgColor: String,
    val avatarUrl: String,
    val voiceName: String,
    val similarPerson: String,
    val starNum: Int,
    val result: String,
    val shareImageUrl: String,
    val voiceKey: String
) : CommonData()
