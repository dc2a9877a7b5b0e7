@file:JvmName("CardPlayerViewKt")
package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter(value = ["card"])
fun bindcard(view: CardPlayerView, data: WhisperData?) {
    view.whisperData = data
    // isInit makes syncPlayingStatus run only on the first card binding, not on later rebinds.
    if (!view.isInit) {
        view.isInit = true
        view.syncPlayingStatus()
    }
}

@BindingAdapter("focusSelf")
fun bindFocusSelf(view: CardPlayerView, focusSelf: Boolean) {
    // Gaining focusSelf pauses the card only if it is currently playing.
    if (focusSelf) {
        if (view.whisperData?.wDesc?.playingStatus == WhisperData.PLAY_STATUS_PLAY) {
            view.pause()
        }
    }
}
