/*
 * Shows a centered popup that counts down 3, 2, 1 at one-second steps and then dismisses itself.
 * The countdown runs as a self-reposting Runnable on the root view, and show resets the counter
 * and the queue first.
 */
package cn.peldarel.tiaoyin.live.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PopPkCountdownBinding

class PkCountdownPopupWindow(context: Context, private val parentView: ViewGroup) : PopupWindow(context) {

    private val binding = DataBindingUtil.inflate<PopPkCountdownBinding>(
        LayoutInflater.from(context), R.layout.pop_pk_countdown, parentView, false
    )
    private var countdown = 3

    init {
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.round_rect_white_16))
        isOutsideTouchable = false
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Trace: the first run shows 3, then 2 a second later, then 1. On the fourth run the counter
     * is 0, so it dismisses about three seconds after the first run.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            if (countdown > 0) {
                binding.countDownText.text = countdown.toString()
                countdown--
                binding.root.postDelayed(this, 1000)
            } else {
                dismiss()
            }
        }
    }

    fun show() {
        showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // Removing any pending run first stops a second show call from starting two countdown
        // chains at once.
        binding.root.removeCallbacks(countdownRunnable)
        countdown = 3
        binding.root.post(countdownRunnable)
    }

}
