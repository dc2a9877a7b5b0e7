/*
 * Bullet overlay item lifecycle: attachTo stores the parent and lets the subclass inflate and add
 * its binding root, hides that root, and then posts a callback that builds the subclass animator
 * and starts it. The root becomes visible only when the animation starts. It is removed from the
 * container when the animation is cancelled or ends, and when it ends onFinished receives the
 * item. detach cancels a started animator and removes the root.
 */
package app.bullet

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView
import com.opensource.svgaplayer.SVGAImageView
import io.reactivex.functions.Consumer

abstract class BaseBulletItem(
        val context: Context,
        val liveMsg: LiveMsg
) {
    var position = -1

    var contentView: EmojiTextView? = null
    var svgaView: SVGAImageView? = null

    /**
     * Called from onAnimationEnd with the finished item.
     */
    var onFinished: Consumer<BaseBulletItem>? = null


    protected var binding: ViewDataBinding? = null

    protected var animator: Animator? = null

    /**
     * Set only by attachTo, before attachView runs, so subclasses can add their root to it.
     */
    protected var container: FrameLayout? = null
        private set

    fun attachTo(parent: FrameLayout) {
        this.container = parent
        attachView(parent)
        binding!!.root.visibility = View.INVISIBLE;
        // Posting defers building the animator to a later main-loop turn, after attachView has
        // added the root.
        binding!!.root.post{ playEnterAnimation(this)}
    }

    abstract fun attachView(parent: FrameLayout)
    abstract fun createAnimator()

    fun detach() {
        // Cancelling a started animator also ends it, so the listener removes the view and
        // onFinished still fires.
        if (this.animator != null && this.animator!!.isStarted) {
            this.animator!!.cancel()
        }
        if (binding != null && container != null) {
            container!!.removeView(binding!!.root)
        }
    }

    private fun playEnterAnimation(item: BaseBulletItem) {
        item.createAnimator()
        item.animator?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {

            }
            override fun onAnimationCancel(animation: Animator) {
                //只remove而不setVisible
                if (item.binding != null && item.container != null) {
                    item.container!!.removeView(item.binding!!.root)
                }
            }

            override fun onAnimationStart(animation: Animator) {
                //关键点，在有动画时才显示
                item.binding!!.root.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (item.binding != null && item.container != null) {
                    item.container!!.removeView(item.binding!!.root)
                }
                item.onFinished?.accept(item)
            }
        })
        // If createAnimator leaves animator null, nothing starts: the root stays attached but
        // invisible and onFinished is not called.
        item.animator?.start()
    }
}
