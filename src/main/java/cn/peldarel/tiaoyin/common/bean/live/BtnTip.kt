/*
 * Two-part label; textDesc joins text then colorText on each read.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class BtnTip(val text: String, val colorText: String) {
    var textDesc: String? = null
        get() = text + colorText
}
