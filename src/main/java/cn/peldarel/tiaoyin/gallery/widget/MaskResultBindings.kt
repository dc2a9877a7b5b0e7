/*
 * Lets a layout's bindMaskPkInfo attribute hand a possibly null MaskPkInfo straight to
 * MaskResultView.
 */
package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo

@BindingAdapter("bindMaskPkInfo")
fun setMaskPkInfo(view: MaskResultView, maskPkInfo: MaskPkInfo?) {
    view.maskPkInfo = maskPkInfo
}
