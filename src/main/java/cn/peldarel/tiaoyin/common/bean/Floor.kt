/*
 * A ReplyListItem whose type is fixed at 2, adding an atUser, an optional circle and an optional
 * voice clip.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Floor(
    override val rId:Long,
    override val content:String,
    override var timeInt: Int = 0,
    override val timeStr:String = "刚刚",
    override var likeNum: Int = 0,
    override var hasLiked: Int = 0,
    override var replyNum: Int = 0,
    override val user: User,
    var circle: Circle? = null,
    val atUser: User,
    val voiceUrl: String? = null,
    val voiceMsDuration: Int
):ReplyListItem() {
    override val type = 2

    /**
     * Packs voiceUrl, which may be null, and the millisecond duration into a PostAudio, with null
     * as the middle argument.
     */
    fun getAudio(): PostAudio {
        return PostAudio(voiceUrl, null, voiceMsDuration)
    }
}
