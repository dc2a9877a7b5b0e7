/*
 * Holds one reply to a post: its id, floor, like state, author, text, voice clip and pictures,
 * with every field declared non-null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CWhisperReplyInfo(
    val rId: Long,
    val type: Int,
    val timeInt: Int,
    val timeStr: String,
    val position: String,
    val floor: Int,
    val likeNum: Int,
    val hasLiked: Int,
    val user: User,
    val content: String,
    val voiceUrl: String,
    val voiceMsDuration: Int,
    val mutableList: MutableList<Pic>
)
