/*
 * Holds a user's activity counters, some as strings, and derives a combined reminder count.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserStatistic(val listenNum: Int, val vReplyNum: Int, val interactNum: Int,
                         val vReplyNewNum: Int, val interactNewNum: Int,
                         val voiceNum: Int, val whisperNum: Int, var newLikeNum: Int,
                         var interactLikeNum: Int, var newReplyNum: Int,
                         var strInteractLikeNum: String, val myVReplyNum: Int,
                         val newInviteNum: Int, val strVisitNum: String, val giftNum: Int=0){

    /**
     * Computed on every read, so it follows changes to the mutable newLikeNum and newReplyNum; for
     * example, 3 and 2 give 5.
     */
    val remindNum:Int get() = newLikeNum+newReplyNum
}
