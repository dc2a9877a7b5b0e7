/*
 * Data-binding adapter that shows a title rule's text, prefixed by a centred icon for types 1 to
 * 3, and on click logs the type and opens the rule's URL.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.TitleRule
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.widget.CenteredImageSpan
import cn.peldarel.tiaoyin.profile.R

@BindingAdapter("titleRuleContent")
fun bindTitleRule(textView: TextView, titleRule: TitleRule) {
    val drawableIcon = when (titleRule.type) {
        1 -> R.drawable.icon_ermiyinyueren
        2 -> R.drawable.icon_gaojiyinyueren
        3 -> R.drawable.icon_ermidaren
        else -> -1
    }
    val ms = if (drawableIcon != -1) {
        // The leading "i" is only a placeholder covered by the image span over [0,1); for example,
        // content "X" becomes "i X", which shows the icon, a space, then X.
        SpannableString("i " + titleRule.ruleContent).apply {
            setSpan(CenteredImageSpan(textView.context, drawableIcon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else {
        SpannableString(titleRule.ruleContent)
    }
    textView.text = ms
    textView.setOnClickListener {
        EventStat.newEvent("u_clicklabel").putObject("label", titleRule.type).send()
        WebViewLauncher.openUrl(textView.context, titleRule.clickUrl)
    }
}
