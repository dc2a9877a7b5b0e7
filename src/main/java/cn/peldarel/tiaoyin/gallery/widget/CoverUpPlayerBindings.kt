/*
 * Binding adapters for CoverUpPlayerView: cvInfo is passed straight to the view, and radius is
 * delegated to ScreenUtils.setRadius.
 */
package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.CvInfo
import app.util.ScreenUtils

@BindingAdapter("cvInfo")
fun setCvInfo(view: CoverUpPlayerView, cvInfo: CvInfo?) {
    view.cvInfo = cvInfo
}

@BindingAdapter("radius")
fun setRadius(view: CoverUpPlayerView, radius: Float) {
    ScreenUtils.setRadius(view, radius)
}
