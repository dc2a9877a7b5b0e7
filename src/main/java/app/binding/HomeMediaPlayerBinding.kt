/*
 * Binding adapters for HomeCWhisperMediaPlayer: one swaps the whisper in the player's inner
 * binding, and the other rounds its corners through ScreenUtils.
 */
package app.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tianyin.circle.widget.HomeCWhisperMediaPlayer
import cn.peldarel.tiaoyin.common.bean.CWhisper
import app.util.ScreenUtils

object HomeMediaPlayerBinding {

    @JvmStatic
    @BindingAdapter("cWhisper")
    fun bindCWhisper(view: HomeCWhisperMediaPlayer, data: CWhisper?) {
        // Playback stops only when a whisper that is not equal to the current one arrives, so
        // binding the same whisper again keeps it playing.
        if (view.mBinding.whisper != data) {
            view.stop()
        }
        view.mBinding.whisper = data
        // The new whisper is applied to the inner views right away rather than on the next frame.
        view.mBinding.executePendingBindings()

    }

    @JvmStatic
    @BindingAdapter("radius")
    fun bindRadius(view: HomeCWhisperMediaPlayer, radius: Float) {
        ScreenUtils.setRadius(view, radius)
    }


}
