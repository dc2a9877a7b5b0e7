/*
 * Animation helpers: one seeks a ValueAnimator to a play time, and the other loads an animation
 * resource and starts it on a view.
 */
package app.util

import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

object AnimationHelper {

    fun seekAnimatorTo(animatorSet: ValueAnimator, time: Long): Boolean {
        // totalDuration needs API 26, so on older devices nothing is set; a time beyond the total
        // duration also returns false and leaves the animator unchanged.
        if (Build.VERSION.SDK_INT >= 26) {
            if (time <= animatorSet.totalDuration) {
                animatorSet.currentPlayTime = time
                return true
            }
        }
        return false
    }

    /**
     * 特效播放
     * @param view View
     * @param id Int
     * @return Animation
     */
    fun playAnimation(view: View?, id: Int): Animation? {
        view ?: return null
        val anim = AnimationUtils.loadAnimation(view.context, id)
        // Clearing first stops any animation that is running before the new one starts.
        view.clearAnimation()
        view.startAnimation(anim)
        return anim
    }

}
