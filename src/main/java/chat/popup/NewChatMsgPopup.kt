/*
 * A full-width popup that shows a text at the top of a parent view group and dismisses itself
 * after a delay. The dismiss task is posted on the binding's root view, and the dismiss listener
 * removes it, so dismissing early leaves no pending callback.
 */
package chat.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.peldarel.bblib.databinding.PopNewChatMsgBinding

class NewChatMsgPopup(
    context: Context,
    private val viewGroup: ViewGroup
) : PopupWindow() {

    private val binding = PopNewChatMsgBinding.inflate(
        LayoutInflater.from(context),
        viewGroup,
        false
    )

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setOnDismissListener { cancelDismissTimer() }
    }

    private fun cancelDismissTimer() {
        binding.root.removeCallbacks(dismissTask)
    }

    private val dismissTask = Runnable { autoDismiss() }

    private fun autoDismiss() {
        dismiss()
    }

    // Shows the popup at the top of the parent and dismisses it after two seconds.
    fun show() {
        val token = viewGroup.windowToken
        // A null token means the parent is not attached to a window, so nothing is shown or
        // scheduled.
        if (token == null) {
            return
        }
        showAtLocation(viewGroup, Gravity.TOP, 0, 0)
        binding.root.postDelayed(dismissTask, 2000L)
    }

    fun setContent(content: String) {
        binding.content = content
    }
}
