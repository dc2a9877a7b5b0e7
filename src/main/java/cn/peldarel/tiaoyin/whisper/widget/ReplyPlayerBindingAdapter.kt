/*
 * Data-binding adapters that fill a ReplyPlayerView from a reply description, a message or a
 * whisper. The reply adapter marks the description as a voice reply, shows the summed audio
 * duration, and resyncs play state even for null.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.view.View
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.WDesc
import cn.peldarel.tiaoyin.common.bean.WhisperData
import app.util.TimeFormatter

@BindingAdapter("reWdesc")
fun ReplyPlayerView.bindReWdesc(data: WDesc?) {
    if (data != null) {
        // This sets the flag on the passed WDesc object itself, not on a copy.
        data.isVreply = true
        mBinding.desc = data
        // Shows the total of all audio durations.
        data.audio.sumBy { it.msDuration }.let {
            // For example, clips of 1500 and 2500 ms are formatted as a 4000 ms duration.
            mBinding.durationText.text = TimeFormatter.formatDuration(it.toLong())
        }
    }
    this.syncPlayState()
}

@BindingAdapter("bindMsg")
fun ReplyPlayerView.bindMsg(data: Msg?) {
    this.msg = data
}

@BindingAdapter("bindWhisper")
fun ReplyPlayerView.bindWhisper(data: WhisperData?) {
    this.whisperData = data
}
