/*
 * Data-binding adapters that turn profile beans into views or styled text for the profile screen,
 * each bound to the XML attribute named in its annotation. One adapter rebuilds a flow layout of
 * image plates, an inflated name row and an optional framed mask plate, all aligned to a shared
 * row height. Another fills a horizontal list only when the user's gift wall is switched on. The
 * remaining adapters build spannable strings, and two private helpers append placeholder text and
 * cover it with an ImageSpan, so callers must append in display order. The object holds no state
 * between calls.
 */
package profile.binding

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import image.ImageLoader2
import app.util.ScreenUtils

import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.R as CommonR
import cn.peldarel.tiaoyin.common.bean.GiftWall
import cn.peldarel.tiaoyin.common.bean.HeadLineNewMsg
import cn.peldarel.tiaoyin.common.bean.RemindLike
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.IncludeMusicNameplateBinding

import com.nex3z.flowlayout.FlowLayout


import kotlin.math.max

object ProfileBindingAdapters {

    @BindingAdapter("user_nameplates")
    @JvmStatic
    fun bindNamePlates(layout: FlowLayout, user: User?) {
        // Clearing first makes rebinding replace the old plates instead of stacking new ones; a
        // null user leaves the layout empty.
        layout.removeAllViews()
        if (user == null) {
            return
        }
        // Plate sizes are halved and multiplied by density, so a plate 80 units wide at density 2
        // becomes 80 px.
        val dp = layout.resources.displayMetrics.density

        // The row height comes from the tallest nameplate's height, clamped at 0, then raised to the
        // mask plate's height. Every vertical margin below centres items against it.
        var height = 0
        user.getNamePlates()?.forEach {
            height = max(height, it.namePlateHeight.coerceAtLeast(0))
        }
        user.maskProfile?.run {
            height = max(height, namePlateHeight)
        }
        user.getNamePlates()?.forEach {
            val view = ImageView(layout.context)
            view.scaleType = ScaleType.FIT_XY
            view.adjustViewBounds = true
            ImageLoader2.displayImage(it.namePlatePic, view)
            var lp = ViewGroup.MarginLayoutParams(
                    (it.namePlateWidth * dp / 2).toInt(),
                    (it.namePlateHeight * dp / 2).toInt())
            // Half the height gap at half scale: row height 60, plate 40, density 2 gives (20 * 2)
            // / 4 = 10 px, centring a 40 px plate in a 60 px row.
            lp.topMargin = ((height - it.namePlateHeight) * dp / 4).toInt()
            layout.addView(view, lp)
        }
        val body = IncludeMusicNameplateBinding.inflate(LayoutInflater.from(layout.context), null, false).apply {
            this.user = user
        }
        var lp2 = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                layout.resources.getDimensionPixelOffset(R.dimen.default_gap_28)
        )
        // Centres the fixed-height name row in the row: height 60 at density 2 is 60 px, and a 28
        // px dimension leaves a 16 px top margin.
        lp2.topMargin = ((height * dp / 2 - layout.resources.getDimensionPixelOffset(R.dimen.default_gap_28)) / 2).toInt()
        layout.addView(body.root, lp2)
        user.maskProfile?.run {
            val view = ImageView(layout.context)
            view.scaleType = ScaleType.FIT_XY
            view.adjustViewBounds = true
            ImageLoader2.displayImage(plateUrl, view)

            // lp places the whole frame in the flow layout, while lp2 sizes the image inside the
            // frame.
            val lp = ViewGroup.MarginLayoutParams(
                    (namePlateWidth * dp / 2).toInt(),
                    (namePlateHeight * dp / 2).toInt())

            lp2 = FrameLayout.LayoutParams(
                    (namePlateWidth * dp / 2).toInt(),
                    (namePlateHeight * dp / 2).toInt()
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            lp.topMargin = ((height - namePlateHeight) * dp / 4).toInt()
            val frame = FrameLayout(layout.context)
            frame.addView(view, lp2)

            // The mask level is drawn as white text over the plate image, offset from the frame's
            // left edge by the default_gap_40 dimension.
            val text = TextView(layout.context).apply {
                setTextColor(ContextCompat.getColor(layout.context, R.color.white))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, layout.resources.getDimension(R.dimen.default_size_16))
                setText(level.toString())
            }
            frame.addView(text, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
                setMargins(layout.resources.getDimension(R.dimen.default_gap_40).toInt(), 0, 0, 0)
            })
            layout.addView(frame, lp)
        }
    }


    @BindingAdapter("highmoment")
    @JvmStatic
    fun bindHighMoment(textView: TextView, msg: HeadLineNewMsg?) {
        // A null message returns early and leaves the previous text in place.
        msg ?: return
        val span = SpannableStringBuilder()
        msg.content?.forEach {
            // Null or blank pieces are skipped; the rest are joined with no separator.
            if (!it.text.isNullOrBlank()) {
                span.append(it.text)
            }
        }

        textView.text = span
    }

    @BindingAdapter("profileGiftWall")
    @JvmStatic
    fun bindGiftWall(recyclerView: CommonRecyclerView, user: User?) {
        var visibility: Int = View.GONE
        // Only showGiftWall equal to 1 shows the list; a null user, missing info or any other
        // value hides it.
        user?.userZhibo?.giftWallInfo?.let {
            if (it.showGiftWall == 1) {
                visibility = View.VISIBLE
            }
        }
        if (visibility == View.VISIBLE) {
            // Each visible bind creates a new layout manager and adapter, and every GiftWall item
            // is inflated from item_profile_gift_wall.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = CommonRecyclerViewAdapter<GiftWall>()
            val type = ViewTypeDelegate<GiftWall>()
            type.registerClassType(GiftWall::class.java, R.layout.item_profile_gift_wall)
            adapter.multiTypeDelegate = type
            recyclerView.adapter = adapter
            adapter.setNewData(user?.userZhibo?.giftWallInfo?.wallGiftList)
        }
        recyclerView.visibility = visibility
    }


    @BindingAdapter("profileHeaderText")
    @JvmStatic
    fun bindProfileHeaderText(
        textView: TextView,
        content: String,
    ) {
        // Characters 3 to 6 and 9 to 16 are coloured dark yellow, so content must be at least 16
        // characters long or setSpan throws.
        val span = SpannableString(content)
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(
            textView.context,
            R.color.dark_yellow
        )), 3, 6, 33)
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(
            textView.context,
            R.color.dark_yellow
        )), 9, 16, 33)
        textView.text = span
    }

    /**
     * 绑定提醒文本：昵称加粗（VIP 为红色并带图标），其后是礼物图片和内容
     */
    @BindingAdapter("remindContent")
    @JvmStatic
    fun bindRemindContent(view: EmojiTextView, remindLike: RemindLike?) {
        // With a null reminder or user the span stays empty and the view is cleared.
        val span = SpannableStringBuilder()
        var nickLength = 0


        remindLike?.user?.run {
            span.append(userBase?.nickName)
            if (isVip()) {
                val colorSpan = ForegroundColorSpan(Color.parseColor("#d0021b"))
                nickLength = userBase?.nickName?.let { it.length } ?: 0
                // The red colour covers only the nickname, set before the VIP icon is appended so
                // it does not reach the icon.
                span.setSpan(colorSpan, 0, nickLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                appendVipIcon(view.context, span)
            }
            // The gift image comes after the nickname and any VIP icon, and the content comes
            // last.
            appendGiftImage(view, span, remindLike.giftId)
            span.append(remindLike.content)

            val style = StyleSpan(Typeface.BOLD)
            nickLength = userBase?.nickName?.let { it.length } ?: 0
            // The bold span starts at the nickname's start and ends after it; inclusive at its
            // end, it would also bolden text inserted exactly at that boundary.
            span.setSpan(style, 0, nickLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        view.text = span
    }


    @BindingAdapter("trueLoveDay")
    @JvmStatic
    fun bindTrueLoveDay(textView: TextView, day: Int) {
        val string = textView.context.getString(R.string.day_format, day)
        val spannableString = SpannableString(string)
        val color = ForegroundColorSpan(textView.context.let {
            ContextCompat.getColor(
                it,
                R.color.text_555555
            )
        })
        // The colour and size spans start after the digits of day, so the number must open the
        // formatted string: day 12 styles everything from index 2 onward.
        spannableString.setSpan(color, day.toString().length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val sizeSpan = AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.default_size_24))

        spannableString.setSpan(sizeSpan, day.toString().length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }

    private fun appendGiftImage(view: TextView, span: SpannableStringBuilder, giftId: Int) {
        // Zero or negative ids add nothing, as does an id with no drawable from GiftManager.
        if (giftId <= 0) {
            return
        }

        val drawable = GiftManager.instance.getGiftDrawable(giftId)
        if (drawable != null) {
            // The image is a square 1.5 times the text size, so 30 px text gives a 45 by 45 px
            // icon.
            drawable.setBounds(0, 0, (view.textSize * 1.5).toInt(), (view.textSize * 1.5).toInt())
            span.append("[图片]")
            // The ImageSpan covers the four placeholder characters just appended, so the
            // placeholder text is never shown.
            span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), span.length - 4, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun appendVipIcon(context: Context, span: SpannableStringBuilder) {
        val drawable = ContextCompat.getDrawable(context, CommonR.drawable.icon_sy_vip)
        // The bounds are moved up 4 px and trimmed 14 px in width and 10 px in height from the
        // drawable's intrinsic size.
        drawable?.setBounds(0, -4, drawable.intrinsicWidth - 14, drawable.intrinsicHeight - 10)
        if (drawable != null) {
            span.append("[vip]")
            // The span covers the five characters of the placeholder just appended; a missing
            // drawable adds nothing.
            span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), span.length - 5, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


}
