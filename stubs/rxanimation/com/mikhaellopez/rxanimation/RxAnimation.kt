// Stands in for RxAnimation (com.mikhaellopez:rxanimation, not served here): view animations as
// Completables that finish when the animation ends and cancel it when disposed.
package com.mikhaellopez.rxanimation

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import io.reactivex.Completable

object RxAnimation {

    /** Runs the animations at the same time; completes when all have. */
    fun together(vararg completables: Completable): Completable = Completable.mergeArray(*completables)
}

private fun View.animateBy(
    duration: Long?,
    interpolator: TimeInterpolator?,
    startDelay: Long?,
    setUp: ViewPropertyAnimator.() -> ViewPropertyAnimator
): Completable = Completable.create { emitter ->
    // the view's animator keeps its settings between uses, so each one is set every time
    val animator = animate().setUp()
    animator.duration = duration ?: 300L
    animator.interpolator = interpolator
    animator.startDelay = startDelay ?: 0L
    emitter.setCancellable { animator.cancel() }
    animator.withEndAction { emitter.onComplete() }.start()
}

fun View.scale(
    scale: Float,
    duration: Long? = null,
    interpolator: TimeInterpolator? = null,
    startDelay: Long? = null
): Completable = animateBy(duration, interpolator, startDelay) { scaleX(scale).scaleY(scale) }

fun View.translation(
    translationX: Float,
    translationY: Float,
    duration: Long? = null,
    interpolator: TimeInterpolator? = null,
    startDelay: Long? = null
): Completable = animateBy(duration, interpolator, startDelay) {
    translationX(translationX).translationY(translationY)
}

fun View.rotation(
    rotation: Float,
    duration: Long? = null,
    interpolator: TimeInterpolator? = null,
    startDelay: Long? = null
): Completable = animateBy(duration, interpolator, startDelay) { rotation(rotation) }

fun View.alpha(
    alpha: Float,
    duration: Long? = null,
    interpolator: TimeInterpolator? = null,
    startDelay: Long? = null
): Completable = animateBy(duration, interpolator, startDelay) { alpha(alpha) }

/** Animates the layout width from the present one to [width] pixels. */
fun View.width(
    width: Int,
    duration: Long? = null,
    interpolator: TimeInterpolator? = null,
    startDelay: Long? = null
): Completable = Completable.create { emitter ->
    val animator = ValueAnimator.ofInt(this.width, width)
    duration?.let { animator.duration = it }
    interpolator?.let { animator.interpolator = it }
    startDelay?.let { animator.startDelay = it }
    animator.addUpdateListener {
        layoutParams = layoutParams.apply { this.width = it.animatedValue as Int }
    }
    animator.addListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) {
            emitter.onComplete()
        }
    })
    emitter.setCancellable { animator.cancel() }
    animator.start()
}
