/*
 * Binding adapter that attaches a RemindLike to a RemindAudioPlayerView, shows the duration that
 * fits its type, then syncs the play state; null data leaves the view untouched.
 */
package app.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.RemindLike
import cn.peldarel.tiaoyin.profile.widget.RemindAudioPlayerView

@BindingAdapter("bindData")
fun bindRemindLike(view: RemindAudioPlayerView, data: RemindLike?) {
    if (data == null) {
        return
    }
    view.remindLike = data
    // Types 7 and 8 use cWhisper, 13 uses apm, and any other type uses whisper.
    when (data.type) {
        7, 8 -> {
            view.showCWhisperDuration(data.cWhisper)
        }

        13 -> {
            view.showAccompanyDuration(data.apm)
        }

        else -> view.showWhisperDuration(data.whisper)

    }
    view.syncPlayState()
}
