/*
 * Pairs one user's id, nickname and portrait with a single voice clip and its duration.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserVoiceInfo (
    val uId:String,
    val nickName:String,
    val portraitUrl : String,
    val voiceUrl: String,
    val voiceDuration:Int,
)
