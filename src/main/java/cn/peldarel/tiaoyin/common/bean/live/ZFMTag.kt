/*
 * Plain holder for a tag's type, name and event source, kept from shrinking.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class ZFMTag(val tagType: Int, val tagName: String, val tagEventFrom: String)
