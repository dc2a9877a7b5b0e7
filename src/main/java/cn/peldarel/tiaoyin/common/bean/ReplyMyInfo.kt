/*
 * Pairs two UserVoiceInfo records, songUserVoice and replyUserVoice.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ReplyMyInfo(var songUserVoice: UserVoiceInfo, var replyUserVoice: UserVoiceInfo)
