/*
 * Loads an animation resource by id and restarts it on the view, clearing any running animation
 * first; a null view gets null back and nothing is loaded.
 */
package cn.peldarel.bblib.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/**
 * 执行动画，先 clearAnimation 再开始
 */
object BBAnimationUtil {

    fun showAnimation(view: View?, id: Int): Animation? {
        if (view != null) {
            val animation = AnimationUtils.loadAnimation(view.context, id)
            view!!.clearAnimation()
            view!!.startAnimation(animation)
            return animation
        } else {
            return null
        }
    }
}
