@file:JvmName("CardAudioPlayerViewKt")

package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.UserVoice

@BindingAdapter("voice")
fun bindvoice(view: CardAudioPlayerView, voice: UserVoice?) {
    view.mVoice = voice
    // The play state is synced after mVoice is set, so it sees the new url and key.
    view.syncPlayState()
}
