/*
 * Carries the fields of a navigation target, each defaulted so any subset can be built, plus a
 * helper that URL-decodes tagName as UTF-8. The helper returns the raw tagName when decoding
 * throws, so it always yields a non-null string; decoding also turns '+' into a space, so
 * "a+b%20c" becomes "a b c".
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.pay.NewPayData
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * sex and rType default to -1, unlike the other numeric fields, which default to 0.
 */
@Keep
data class JumpData(
    val type: String = "", val wId: Long = 0, var subUrlType: Int = 0,
    var subUrl: String = "", var yUId: String = "", var shareUId: String = "",
    var tId: Long = 0, var tagName: String = "", var sex: Int = -1, val rType: Int = -1,
    val circleId: Long = 0, val cWhisperId: Long = 0,
    val zId: Long = 0,
    val payNew: NewPayData? = null,
    val index: Int = 0,
    val url: String = "",
    val isFullScreen: Boolean = false,
    val text: String = "",
    val openType: Int = 0,
    val guardType: Int = 0,
    val isMask: Boolean = false,
    val giftId: Int = 0,
    val marryId: Long = 0,
    var openInApp: Boolean = true,
) {
    fun getTagNameAfterUrlDecode(): String {
        try {
            // A malformed % escape throws IllegalArgumentException, which is caught below.
            return URLDecoder.decode(tagName, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // Reached if the charset is rejected or an escape is malformed; returns tagName undecoded.
        return tagName
    }

}
