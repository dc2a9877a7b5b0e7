/*
 * Data-binding adapters that give chat message views their click handling, styled spannable text,
 * text colors and backgrounds. Guide clicks branch on guideType: they open the record or whisper
 * screens, or call into the hosting MsgListActivity and its activity-scoped MsgListViewModel. Gift
 * clicks look up the gift and show it in a dialog on the current tracked activity. The text
 * adapters build spans either by finding a substring or by appending a piece and spanning the
 * tail. Colors held as Int go through toColorHex and back through Color.parseColor, so alpha is
 * dropped.
 */
@file:JvmName("ImBinderKt")
package cn.peldarel.tiaoyin.im.binder

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProvider
import app.network.HttpClient
import app.session.UserSession
import app.util.ActivityTracker
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.HeadLineNewMsg
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.live.ColorText
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.widget.ClickableColorSpan
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.im.activity.MsgListViewModel
import cn.peldarel.tiaoyin.im.widget.InviteReplyDialog
import cn.peldarel.tiaoyin.common.service.ImApi
import cn.peldarel.tiaoyin.common.service.inviteState

/**
 * 点击时按 guideType 执行对应的引导操作
 * */
@BindingAdapter("nextGame")
fun TextView.nextGame(msg: Msg?) {
    // A null message returns before any listener is set, so a listener set earlier on this view
    // stays in place.
    if(msg == null) {
        return
    }
    // The message is captured now, at bind time, and read again only when the view is clicked.
    setOnClickListener {
        onGuideClick(msg, this, it)
    }
}

/**
 * A guideType with no matching branch does nothing. Types 3 to 7 act only when the view's context
 * is a MsgListActivity, while type 2 casts the context to BaseActivity with no check.
 */
private fun onGuideClick(msg: Msg, textView: TextView, view: View) {
    when (msg.content.guideType) {
        1 -> {
            SongRouter.openRecord(textView.context)
        }

        2 -> {
            // A message without a whisper ends the click with no navigation.
            val whisper = msg.content.whisper ?: return
            SongRouter.openWhisper(textView.context as BaseActivity, whisper)
        }

        3 -> {
            if (textView.context is MsgListActivity) {
                val whisper = msg.content.whisper ?: return
                // A new Retrofit service object is created on each click of this guide.
                val service = HttpClient.retrofit.create(ImApi::class.java)
                val context = textView.context as MsgListActivity
                // ViewModelProvider scoped to the activity returns the same MsgListViewModel
                // instance that the activity holds, so the user read here is the activity's
                // current user.
                val viewModel = ViewModelProvider(context).get(MsgListViewModel::class.java)
                // If there is no user id yet, the click does nothing.
                val user = viewModel.user?.userBase?.uId ?: return

                // The call's result goes to onUserListLoaded, and any error is only printed
                // through onError.
                service.inviteState(yUId = user,
                    wId = whisper.wId,
                    type = 5)
                    .subscribe({ model ->
                        onUserListLoaded(model)
                    }, { ex ->
                        onError(ex)
                    })

            }
        }

        4 -> {
            if (textView.context is MsgListActivity) {
                val context = textView.context as MsgListActivity
                val viewModel = ViewModelProvider(context).get(MsgListViewModel::class.java)
                // The dialog opens only when the view model already holds a user id.
                val user = viewModel.user?.userBase?.uId ?: return

                // The dialog receives the shared view model.
                val dialog = InviteReplyDialog(textView.context, viewModel)
                dialog.show()
            }
        }

        5 -> {
            if(textView.context is MsgListActivity){
                (textView.context as MsgListActivity).showTrueLoveTip()
            }
        }

        6 -> {
            if(textView.context is MsgListActivity){
                (textView.context as MsgListActivity).onDareClick()
            }

        }

        7 -> {
            if(textView.context is MsgListActivity){
                (textView.context as MsgListActivity).loadMoreMessages()
            }

        }
    }
}

private fun onUserListLoaded(model: ResultUserList) {

}

private fun onError(ex: Throwable) {
    // Errors are printed and nothing else, so the user sees no feedback.
    ex.printStackTrace()
}

/**
 * 点击后展示消息中的礼物
 * */
