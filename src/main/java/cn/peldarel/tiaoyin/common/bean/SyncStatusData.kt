/*
 * Holds status counters and flags as Ints, a required User and an optional MateInfo; only
 * profileNewNum, newLikeNum and newReplyNum are var, so only those can be reassigned.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SyncStatusData(
        val invalid: Int,
        val serverTime: Int,
        val bolNewMsg: Int,
        val msgNewNum: Int,
        val bolNewProfile: Int,
        var profileNewNum: Int,
        var newLikeNum: Int,
        var newReplyNum: Int,
        val youthModeStatus: Int,
        val user: User,
        val onLineNum: Int,
        val mateInfo: MateInfo? = null,
        val chatYUId: String,
        val chatEnteringEndTime: Int
    ) : CommonData() {
}
