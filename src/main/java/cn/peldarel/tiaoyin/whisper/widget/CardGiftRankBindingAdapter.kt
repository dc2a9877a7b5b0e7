/*
 * Data-binding adapter that passes the whisper_data attribute value to CardGiftRankView's data
 * property.
 */
package cn.peldarel.tiaoyin.whisper.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter("whisper_data")
fun CardGiftRankView.bindWhisperData(data: WhisperData?) {
    this.data = data
}
