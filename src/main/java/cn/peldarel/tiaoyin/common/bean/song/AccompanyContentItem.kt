/*
 * One lyric line's text and how many milliseconds it lasts.
 */
package cn.peldarel.tiaoyin.common.bean.song

import androidx.annotation.Keep

@Keep
data class AccompanyContentItem(val text: String, val msDuration: Long)
