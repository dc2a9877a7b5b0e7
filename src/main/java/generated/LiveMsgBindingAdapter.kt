/*
 * Data binding adapters for live room message rows: one picks a row background from the message
 * and its sender, and the other builds colored text from ColorText segments.
 */
package generated

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.BindingAdapter
import app.network.HttpClient
import cn.peldarel.tiaoyin.common.bean.live.ColorText
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.live.R
import kotlin.jvm.JvmStatic

object LiveMsgBindingAdapter {

    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)

    @BindingAdapter("msgBg")
    @JvmStatic
    fun setMsgBackground(view: View, data: LiveMsg?) {
        // Checks run in priority order, so a moon-box message from a year guard still gets the
        // moon-box background; null data, or a noble level other than 35, 40 or 45, falls through
        // to the default.
        if (data != null && data.isMoonBox == 1) {
            view.background = data.getMoonBoxBg()
        } else if (data?.user?.isGuardYear() == true) {
            view.setBackgroundResource(R.drawable.item_live_msg_content_guard_bg)
        } else if (data?.user?.userNoble?.nobleLevel == 35) {
            view.setBackgroundResource(R.drawable.item_live_msg_content_noble_35)
        } else if (data?.user?.userNoble?.nobleLevel == 40) {
            view.setBackgroundResource(R.drawable.item_live_msg_content_noble_40)
        } else if (data?.user?.userNoble?.nobleLevel == 45) {
            view.setBackgroundResource(R.drawable.item_live_msg_content_noble_45)
        } else {
            view.setBackgroundResource(R.drawable.item_live_msg_content_bg)
        }
    }

    @BindingAdapter("colorsText")
    @JvmStatic
    fun setColorsText(textView: EmojiTextView, list: List<ColorText>?) {
        // A null or empty list clears the view's text and returns early.
        if (list == null || list.isEmpty()) {
            textView.text = ""
            return
        }
        val ss = SpannableStringBuilder()
        list.forEach { item ->
            ss.append(item.text)
            // Each span covers only the segment just appended, e.g. texts ab then cde give spans 0
            // to 2 and 2 to 5; the exclusive end keeps a span from growing over the next append.
            ss.setSpan(
                ForegroundColorSpan(item.getFixedColor()),
                ss.length - item.text.length, ss.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = ss
    }

}
