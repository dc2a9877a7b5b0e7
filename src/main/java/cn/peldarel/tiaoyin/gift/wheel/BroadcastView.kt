/*
 * Shows wheel messages one at a time in a looping broadcast strip and keeps at most 30 of them in
 * mList. Each message runs a fixed cycle. showNextMessage binds it and plays the bottom-in
 * animation, and that animation's end posts startScrollAnimation. The scroll runs for 3000 ms and
 * then plays the top-out animation, whose end clears animationRunning and calls showNextMessage
 * again. The loop wraps back to the first message and stops only when the list is empty, which
 * hides the root.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.BroadcastItemLayoutBinding
import cn.peldarel.tiaoyin.common.bean.live.WheelMsg
import java.util.LinkedList

class BroadcastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    var mBinding: BroadcastItemLayoutBinding
    var inAnim: Animation
    var outAnim: Animation
    var animator: Animator? = null

    //存放所有消息
    var mList: LinkedList<WheelMsg> = LinkedList()
    /**
     * Position of the next message to show. It can point past the end after removals, so
     * showNextMessage wraps it.
     */
    private var currentIndex = 0
    /**
     * Set while a message is in its in, scroll and out cycle, so a second showNextMessage call
     * cannot start an overlapping cycle.
     */
    private var animationRunning = false

    init {
        mBinding=DataBindingUtil.inflate( LayoutInflater.from(getContext()), R.layout.broadcast_item_layout, this, true)
        inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in)
        outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_out)
        inAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                scheduleScroll()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                setAnimationRunning(false)
                showNextMessage()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    fun setAnimationRunning(running: Boolean) {
        animationRunning = running
    }

    /**
     * Compares the content's right edge with the container's. For example, content right 300 and
     * container right 200 give 100, so the container is translated from 0 to 100. If the content
     * ends inside the container, the content's scrollX is animated by the gap instead.
     */
    private fun startScrollAnimation(view: BroadcastView) {
        //使用属性动画滚动内容
        val viewWidth =view.mBinding.content.getRight() - view.mBinding.container.getRight()
        if (viewWidth < 0) {
            val distance =
                view.mBinding.container.getRight() - view.mBinding.content.getRight()
            view.animator = ObjectAnimator.ofInt(
                view.mBinding.content, "scrollX", 0, distance
            )
        } else {
            val distance =
                view.mBinding.content.getRight() - view.mBinding.container.getRight()
            view.animator = ObjectAnimator.ofFloat(
                view.mBinding.container, "translationX", 0f,
                distance.toFloat()
            )
        }
        view.animator!!.setDuration(3000)
        view.animator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Chains into the out animation, whose listener moves on to the next message.
            override fun onAnimationEnd(animation: Animator) {
                view.startAnimation(view.outAnim)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        view.animator!!.start()
    }

    fun prependMessages(data: LinkedList<WheelMsg>) {
        mList.addAll(0,data)

        // New messages go to the front and tail entries are dropped to keep 30. For example, 25
        // held plus 10 prepended gives 35, so 5 are removed from the end.
        var needRemoveCount=mList.size-30
        if (needRemoveCount>0 && needRemoveCount>=0) {
            for (i in 0..needRemoveCount-1){
                mList.removeLast()
            }
        }
        // Restarts display at the first prepended message.
        currentIndex=0
    }
    fun appendMessages(data: LinkedList<WheelMsg>) {
        mList.addAll(data)
    }
    /**
     * Listeners are removed before cancel because cancelling an Animator also reports
     * onAnimationEnd, which would otherwise start the out animation and continue the cycle.
     */
    fun resetAnimation() {
        animator?.removeAllListeners()
        animator?.cancel()
        clearAnimation()
        animationRunning = false
    }

    /**
     * An empty list hides the view even in the middle of a cycle, and the index wraps before the
     * running guard is checked.
     */
    fun showNextMessage() {
        if (mList.isEmpty()) {
            mBinding.root.visibility=View.GONE
            return
        }
        if(currentIndex>=mList.size){
            currentIndex=0
        }
        if (animationRunning) {
            return
        }
        mBinding.root.visibility=View.VISIBLE
        animationRunning = true
        val msg = mList.get(currentIndex)
        currentIndex++
        mBinding.wheelMsg=msg
        startAnimation(inAnim)
    }

    /**
     * Posting runs startScrollAnimation's measurement on a later turn of the view's message queue
     * rather than inside the animation callback.
     */
    fun scheduleScroll() {
        val view = this
        view.post { startScrollAnimation(view) }
    }
}
