@file:JvmName("RemindAudioPlayerViewKt")

package cn.peldarel.tiaoyin.profile.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter("whisper")
fun bindData(view: RemindAudioPlayerView, data: WhisperData?) {
    // The data is set before checkKey() runs, so the check sees this item.
    view.mBinding.data = data
    view.checkKey()
}
