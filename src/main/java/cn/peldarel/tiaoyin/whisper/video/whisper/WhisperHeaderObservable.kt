/*
 * Supplies the parent whisper recorder with a header binding inflated from the video_rap_header
 * layout; recording, drawing and timing all come from WhisperToVideoObservable.
 */
package cn.peldarel.tiaoyin.whisper.video.whisper

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.R

/**
 * whisper头部动画
 */
class WhisperHeaderObservable(context: Context, whisper: WhisperData, id: String) :
    WhisperToVideoObservable(context, whisper, id) {
    /**
     * Each call inflates a new binding with no parent view attached.
     */
    override fun createHeaderBinding(): ViewDataBinding? {
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.video_rap_header,
            null,
            false
        )
    }
}
