/*
 * Immutable bean pairing the user's name plate, URL and expiry with the host's matching set; every
 * field is declared non-null.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep

@Keep
data class UserMask (
        val userNamePlate : String,
        val userNamePlateUrl : String,
        val expireTime : Int,
        val strExpireTime : String,

        val hostNamePlate : String,
        val hostNamePlateUrl : String,
        val hostExpireTime : Int,
        val hostStrExpireTime : String,
)
