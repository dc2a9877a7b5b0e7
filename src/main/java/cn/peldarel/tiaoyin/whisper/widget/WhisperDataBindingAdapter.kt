/*
 * Binds WhisperData through the "data" attribute and resets the view with onPlayStopped when
 * AudioPlayManager reports its track and key are not current.
 */
package cn.peldarel.tiaoyin.whisper.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager

@BindingAdapter("data")
fun WhisperAudioView.bindData(data: WhisperData?) {
    mBinding.data = data
    if (AudioPlayManager.isCurrent(mTrack,
            mKey) == false
    ) {
        onPlayStopped()
    }
}
