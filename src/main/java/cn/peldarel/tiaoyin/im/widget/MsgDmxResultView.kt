/*
 * Shows the outcome of a roll message, aligned to the end for the user's own messages and to the
 * start otherwise. Only the self setter triggers an update, so msg must be assigned before self. A
 * message younger than five seconds first plays an animation and shows the result image 1700 ms
 * later. An older message shows the result at once.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.util.DateUtil
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ViewMsgDmxResultBinding

class MsgDmxResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMsgDmxResultBinding

    var msg: Msg? = null

    var self = false
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * Runs after the animation delay, or straight away for an old message, and replaces the
     * animation with the result image.
     */
    private val hideRunnable = Runnable {
        showResultImage()
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_msg_dmx_result, this, true
        )

        removeCallbacks(hideRunnable)
    }

    private fun showResultImage() {
        msg?.apply {
            // The values 1, 2 and 3 each select a pair of images split by self; any other value
            // leaves the current image, which may still be the animation, in place.
            val resultNum = content.rollNum

            when(resultNum){
                1->{
                    if(self){
                        binding.resultImage.setImageResource(R.drawable.icon_sx_wo_jd)
                    }else{
                        binding.resultImage.setImageResource(R.drawable.icon_sx_df_jd)
                    }
                }
                2->{
                    if(self){
                        binding.resultImage.setImageResource(R.drawable.icon_sx_wo_st)
                    }else{
                        binding.resultImage.setImageResource(R.drawable.icon_sx_df_st)
                    }
                }
                3->{
                    if(self){
                        binding.resultImage.setImageResource(R.drawable.icon_sx_wo_bu)
                    }else{
                        binding.resultImage.setImageResource(R.drawable.icon_sx_df_bu)
                    }
                }
            }
        }
    }

    private fun showDrawable() {
        // The cast below starts the drawable only if it is a frame animation; any other drawable
        // is just shown.
        var drawable = if (self) {
            ContextCompat.getDrawable(context, R.drawable.dmx_right)
        } else {
            ContextCompat.getDrawable(context, R.drawable.dmx_left)
        }
        binding.resultImage.setImageDrawable(drawable)
        (drawable as? AnimationDrawable)?.start()
    }

    private fun updateLayout() {

        // The cast to FrameLayout.LayoutParams throws if resultImage's parent uses another params
        // type; reassigning the params below requests a new layout for the gravity change.
        val lp = binding.resultImage.layoutParams as LayoutParams
        if (self) {
            lp.gravity = Gravity.END
        } else {
            lp.gravity = Gravity.START
        }
        binding.resultImage.layoutParams = lp

        msg?.let {
            // Example: a message sent two seconds ago gives 5000 - 2000 = 3000, so the animation
            // runs; one sent six seconds ago gives -1000, and the result shows immediately.
            val diffTime =
                5000L - (DateUtil.currentTime() - (it.timeInt * 1000L))

            // Cancels any pending reveal so that repeated self assignments do not stack callbacks.
            removeCallbacks(hideRunnable)

            if (diffTime < 0) {
                post(hideRunnable)
                return
            }
            showDrawable()
            postDelayed(hideRunnable, 1700L)
        }
    }


}
