package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.GuideResult

@BindingAdapter(
    value = [
        "guideResult",
    ]
)
/**
 * A null guideResult is passed through to bind unchanged.
 */
fun bindGuideResult(view: VoiceTestPlayerView, guideResult: GuideResult?) {
    view.mBinding.guideResult = guideResult
}
