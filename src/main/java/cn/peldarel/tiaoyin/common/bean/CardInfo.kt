package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CardInfo(
    var nId: Int = 0,
    var sId: Long = 0,
    var songName: String?,
    var singerName: String?,
    var firstLyric: String?,
    var secondLyric: String?,
    var bolReplyMy: Int = 0,
    var user: UserWithVoice,
    var vId:Int = 0,
    var voiceUrl:String? = null,
    var voiceDuration:Int = 0,
    var voiceLyric:String? = null,
    var isPlaying:Boolean = false
){
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var songWithSinger:String = ""

    /** The two voices of a card that replies to mine (bolReplyMy == 1); null on other cards. */
    var replyMyInfo: ReplyMyInfo? = null
}
