@file:JvmName("RemindAudioPlayerViewKt")

package cn.peldarel.tiaoyin.profile.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter("whisper")
fun bindData(view: RemindAudioPlayerView, data: WhisperData?) {
    // Shows the item's duration, then syncs the play icon with the player.
    view.showWhisperDuration(data)
}
