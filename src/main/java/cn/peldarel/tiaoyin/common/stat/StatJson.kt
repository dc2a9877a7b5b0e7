package cn.peldarel.tiaoyin.common.stat

import androidx.annotation.Keep

/**
 * One batch of whisper play stats for the server: the whispers, how long each played and their
 * identifications, with the tab they were seen in and the stat id (sId) of the action.
 */
@Keep
data class StatJson(
    val wIds: MutableList<Long> = ArrayList(),
    val time: MutableList<Int> = ArrayList(),
    val identification: MutableList<String> = ArrayList(),
    var tab: String = "",
    var sId: Int = 0
) {
    /** Worth sending only with an action's stat id and at least one whisper. */
    fun isLegal(): Boolean = sId > 0 && wIds.isNotEmpty()
}
