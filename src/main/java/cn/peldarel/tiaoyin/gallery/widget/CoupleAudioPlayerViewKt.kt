/*
 * Binding adapter that copies both voice attributes, nulls included, onto the couple player view.
 * Layouts must set both.
 */
@file:JvmName("CoupleAudioPlayerViewKt")
package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.UserVoiceInfo

@BindingAdapter(value = ["voice1", "voice2"])
fun bindvoice(view: CoupleAudioPlayerView, voice1: UserVoiceInfo?, voice2: UserVoiceInfo?) {
    view.voice1 = voice1
    view.voice2 = voice2
}
