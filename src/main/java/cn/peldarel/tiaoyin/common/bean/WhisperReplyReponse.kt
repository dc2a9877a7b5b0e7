/*
 * Holds a mutable Long rId and Int floor as a CommonData subtype.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class WhisperReplyReponse(var rId: Long, var floor: Int) : CommonData()
