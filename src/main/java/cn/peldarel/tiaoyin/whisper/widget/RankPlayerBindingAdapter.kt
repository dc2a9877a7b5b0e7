/*
 * Data-binding adapter for RankPlayerView that sets the detail data and resets the view to stopped
 * unless AudioPlayManager reports its mTrack and mKey as current.
 */
package cn.peldarel.tiaoyin.whisper.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager

@BindingAdapter("whisperDetail")
fun RankPlayerView.bindWhisperDetail(data: WhisperData?) {
    this.mBinding.data = data
    if (!AudioPlayManager.isCurrent(mTrack, mKey)) {
        this.onPlayStopped()
    }
}
