@file:JvmName("ProfileAudioPlayerViewKt")

package cn.peldarel.tiaoyin.profile.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter("songReply")
fun bindvoice(view: ProfileAudioPlayerView, data: WhisperData?) {
    // The data is set before syncPlayState() runs, so the check sees this item's key.
    view.getMBinding().whisperData = data
    view.syncPlayState()
}
