/*
 * Holds a telephone number in two string fields, telNum and strTelNum.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserTel(var telNum: String,var strTelNum: String)
