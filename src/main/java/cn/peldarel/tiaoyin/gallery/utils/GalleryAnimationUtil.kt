/*
 * Builds a pulsing scale animation in which scaleX and scaleY run through the same values
 * together, repeat forever, and share one duration and easing curve.
 */
package cn.peldarel.tiaoyin.gallery.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import cn.peldarel.tiaoyin.gallery.widget.BreatheInterpolator

object GalleryAnimationUtil {
    fun breathAnim(view: View, duration: Long, vararg values: Float): AnimatorSet {
        val anim = ObjectAnimator.ofFloat(view, "scaleX", *values)
        val anim2 = ObjectAnimator.ofFloat(view, "scaleY", *values)
        // Repeat is set on each child, since the set passes only its duration and interpolator
        // down to both.
        anim.repeatCount = ValueAnimator.INFINITE
        anim2.repeatCount = ValueAnimator.INFINITE
        val set = AnimatorSet()
        set.playTogether(anim, anim2)
        set.duration = duration
        set.interpolator = BreatheInterpolator()
        return set
    }
}
