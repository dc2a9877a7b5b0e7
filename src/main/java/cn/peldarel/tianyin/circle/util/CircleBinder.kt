/*
 * Data-binding adapters for circle whisper views. bindCircleInfo builds one spannable text from
 * the whisper's prefixed circle name and its text, optionally making the name a link that opens
 * the circle. bindCircleUserHasAuth shows or hides a view based on the role in the user's first
 * circle.
 */
package cn.peldarel.tianyin.circle.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.bblib.view.ExpandTextView
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.widget.ClickableColorSpan

@BindingAdapter(value = ["circleInfo", "clickable"], requireAll = false)
fun bindCircleInfo(textView: ExpandTextView, cWhisper: CWhisper?, clickable: Boolean) {
    // A null whisper only clears the text and leaves the current visibility as it is.
    if (cWhisper == null) {
        textView.setContent("")
        return
    }
    val sb = SpannableStringBuilder()
    cWhisper.circle?.let { circle ->
        sb.append(circle.getCircleNameWithPrefix())
        if (clickable) {
            val clickSpan = ClickableColorSpan(ContextCompat.getColor(textView.context, R.color.blue_7CABE2), false) {
                CircleRouter.openCircleIfOpen(textView.context, circle)
            }
            // The span covers only the name just appended. For example, a prefixed name of length
            // 5 added to the empty builder gives a span from 0 to 5, and the space appended next
            // falls outside it.
            sb.setSpan(
                clickSpan,
                sb.length - circle.getCircleNameWithPrefix().length,
                sb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        sb.append(" ")
    }
    cWhisper.text?.let {
        sb.append(it)
    }
    // When a circle is present, the trailing space always makes the text non-empty. So the view is
    // hidden only when there is no circle and the text is null or empty.
    if (TextUtils.isEmpty(sb)) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
    }
    // Clickable spans only get clicks when the view uses LinkMovementMethod.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setContent(sb)
}

@BindingAdapter(value = ["circleUserHasAuth"])
fun bindCircleUserHasAuth(textView: TextView, user: User) {
    val circles = user.userCircle
    // A user with no circles always sees the view.
    if (circles == null || circles.size == 0) {
        textView.visibility = View.VISIBLE
        return
    }
    // Only the first circle's role is checked, and role 5 shows the view.
    if (circles[0].role == 5) {
        textView.visibility = View.VISIBLE
    } else {
        textView.visibility = View.GONE
    }
}
