package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * One fate-box draw record; records are grouped under their tag (the day, say).
 */
@Keep
data class FateboxlLog(val tag: String = "")
