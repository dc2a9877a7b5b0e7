package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep

@Keep
data class CardUser(
    val picUrl: String,
    val nickName: String,
    val content: String,
)
