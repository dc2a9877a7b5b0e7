/*
 * Binding adapter that passes the cw whisper, even null, straight to a CWhipserMarryPlayer.
 */
package app.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tianyin.circle.widget.CWhipserMarryPlayer

object CWhisperPlayerBinding {
    @JvmStatic
    @BindingAdapter("cw")
    fun bindCWhisper(view: CWhipserMarryPlayer, cWhisper: CWhisper?) {
        view.cWhisper = cWhisper
    }
}
