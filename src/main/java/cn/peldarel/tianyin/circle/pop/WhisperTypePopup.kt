/*
 * Shows a small popup for switching the whisper type, offering only the type that is not current.
 * Choosing an entry passes 0 for post or 1 for reply to onSelectType and then dismisses the popup.
 */
package cn.peldarel.tianyin.circle.pop

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.peldarel.tianyin.circle.R

class WhisperTypePopup(val context: Context, val type: Int, private val onSelectType: (type: Int) -> Unit) :
        PopupWindow() {

    init {

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_circle_whisper_type, null)

        width = context.resources.getDimensionPixelSize(R.dimen.default_gap_200)
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        val postView = contentView.findViewById<View>(R.id.new_post)!!
        val replyView = contentView.findViewById<View>(R.id.new_reply)!!

        // only the option other than the current type is offered
        if (type == 0) {
            postView.visibility = View.GONE
            replyView.visibility = View.VISIBLE
        } else {
            replyView.visibility = View.GONE
            postView.visibility = View.VISIBLE
        }

        // Both listeners are attached, but only the visible entry can be tapped.
        postView.setOnClickListener { onPostClick(it) }
        replyView.setOnClickListener { onReplyClick(it) }

        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = true
    }


    private fun onPostClick(v: View) {
        // The post entry reports type 0 and closes the popup after the callback returns.
        onSelectType(0)
        dismiss()
    }

    private fun onReplyClick(v: View) {
        // The reply entry reports type 1, and the popup is dismissed after onSelectType runs.
        onSelectType(1)
        dismiss()
    }
}
