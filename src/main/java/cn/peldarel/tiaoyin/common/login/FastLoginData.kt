package cn.peldarel.tiaoyin.common.login

import androidx.annotation.Keep

/**
 * 一键登录数据
 */
@Keep
data class FastLoginData(
    val gyToken : String,
    val gyUid : String
)
