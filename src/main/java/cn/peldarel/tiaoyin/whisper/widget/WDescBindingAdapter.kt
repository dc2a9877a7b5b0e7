/*
 * Data-binding adapter for the "wdesc" attribute. A vreply item gives both images two corners of
 * default_gap_20 radius. Every picture is preloaded and the first is shown in image1. The desc is
 * then bound and applied at once through executePendingBindings.
 */
package cn.peldarel.tiaoyin.whisper.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WDesc
import cn.peldarel.tiaoyin.whisper.R
import image.ImageLoader2

@BindingAdapter("wdesc")
fun VideoPlayerView.bindWdesc(data: WDesc?) {
    if (data?.isVreply == true) {
        mBinding.image1.setCornerRadius(
            resources.getDimension(R.dimen.default_gap_20), resources.getDimension(
                R.dimen.default_gap_20), 0f, 0f)
        mBinding.image2.setCornerRadius(
            resources.getDimension(R.dimen.default_gap_20), resources.getDimension(
                R.dimen.default_gap_20), 0f, 0f)
    }
    data?.pic?.forEachIndexed { index, it ->
        val path =
            it.url + (if (it.url.startsWith("http")) mBinding.image1.mSuffix else "")
        ImageLoader2.preload(path)
        if (index == 0) {
            ImageLoader2.displayWithOptions(it.url, mBinding.image1)
        }
    }
    mBinding.desc = data
    mBinding.executePendingBindings()
}
