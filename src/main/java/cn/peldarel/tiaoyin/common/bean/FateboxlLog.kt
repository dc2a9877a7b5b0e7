package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * One fate-box draw record, as its row shows it (what was drawn, when); records are grouped under
 * their tag (the day, say).
 */
@Keep
data class FateboxlLog(val tag: String = "", val title: String = "", val timeStr: String = "")
