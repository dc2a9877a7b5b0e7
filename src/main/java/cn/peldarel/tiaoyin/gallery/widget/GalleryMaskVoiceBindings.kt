/*
 * Data-binding adapter that pushes visibility and whisper data into a GalleryMaskVoiceWidget and,
 * when isClickPlay is set, makes a click toggle playback between stop and play.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.view.View

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter(
    requireAll = false, value = [
        "bindWhisper",
        "isShow",
        "isClickPlay"
    ]
)
fun bindVoiceMask(view: GalleryMaskVoiceWidget, whisperData: WhisperData?, isShow: Boolean, isClickPlay: Boolean) {
    view.isShow = isShow
    view.whisper = whisperData
    // Because requireAll is false, an unset isClickPlay arrives as false, which clears any earlier
    // click listener.
    if (isClickPlay) {
        view.setOnClickListener {
            if (view.isPlaying()) {
                view.stop()
            } else {
                view.play()
            }
        }
    } else {
        view.setOnClickListener(null)
    }
}
