package cn.peldarel.tiaoyin.whisper.widget

import android.view.View
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.WDesc
import cn.peldarel.tiaoyin.common.bean.WhisperData
import app.util.TimeFormatter

@BindingAdapter("reWdesc")
fun ReplyPlayerView.bindReWdesc(data: WDesc?) {
    mBinding.replyTag.visibility = View.GONE
    if (data != null) {
        // Marks the desc as a voice reply before binding it.
        data.vreply = true
        mBinding.desc = data
        // Shows the total of all audio durations. Null audio leaves the label unchanged.
        data.getAudio()?.sumBy { it.msDuration }?.let {
            mBinding.tvDuration.text = TimeFormatter.formatDuration(it)
        }
    }
    this.refreshState()
}

@BindingAdapter("bindMsg")
fun ReplyPlayerView.bindMsg(data: Msg?) {
    this.msg = data
}

@BindingAdapter("bindWhisper")
fun ReplyPlayerView.bindWhisper(data: WhisperData?) {
    this.whisperData = data
}
