/*
 * Data-binding adapters that render WhisperData into TextViews, hiding the view when there is
 * nothing to show. Inline icons are drawn by appending placeholder text and covering it with a
 * CenteredImageSpan. For that reason, each span range is taken from the builder's current end
 * right after its append, before any separator is added. Click handlers attach only when the
 * clickable attribute is true and open topic, user or mask screens through the routers.
 */
package cn.peldarel.tiaoyin.whisper.util

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import app.session.SysDataManager

import cn.peldarel.bblib.view.ExpandTextView
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.widget.CenteredImageSpan
import cn.peldarel.tiaoyin.common.widget.ClickableColorSpan
import cn.peldarel.tiaoyin.whisper.R

/**
 * Shows the mood, with a pinned icon in front when bolStickTop is 1.
 */
@BindingAdapter("showWhisperStickTop")
fun bindStickTop(textView: ExpandTextView, whisperData: WhisperData?) {
    if (whisperData == null) {
        textView.visibility = View.GONE

    } else {
        // The view is hidden only when the mood is empty and bolStickTop is 0; any other
        // bolStickTop value keeps it visible.
        if (TextUtils.isEmpty(whisperData.mood) && whisperData.bolStickTop == 0) {
            textView.visibility = View.GONE

        } else {
            textView.visibility = View.VISIBLE
            if (whisperData.bolStickTop == 1) {
                // For mood "hi" the text is "/stick hi"; the span over 0..6 draws the icon over
                // "/stick", leaving " hi" as text.
                val sb = SpannableString("/stick ${whisperData.mood}")
                sb.setSpan(
                    CenteredImageSpan(
                        textView.context,
                        R.drawable.img_zhiding
                    ), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = sb
            } else {
                textView.text = whisperData.mood
            }

        }
    }
}

/**
 * With requireAll false, data binding may call this even when only some of the three attributes
 * are set, passing defaults for the rest.
 */
@BindingAdapter(value = ["songInfo", "spanColor", "clickable"], requireAll = false)
fun bindSongInfo(textView: TextView, whisperData: WhisperData?, spanColor: Int, clickable: Boolean) {
    if (whisperData == null) {
        return
    }

    // Only resets the text to an empty span; no song details are rendered.
    val sb = SpannableStringBuilder()
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = sb
}

/**
 * Builds the text in a fixed order: topic, invitation, mask tag, then mood, each present part
 * followed by spacing.
 */
@BindingAdapter(value = ["whisperInfo", "clickable"], requireAll = false)
fun bindWhisperInfo(textView: ExpandTextView, whisperData: WhisperData?, clickable: Boolean) {
    // The text is cleared as well as hidden, so a recycled view does not keep the previous
    // whisper's content.
    if (whisperData == null) {
        textView.visibility = View.GONE
        textView.setContent("")
        return
    }

    val sb = SpannableStringBuilder()
    // The span covers just the appended topic name: for a 5-character name ending at length 12, it
    // spans 7..12.
    whisperData.wTopic?.let { topic ->
        sb.append(topic.getTopicNameWithPrefix())
        if (clickable) {
            sb.setSpan(
                ClickableColorSpan(
                    ContextCompat.getColor(textView.context, R.color.blue_7CABE2),
                    false
                ) {
                    // Topics with status 2 are rendered but do nothing when tapped.
                    if (topic.status != 2) {
                        UserRouter.openTopic(textView.context, topic)
                    }
                },
                sb.length - topic.getTopicNameWithPrefix().length,
                sb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The two spaces come after setSpan so they stay outside the clickable range.
        sb.append("  ")
    }

    whisperData.inviteContent?.let { content ->
        sb.append("/img")

        // "/img" is 4 characters, so length-4..length places the invite icon exactly over the
        // placeholder.
        sb.setSpan(
            CenteredImageSpan(
                textView.context,
                R.drawable.icon_sy_yingyao
            ), sb.length - 4, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        sb.append(" ")

        sb.append(content)

        if (clickable) {
            sb.setSpan(
                ClickableColorSpan(
                    ContextCompat.getColor(textView.context, R.color.blue_7CABE2),
                    false
                ) {
                    // The tap opens the invited user only when inviteYUId is non-empty, so the !!
                    // cannot see null.
                    if (!TextUtils.isEmpty(whisperData.inviteYUId))
                        UserRouter.showUserById(textView.context, whisperData.inviteYUId!!)
                },
                sb.length - content.length,
                sb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        sb.append("  ")
    }

    // An empty mask tag adds nothing, unlike a null topic or invite, which are skipped by the let.
    whisperData.maskTagText?.let { content ->
        if (content.isNotEmpty()) {
            sb.append("/mi")

            // "/mi" is 3 characters, matching the length-3 start of the icon span.
            sb.setSpan(
                CenteredImageSpan(
                    textView.context,
                    R.drawable.icon_sy_mmlts
                ), sb.length - 3, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            sb.append(" ")

            sb.append(content)

            if (clickable) {
                sb.setSpan(
                    ClickableColorSpan(
                        ContextCompat.getColor(textView.context, R.color.blue_7CABE2),
                        false
                    ) {
                        val conf = SysDataManager.sysResumeData
                        // The mask screen opens only when the system resume config exists and
                        // bolShowMask is 1; otherwise the tap does nothing.
                        if (conf?.appConf?.bolShowMask == 1) {
                            SongRouter.openMaskFrom(
                                textView.context,
                                whisperData.eventFrom
                            )
                        }
                    },
                    sb.length - content.length,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            sb.append(" ")
        }
    }

    if (!TextUtils.isEmpty(whisperData.mood)) {
        sb.append(whisperData.mood)
    }

    // Trimming ignores separator spaces, so the view is hidden only when no topic, invite, mask
    // tag or mood was added; an empty builder is still passed to setContent.
    if (TextUtils.isEmpty(sb.trim())) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
    }
    // LinkMovementMethod is what routes taps to the ClickableColorSpan handlers.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setContent(sb)
}
