/*
 * Carries an error code and two messages, defaulting to -1 and empty strings.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ErrorData(val errno: Int = -1, val errmsg: String = "", val usermsg: String = "")
