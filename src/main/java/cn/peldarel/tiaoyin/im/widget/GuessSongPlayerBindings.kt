/*
 * Copies a message's voice URL and duration into a GuessSongPlayer and turns seconds into
 * milliseconds: 15 becomes 15000, and null becomes 0.
 */
package cn.peldarel.tiaoyin.im.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.Msg

object GuessSongPlayerBindings {

    @JvmStatic
    @BindingAdapter("bindData")
    fun bindGuessSong(view: GuessSongPlayer, msg: Msg) {
        view.mVoiceUrl = msg.content.voiceUrl
        view.duration = (msg.content.duration?.toLong() ?: 0L) * 1000
    }
}
