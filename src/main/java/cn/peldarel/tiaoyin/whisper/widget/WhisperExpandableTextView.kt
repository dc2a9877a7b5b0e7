/*
 * A data-binding adapter maps the layout's "whisper" attribute onto the view's whisper property,
 * whose setter stores the data and then renders it through bindWhisperInfo.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter

import cn.peldarel.bblib.view.ExpandTextView
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.util.bindWhisperInfo

@BindingAdapter("whisper")
fun bindWhisper(view: WhisperExpandableTextView, data: WhisperData?) {
    view.whisper = data
}

/** The whisper's text line (topic, invite, mask tag, mood), with its links live. */
class WhisperExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ExpandTextView(context, attrs, defStyleAttr) {

    var whisper: WhisperData? = null
        set(value) {
            field = value
            // Runs on every assignment, including null and the same data again, so each binding
            // re-renders the text.
            bindWhisperInfo(this, value, true)
        }
}
