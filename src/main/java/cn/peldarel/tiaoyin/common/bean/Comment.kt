/*
 * Holds one reply shown in a reply list; counters stay mutable for in-place updates, and computed
 * properties derive audio, floor label and picture presence from stored fields.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * 回复
 */
@Keep
data class Comment(
    override val rId: Long,
    val floorList: FloorList?,
    var isMyWhisper: Boolean = false,
    override val content: String,
    override val user: User,
    override val timeInt: Int = 0,
    override val timeStr: String = "刚刚",
    override var replyNum: Int = 0,
    override var likeNum: Int = 0,
    override var hasLiked: Int = 0,
    var circle: Circle? =  null,
    val picUrl: List<Pic>? = null,
    val voiceUrl: String? = null,
    val voiceMsDuration: Int,
    val floor: Int = 0,
    val bolShowLevel: Int,
    val replyType: Int,
    val congratulateTitle:String,
    val congratulateTitleColor:Int ,
    val congratulateContent:String,
    val congratulateContentColor:Int
) : ReplyListItem() {

    /**
     * Fixed item type 1 for this reply list item.
     */
    override val type: Int = 1

    val audio: PostAudio
        get() = PostAudio(voiceUrl, null, voiceMsDuration)

    /**
     * Floor 3 yields "3楼".
     */
    val floorStr: String
        get() = "${floor}楼"

    var tag: String? = null

    val hasPic: Boolean
        get() {
            // Null and empty lists both mean no pictures.
            return picUrl != null && picUrl.isNotEmpty()
        }
}
