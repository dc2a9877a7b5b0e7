/*
 * Shows a full-width user notice at the top of rootLayout that closes itself after 6000 ms unless
 * it is touched. A tap within touch slop opens a chat with the user. An upward drag moves the
 * notice; releasing it past half its height dismisses it, and otherwise it springs back and the
 * timer restarts. downX, downY and lastY carry the gesture between touch events.
 */
package ui.popup

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.databinding.PopImMatchNoticeBinding
import kotlin.math.abs
import util.VibrateUtil

class MatchNoticePopup(
    private val context: Context,
    private val rootLayout: ConstraintLayout,
    private val user: User,
) : PopupWindow() {


    /**
     * Inflated with rootLayout for its layout parameters but not attached to it; the popup hosts
     * the view as contentView.
     */
    private val binding = PopImMatchNoticeBinding.inflate(LayoutInflater.from(context), rootLayout, false)

    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f

    /**
     * One shared instance, so removeCallbacks can match the runnable that was posted earlier.
     */
    private val dismissRunnable = Runnable {
        autoDismiss()
    }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.user = user
        animationStyle = R.style.PopupWindow

        setupListeners()
    }

    private fun openChat() {
        ImRouter.openWhisper(context, user)
        dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {

        binding.noticeIcon.setOnClickListener {
            onCloseClicked()
        }

        binding. noticeLayout.setOnTouchListener { v, event ->
            onTouch(v, event)
        }

        // The countdown starts when the popup is built, not when show() is called.
        startAutoDismiss()
    }

    private fun onCloseClicked() {
        cancelAutoDismiss()
        dismiss()
    }

    private fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelAutoDismiss()

                downX = event.rawX
                downY = event.rawY
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A tap means the finger moved less than touch slop on both axes between down and
                // up. A cancel never counts as a tap.
                if (event.action == MotionEvent.ACTION_UP &&
                    abs(downX - event.rawX) < ViewConfiguration.get(context).scaledTouchSlop &&
                    abs(downY - event.rawY) < ViewConfiguration.get(context).scaledTouchSlop) {
                    openChat()
                } else if (binding.noticeLayout.translationY < -(binding.noticeLayout.height / 2)) {
                    dismiss()
                } else {
                    animateBack()
                    startAutoDismiss()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves the notice by the change since the last event and clamps at 0, so only
                // upward drags show. At -30 with lastY 500, a rawY of 480 gives -50.
                val tmpY = binding.noticeLayout.translationY + (event.rawY - lastY)
                val translationY = if (tmpY > 0) 0f else tmpY

                binding.noticeLayout.translationY = translationY
                lastY = event.rawY
            }
        }
        // Consuming every event keeps MOVE and UP events arriving here.
        return true
    }

    private fun animateBack() {
        ObjectAnimator.ofFloat(
            binding.noticeLayout,
            "translationY",
            binding.noticeLayout.translationY,
            0f
        ).apply {
            duration = 100
            start()
        }
    }

    fun show() {
        showAtLocation(rootLayout, Gravity.TOP, 0, 0)
        VibrateUtil.vibrate(context, 50)
    }

    private fun cancelAutoDismiss() {
        binding.root.removeCallbacks(dismissRunnable)
    }

    private fun autoDismiss() {
        dismiss()
    }

    private fun startAutoDismiss() {
        binding.root.postDelayed(dismissRunnable, 6000)
    }
}
