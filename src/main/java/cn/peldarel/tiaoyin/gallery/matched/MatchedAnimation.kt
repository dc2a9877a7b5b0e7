/*
 * Plays a three-stage "matched" overlay animation on a data-bound layout. First the two images fly
 * in and tilt, then they wobble, then they drop off the bottom while a plus-one view animates, and
 * finally the overlay is hidden. Each step starts one ObjectAnimator for the left image and one
 * for the right, but returns only the left one. showMatched chains the steps through that returned
 * animator's end listener. Offsets come from the root's current width and height, so a root of
 * zero size gives zero translations.
 */
package cn.peldarel.tiaoyin.gallery.matched

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.utils.BBAnimationUtil
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.LayoutMatchBinding

object MatchedAnimation {
    fun showMatched(activity: BaseActivity, binding : LayoutMatchBinding, leftUrl : String, rightUrl : String) {
        val root = binding.root
        root.visibility = View.VISIBLE
        binding.leftUrl = leftUrl
        binding.rightUrl = rightUrl
        // Clearing these images means the matched drawable appears only once step 2 sets it.
        binding.anim1.setImageResource(0)
        binding.anim2.setImageResource(0)
        // Each step starts only after the previous step's left-image animator ends; the
        // right-image animator has the same duration and is not listened to.
        startStep1(activity, binding).addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startStep2(activity, binding).addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        startStep3(activity, binding).addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // The overlay stays visible until the last drop ends, then is
                                // removed from layout.
                                root.visibility = View.GONE
                            }
                        })
                    }
                })
            }
        })
    }

    fun startStep1(activity: BaseActivity, binding: LayoutMatchBinding) : ObjectAnimator {
        val root = binding.root
        // Int divided by a float literal gives float division: for a 1080x1920 root, the left
        // image moves X from -540 to -108 and Y from -192 to 0, and the right image moves X from
        // -540 to 135 and Y from 384 to 0.
        val screenWidth = root.getWidth();
        val screenHeight = root.getHeight();

        // View animations from an earlier run are cleared before restarting; plusOne stays hidden
        // until step 3.
        binding.bg.clearAnimation()
        binding.plusOne.clearAnimation()
        binding.plusOne.visibility = View.GONE
        BBAnimationUtil.showAnimation(binding.bg, R.anim.alpha)

        // Step 3 leaves both images pushed a full root height down and tilted, so these resets
        // return them to base before the new animators take over.
        binding.leftImage.translationX = 0f
        binding.leftImage.translationY = 0f
        binding.rightImage.translationX = 0f
        binding.rightImage.translationY = 0f

        binding.leftImage.rotation = 0f
        binding.rightImage.rotation = 0f

        // The left image slides right, settles to its resting Y and tilts to -15 degrees over 800
        // ms.
        val a1: Keyframe = Keyframe.ofFloat(0f, -screenWidth/2f)
        val a2: Keyframe = Keyframe.ofFloat(1f, -screenWidth/10f)
        val offset: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("translationX", a1, a2)
        val r1: Keyframe = Keyframe.ofFloat(0f, 0f)
        val r2: Keyframe = Keyframe.ofFloat(1f, -15f)
        val rotation: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("rotation", r1, r2)
        val h1: Keyframe = Keyframe.ofFloat(0f, -screenHeight/10f)
        val h2: Keyframe = Keyframe.ofFloat(1f, 0f)
        val height: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("translationY", h1, h2)
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.leftImage, offset, rotation, height)
        objectAnimator.setDuration(800)
        objectAnimator.start()

        // The right image starts at the same X as the left one, then ends right of centre, tilted
        // to +15 degrees.
        val b1: Keyframe = Keyframe.ofFloat(0f, -screenWidth/2f)
        val b2: Keyframe = Keyframe.ofFloat(1f, screenWidth/8f)
        val offset2: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("translationX", b1, b2)
        val r3: Keyframe = Keyframe.ofFloat(0f, 0f)
        val r4: Keyframe = Keyframe.ofFloat(1f, 15f)
        val rotation2: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("rotation", r3, r4)
        val h3: Keyframe = Keyframe.ofFloat(0f, screenHeight/5f)
        val h4: Keyframe = Keyframe.ofFloat(1f, 0f)
        val height2: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("translationY", h3, h4)
        val objectAnimator2: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.rightImage, offset2, rotation2, height2)
        objectAnimator2.setDuration(800)
        objectAnimator2.start()
        return objectAnimator
    }

    fun startStep2(activity: BaseActivity, binding: LayoutMatchBinding) :ObjectAnimator {
        binding.anim1.setImageResource(R.drawable.matched)
        binding.anim2.setImageResource(R.drawable.matched)
        // The wobble starts at -15, where step 1 left the image. Repeat count 3 in REVERSE mode
        // gives four 100 ms plays (forward, back, forward, back), so it ends at -15 after 400 ms.
        val r1: Keyframe = Keyframe.ofFloat(0f, -15f)
        val r2: Keyframe = Keyframe.ofFloat(1f, -30f)
        val rotation: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("rotation", r1, r2)
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.leftImage, rotation)
        objectAnimator.setDuration(100)
        objectAnimator.repeatCount = 3
        objectAnimator.repeatMode = ValueAnimator.REVERSE
        objectAnimator.start()

        // This mirrors the left wobble with positive angles, so the right image ends back at +15.
        val r3: Keyframe = Keyframe.ofFloat(0f, 15f)
        val r4: Keyframe = Keyframe.ofFloat(1f, 30f)
        val rotation2: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("rotation", r3, r4)
        val objectAnimator2: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.rightImage, rotation2)
        objectAnimator2.setDuration(100)
        objectAnimator2.repeatCount = 3
        objectAnimator2.repeatMode = ValueAnimator.REVERSE
        objectAnimator2.start()
        return objectAnimator
    }

    fun startStep3(activity: BaseActivity, binding: LayoutMatchBinding): ObjectAnimator {
        val root = binding.root
        val screenWidth = root.getWidth();
        val screenHeight = root.getHeight();
        // The plus-one view animation runs alongside the drop.
        binding.plusOne.visibility = View.VISIBLE
        BBAnimationUtil.showAnimation(binding.plusOne, R.anim.plus_one)

        // Both images fall from their resting Y by the full root height in 800 ms, keeping the X
        // and tilt they already had.
        val h1: Keyframe = Keyframe.ofFloat(0f, 0f)
        val h2: Keyframe = Keyframe.ofFloat(1f, screenHeight.toFloat())
        val height: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("translationY", h1, h2)
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.leftImage, height)
        objectAnimator.setDuration(800)
        objectAnimator.start()

        val b1: Keyframe = Keyframe.ofFloat(0f, 0f)
        val b2: Keyframe = Keyframe.ofFloat(1f, screenHeight.toFloat())
        val height2: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("translationY", b1, b2)
        val objectAnimator2: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.rightImage, height2)
        objectAnimator2.setDuration(800)
        objectAnimator2.start()
        return objectAnimator
    }

}
