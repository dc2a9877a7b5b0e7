/*
 * Data binding adapter that passes a message's whisper data, possibly null, straight to an
 * ImMaskVoiceWidget.
 */
package cn.peldarel.tiaoyin.im.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData

object ImMaskVoiceBindings {

    @JvmStatic
    @BindingAdapter("bindWhisper")
    fun bindWhisper(view: ImMaskVoiceWidget, whisperData: WhisperData?) {
        view.whisper = whisperData
    }
}
