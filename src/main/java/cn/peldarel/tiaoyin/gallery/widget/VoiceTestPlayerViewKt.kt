/*
 * Binding adapter that forwards a possibly null guideResult into the test player view's inner
 * binding.
 */
package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.GuideResult

@BindingAdapter(value = ["guideResult"])
fun bindcard(view: VoiceTestPlayerView, guideResult: GuideResult?) {
    view.mBinding.guideResult = guideResult
}
