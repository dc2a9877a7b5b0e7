/*
 * Holds a user's uId, portrait URL and nickname as plain strings.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep

@Keep
data class UserAbstract(
    val uId:String,
    val portraitUrl:String,
    val nickName:String
)
