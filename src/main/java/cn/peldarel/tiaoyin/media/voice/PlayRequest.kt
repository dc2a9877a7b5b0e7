package cn.peldarel.tiaoyin.media.voice

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil

/**
 * A command for the player on [track], posted to [PlayHub.engine] with the tag "play_request".
 * [key] is derived from the urls and [id], the same way the views derive theirs, so a view knows
 * the events of its own request. [data] is the item played, read back by the play stats.
 */
data class PlayRequest(
    val status: RequestStatus,
    val track: Int = 0,
    val urls: List<String>? = null,
    val activity: BaseActivity? = null,
    val data: Any? = null,
    val loop: Boolean = false,
    val id: String = "",
    val loopDelay: Long = 0L,
    val delay: Long = 0L,
    val seekPosition: Long = 0L,
    val volume: Float = 1f,
) {
    val key: Int
        get() = KeyUtil.getAudioKey(urls ?: emptyList(), id)

    val statObject: Any?
        get() = data
}
