/*
 * Data-binding adapter that rounds the content view of WhisperChorusCardPlayView to the cardRadius
 * value through ScreenUtils.setRadius.
 */
package cn.peldarel.tiaoyin.whisper.widget

import androidx.databinding.BindingAdapter
import app.util.ScreenUtils

@BindingAdapter("cardRadius")
fun WhisperChorusCardPlayView.bindCardRadius(radius: Float) {
    ScreenUtils.setRadius(this.mBinding.content, radius)
}
