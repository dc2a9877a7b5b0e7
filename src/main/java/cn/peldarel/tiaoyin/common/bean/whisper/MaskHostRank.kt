package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.User

/**
 * One ranking row pairing a user with their mask profile and score.
 */
@Keep
data class MaskHostRank(
    val rankNo: Int,
    val maskProfile: UserMaskProfile,
    val score: Int,
    val user: User
)