private fun onGiftClick(chat: Chat?, msg: Msg?, view: View) {
    // A click does nothing unless chat, msg and a current tracked activity are all present.
    if (chat == null) {
        return
    }
    if (msg == null) {
        return
    }
    val activity = ActivityTracker.currentActivity ?: return

    val sendList = mutableListOf<LiveMsg>()
    // If the gift id is unknown, sendList stays empty and the dialog is still shown, with an empty
    // list.
    val gift = GiftManager.instance.getGiftById(msg.content.giftId)
    if (gift != null) {
        sendList.add(
            GiftRouter.buildLiveMsg(
                gift,
                0, 0,
                if (msg.isSelf == 1) UserSession.user!! else chat.user
            )
        )
    }
    GiftRouter.showGiftShowDialog(activity, sendList)

}

@BindingAdapter(
    value = ["showGiftAnim", "bindChat"],
    requireAll = true
)
/**
 * Because requireAll is true, data binding calls this only when both attributes are set. Null
 * values are checked later, at click time, inside onGiftClick.
 */
fun ImageView.showGiftAnim(msg: Msg?, chat: Chat?) {
    setOnClickListener {
        onGiftClick(chat, msg, it)
    }
}

@BindingAdapter("textColorInt")
fun TextView.setTextColorInt(color: Int) {
    // The Int goes to "#rrggbb" and is parsed back, so alpha is lost and the color is always
    // opaque. For example, 0x80FF0000 becomes "#ff0000", which is opaque red.
    setTextColor(Color.parseColor(color.toColorHex()))
}

@BindingAdapter("textSizeSp")
fun TextView.setTextSizeSp(sp: Int) {
    // The size is applied in scaled pixels, so it follows the user's font-scale setting.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
}

@BindingAdapter("voiceMateFollow")
fun TextView.setVoiceMateFollow(msg: TelRoom?) {
    if (msg == null) {
        return
    }
    var txt = ""
    // Only the pairs (0,0), (1,0) and (0,1) get their own text and background. Any other pair,
    // such as (1,1) or (2,0), falls to the mutual-follow case.
    if (msg.followMe == 0 && msg.followOther == 0) {
        txt = context!!.getString(R.string.follow)
        setBackgroundResource(R.drawable.common_button_dark_yellow)
    } else if (msg.followMe == 1 && msg.followOther == 0) {
        setBackgroundResource(R.drawable.button_ff3850_big_corner)
        txt = context!!.getString(R.string.follow_back)
    } else if (msg.followMe == 0 && msg.followOther == 1) {
        txt = context!!.getString(R.string.followed)
        setBackgroundResource(R.drawable.round_rect_888888_button)
    } else {
        txt = context!!.getString(R.string.followed_each)
        setBackgroundResource(R.drawable.round_rect_888888_button)
    }
    text = txt
}

/**
 * 跳转 webview
 * */
