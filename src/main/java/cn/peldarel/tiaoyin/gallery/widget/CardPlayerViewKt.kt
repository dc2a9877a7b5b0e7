package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter(value = ["card"])
fun bindcard(view: CardPlayerView, data: WhisperData?) {
    view.mBinding.data = data
    // isInit makes synsPlayStatus run only on the first card binding, not on later rebinds.
    if (!view.isInit) {
        view.isInit = true
        view.synsPlayStatus()
    }
}

@BindingAdapter("focusSelf")
fun bindFocusSelf(view: CardPlayerView, focusSelf: Boolean) {
    view.mBinding.focusSelf = focusSelf
    // Gaining focusSelf pauses the card only if it is currently playing.
    if (focusSelf) {
        if (view.mBinding.data?.wDesc?.playingStatus == WhisperData.PLAY_STATUS_PLAY) {
            view.onPause()
        }
    }
}
