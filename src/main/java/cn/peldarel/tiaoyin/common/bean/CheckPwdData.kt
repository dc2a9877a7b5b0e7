/*
 * Carries a password check result as an Int, defaulting to zero.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CheckPwdData(val isOk:Int = 0) : CommonData()
