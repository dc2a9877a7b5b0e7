/*
 * Holds an image URL and an isEdit flag; both have defaults.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ReportPic(val url: String = "", val isEdit: Boolean = false)
