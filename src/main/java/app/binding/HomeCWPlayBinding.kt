/*
 * Two binding adapters give a HomeCWPlayLayout its audio and its whisper. Each one assigns the
 * bound value, even null, to the matching property.
 */
package app.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.PostAudio

object HomeCWPlayBinding {
    @JvmStatic
    @BindingAdapter("audio")
    fun bindAudio(view: HomeCWPlayLayout, audio: PostAudio?) {
        view.audio = audio
    }

    @JvmStatic
    @BindingAdapter("cw")
    fun bindCWhisper(view: HomeCWPlayLayout, cWhisper: CWhisper?) {
        view.cWhisper = cWhisper
    }
}
