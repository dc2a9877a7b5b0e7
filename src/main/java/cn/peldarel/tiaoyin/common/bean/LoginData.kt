/*
 * Login result that extends CommonData, carrying user id, sex and many Int flags, plus an optional
 * user and a reassignable, nullable userList.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class LoginData(
    val uId: String,
    val sex: Int,
    var isReg: Int,
    var needReg: Int,
    var bolFirstLogin: Int,
    var needBindWx: Int,
    var bolShowInterestTag: Int,
    val needBindTel: Int,
    val bolAttractMateLayer: Int,
    val defaultTab: String?,
    val bolEnterVoiceSea: Int,
    val user: User? = null,
    var userList: List<UserBase>?,
    val bolPhoneRegistered: Int,
    val phoneLoginToken: String?
) : CommonData()