@BindingAdapter("linkText")
fun EmojiTextView.setLinkText(msg: Msg?) {
    if (msg == null) {
        return
    }

    // Link spans are laid over the message text as it is. No text is appended.
    val span = SpannableString(msg.content.text)

    // A null link list returns before the text is set, so the view keeps whatever text it showed
    // before.
    for (item in msg.content.link ?: return) {
        // Only the first occurrence of each link text gets spans. Link texts not found in the
        // message are skipped.
        if (span.indexOf(item.text) < 0) continue
        /**
         * bolBold为1表示加粗 0 只不加粗
         * */
        span.setSpan(
            ClickableColorSpan(Color.parseColor(item.color.toColorHex()), true) {
                // A tap on the span opens the item's url in the web view.
                WebViewLauncher.openUrl(context, item.url)
            },
            span.indexOf(item.text), span.indexOf(item.text) + item.text.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bold covers the same range as the clickable span.
        if (item.bolBold == 1) {
            span.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                span.indexOf(item.text), span.indexOf(item.text) + item.text.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // The clickable spans receive taps only with LinkMovementMethod set.
    movementMethod = LinkMovementMethod.getInstance()
    setText(span)
}

@BindingAdapter("colorTextFromArray")
fun TextView.setColorTextFromArray(itemList: List<ColorText>?) {

    // A null or empty list clears the text instead of leaving the old text in place.
    if (itemList == null || itemList.isEmpty()) {
        text = ""
        return
    }

    val spanBuild = SpannableStringBuilder()
    for (item in itemList) {
        spanBuild.append(item.text)
        // The span covers just the piece appended now. For example, after "ab" then "cde", the
        // length is 5 and the second span runs from 2 to 5.
        spanBuild.setSpan(
            ForegroundColorSpan(item.getFixedColor()),
            spanBuild.length - item.text.length,
            spanBuild.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spanBuild



}


@BindingAdapter("report_text")
fun TextView.setReportText(msg: Msg?) {
    if (msg == null) {
        return
    }

    // The title is appended after the text, and both spans cover that tail. For example, text
    // "Report " (7 chars) plus title "here" (4 chars) spans 7 to 11. A null title gives an empty
    // range at the end.
    val span = SpannableString(msg.content.text + (msg.content.title ?: ""))
    span.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.report_link_color
            )
        ),
        span.length - (msg.content.title?.length ?: 0), span.length,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    span.setSpan(
        UnderlineSpan(),
        span.length - (msg.content.title?.length ?: 0), span.length,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    setText(span)
}

@BindingAdapter("trueLoveUpgradeText")
fun EmojiTextView.setTrueLoveUpgradeText(msg: Msg?) {
    msg ?: return
    val span = SpannableStringBuilder(msg.content.text)
    // The whole view takes the text color, and the appended link keeps its own color from its
    // span.
    setTextColor(msg.content.getFixTextColor())

    // Only non-empty content is appended and made a link that opens content.url.
    if (!TextUtils.isEmpty(msg.content.content)) {
        span.append(msg.content.content)
        span.setSpan(
            ClickableColorSpan(msg.content.getFixLinkColor(), false){
                WebViewLauncher.openUrl(context,msg.content.url)
            },
            span.length - msg.content.content!!.length , span.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setText(span)
    movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("antiSpoolingText")
fun TextView.setAntiSpoolingText(msg: Msg?) {
    if (msg == null) {
        return
    }
    // The content is appended and colored with linkColor but is not clickable. Null content leaves
    // an empty range, so no text is colored.
    val span = SpannableString(msg.content.text + (msg.content.content ?: ""))
    span.setSpan(
        ForegroundColorSpan(Color.parseColor(msg.content.linkColor.toColorHex())),
        span.length - (msg.content.content?.length ?: 0), span.length,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = span
}

/**
 * Builds a lowercase "#rrggbb" from the red, green and blue channels and ignores alpha. For
 * example, 0xFF0A0B0C gives "a", "b", "c", which are padded to "#0a0b0c".
 */
fun Int.toColorHex(): String {
    val redString: String = Integer.toHexString(Color.red(this))
    val greenString: String = Integer.toHexString(Color.green(this))
    val blueString: String = Integer.toHexString(Color.blue(this))

    var redStrinF: String = redString
    var greenStrinF: String = greenString
    var blueStrinF: String = blueString

    // Integer.toHexString gives one digit for values below 16, so a zero is added in front to keep
    // each channel two digits long.
    if (redString.length == 1)
        redStrinF= "0$redString"
    if (greenString.length == 1)
        greenStrinF = "0$greenString"
    if (blueString.length == 1)
        blueStrinF = "0$blueString"

    return "#" + redStrinF + greenStrinF + blueStrinF
}

@BindingAdapter("headlinenews")
fun TextView.setHeadLineNews(msg: HeadLineNewMsg?) {
    if(msg == null){
        return
    }
    val span = SpannableStringBuilder()
    // Null content counts as an empty list, and null or blank items are skipped. The pieces are
    // joined with no styling.
    for(item in msg.content ?: emptyList()){
        if(!item.text.isNullOrBlank()) {
            span.append(item.text)
        }
    }
    text = span
}

@BindingAdapter("maskPKResult")
fun TextView.setMaskPKResult(value: Int) {
    // Only the value 1 gets the yellow color and the first background. Every other value gets the
    // grey pair.
    setTextColor(if (value == 1) Color.parseColor("#FEE01F") else Color.parseColor("#8B8B8B"))
    setBackgroundResource(if (value == 1) R.drawable.img_sx_sl else R.drawable.img_sx_sb)
}


@BindingAdapter("guessSongResult")
fun TextView.setGuessSongResult(value: Int) {
    // The values 1 and 2 each get their own color, and every other value gets the blue color. The
    // background below uses the same three-way split.
    setTextColor(
        when (value) {
            1 -> Color.parseColor("#FEE01F")
            2 -> Color.parseColor("#8B8B8B")
            else -> Color.parseColor("#23A2FE")
        }
    )
    setBackgroundResource(
        when (value) {
            1 -> R.drawable.img_sx_sl
            2 -> R.drawable.img_sx_sb
            else -> R.drawable.img_sx_pj
        }
    )

}
