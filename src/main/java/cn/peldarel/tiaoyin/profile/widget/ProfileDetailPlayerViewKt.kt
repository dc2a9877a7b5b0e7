/*
 * Data binding adapter that puts voice data into the player view's inner layout binding.
 */
@file:JvmName("ProfileDetailPlayerViewKt")

package cn.peldarel.tiaoyin.profile.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.LocalVoiceInfo

@BindingAdapter("voiceInfo")
fun bindvoice(view: ProfileDetailPlayerView, data: LocalVoiceInfo?) {
    view.mBinding.data = data
}
