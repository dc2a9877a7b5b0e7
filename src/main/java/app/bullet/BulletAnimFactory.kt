package app.bullet

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg

/**
 * Builds the run of a bullet: its view enters at the container's right edge and leaves past the
 * left one, at a steady speed whatever its width.
 */
object BulletAnimFactory {

    private const val PX_PER_SECOND = 300

    fun create(liveMsg: LiveMsg, binding: ViewDataBinding): Animator {
        val view = binding.root
        val parentWidth = (view.parent as? View)?.width ?: view.resources.displayMetrics.widthPixels
        val distance = parentWidth + view.width
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, parentWidth.toFloat(), -view.width.toFloat()).apply {
            duration = distance * 1000L / PX_PER_SECOND
            interpolator = LinearInterpolator()
        }
    }
}
