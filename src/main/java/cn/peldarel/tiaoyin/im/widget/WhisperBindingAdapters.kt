/*
 * Data binding adapter for the bindWhisper attribute that hands a WhisperData to an
 * ImMatchVoiceWidget's whisper property.
 */
package cn.peldarel.tiaoyin.im.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData

object WhisperBindingAdapters {
    @JvmStatic
    @BindingAdapter("bindWhisper")
    fun bindWhisper(view: ImMatchVoiceWidget, whisperData: WhisperData?) {
        // A null whisperData is passed through unchanged.
        view.whisper = whisperData
    }
}
