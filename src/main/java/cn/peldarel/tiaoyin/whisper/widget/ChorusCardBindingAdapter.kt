/*
 * Data-binding adapter that passes the whisper attribute value, null included, to ChorusCardView's
 * whisper property.
 */
package cn.peldarel.tiaoyin.whisper.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter("whisper")
fun ChorusCardView.bindWhisper(whisper: WhisperData?) {
    this.whisper = whisper
}
