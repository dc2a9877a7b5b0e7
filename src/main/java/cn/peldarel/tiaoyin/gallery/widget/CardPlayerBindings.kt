/*
 * Data binding adapters for CardPlayerView: card stores the WhisperData and syncs playing status
 * only on the first bind, while focusSelf true pauses a card whose playingStatus is 1.
 */
package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter("focusSelf")
fun setFocusSelf(view: CardPlayerView, focusSelf: Boolean) {
    if (focusSelf) {
        val data = view.whisperData
        if (data?.wDesc?.playingStatus == 1) {
            view.pause()
        }
    }
}

@BindingAdapter("card")
fun setCard(view: CardPlayerView, whisperData: WhisperData?) {
    view.whisperData = whisperData
    if (!view.isInit) {
        view.isInit = true
        view.syncPlayingStatus()
    }
}
