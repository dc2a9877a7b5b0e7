@file:JvmName("SplayPlayerViewKt")
package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter(value = ["card"])
fun bindcard(view: SplayPlayerView, data: WhisperData?) {
    view.voiceUrl = data?.voiceUrl
    // The play state is synced after the url is set, on every card rebind.
    view.syncPlayState()

}
