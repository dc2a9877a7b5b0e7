/*
 * Data-binding adapters that fill a MediaPlayerView from a whisper, a view model or a bare
 * description, and round its corners. The vm and wdesc adapters both go through bindWhisper.
 * bindWhisper fills the binding, shows the voice duration, reshapes the view's aspect ratio for
 * home items inside a ConstraintLayout parent, and toggles the duration label. It calls
 * syncPlayState even when the data is null.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WDesc
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import app.util.ScreenUtils
import app.util.TimeFormatter

@BindingAdapter("whisper")
fun MediaPlayerView.bindWhisper(data: WhisperData?) {
    if (data != null) {
        mBinding.data = data
        mBinding.playMode = 2
        data.wDesc?.voice?.let {
            mBinding.tvFansNum.text = TimeFormatter.formatDuration(it.msDuration.toLong())
        }
        val clone = ConstraintSet()
        if (data.wDesc?.isHome == true && parent is ConstraintLayout) {
            val layout: ConstraintLayout = parent as ConstraintLayout
            clone.clone(layout)
            clone.setDimensionRatio(id, "5:6")
            // When ScreenUtils.screenRatio is above 1.8 the ratio stays 5:6, otherwise it becomes
            // 1:1; for example 2.0 gives 5:6 and 1.78 gives 1:1.
            if (ScreenUtils.screenRatio(this.context) > 1.8f) {
                clone.setDimensionRatio(id, "5:6")
            } else {
                clone.setDimensionRatio(id, "1:1")
            }
            // applyTo rewrites the constraints of the whole parent layout, and this happens on
            // each bind of a home item.
            clone.applyTo(layout)
        }
        if (data.wDesc?.isPostVideo == true) {
            mBinding.tvFansNum.visibility = View.GONE
        } else {
            mBinding.tvFansNum.visibility = View.VISIBLE
        }
    }
    this.syncPlayState()
}

@BindingAdapter("vm")
fun MediaPlayerView.bindVm(wm: WhisperVM?) {
    // A null view model or a null whisper still reaches bindWhisper, which then only resyncs the
    // play state.
    bindWhisper(wm?.whisper)
    this.mBinding.vm = wm
}

@BindingAdapter("wdesc")
fun MediaPlayerView.bindWDesc(data: WDesc?) {
    // Wraps the description in a fresh WhisperData so that it takes the same path; all other
    // fields keep their constructor defaults.
    bindWhisper(WhisperData(wDesc = data))
}

@BindingAdapter("radius")
fun MediaPlayerView.bindRadius(radius: Float) {
    ScreenUtils.setRadius(this, radius)
}
