package cn.peldarel.tiaoyin.whisper.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.WhisperData

/**
 * Data binding picks this adapter over the other "whisper" ones by view type. The work is
 * delegated to setWhisper.
 */
@BindingAdapter("whisper")
fun bindWhisper(view: WhisperExpandableTextView, data: WhisperData?) {
    view.setWhisper(data)
}
