/*
 * Binds the card attribute to SplayPlayerView's voiceUrl. Either attribute may be absent; autoPlay
 * true starts playback, otherwise playback stops only for a null or empty URL.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.text.TextUtils
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["card", "autoPlay"], requireAll = false)
fun bindVoiceUrl(view: SplayPlayerView, voiceUrl: String?, autoPlay: Boolean) {
    view.voiceUrl = voiceUrl
    if (autoPlay) {
        view.play()
    } else {
        if (TextUtils.isEmpty(voiceUrl)) {
            view.stop()
        }
    }
}
