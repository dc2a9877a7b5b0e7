/*
 * Carries a single URL string; @Keep stops shrinkers renaming or removing it.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UrlStr(val url: String)
