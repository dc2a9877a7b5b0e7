/*
 * Data-binding adapter that fills a chat message view with badge images followed by the sender's
 * nickname. The spannable text is built on a background thread: grade, guard and guard-type
 * badges, each nameplate, an optional mask plate with a level number, then the nickname. Each
 * badge is a view rendered to a drawable and laid over placeholder characters with a centered
 * image span. The finished text is posted to the UI thread and applied only if the view is still
 * bound to the same message, which the weak map tracks.
 */
@file:JvmName("LiveMsgCommonViewKt")

package cn.peldarel.tiaoyin.live.view

import cn.peldarel.bblib.utils.ViewUtil
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.common.widget.CenteredImageSpan
import cn.peldarel.tiaoyin.common.widget.LiveGradeView
import image.ImageLoader2
import app.thread.startThread
import app.util.ScreenUtils
import java.util.WeakHashMap

// Latest message bound to each view, read and written on the UI thread only.
private val latestBoundMsg = WeakHashMap<LiveMsgCommonView, LiveMsg>()

@BindingAdapter("bindData")
fun bindLiveMsg(view: LiveMsgCommonView, data: LiveMsg) {
    // Recorded before the background work so that a rebind during the build replaces this entry
    // and the older result is dropped.
    latestBoundMsg[view] = data
    startThread {
        val builder = SpannableStringBuilder()
        // A missing user or grade counts as 0, so the grade badge appears only for grade 4 and
        // above.
        if ((data.user?.userZhibo?.grade ?: 0) > 3) {
            //等级
            val gradeView = LiveGradeView(view.context)
            gradeView.setUser(data.user)
            // The builder is still empty, so the span covers exactly these 7 placeholder
            // characters.
            builder.append("1234567")
            val d = ViewUtil.getViewDrawble(gradeView)
            builder.setSpan(CenteredImageSpan(d), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (data.user?.userGuard?.bolGuard == 1) {
            val guardView = ImageView(view.context)
            // A missing user falls back to resource id 0.
            guardView.setImageResource(data.user?.getGuardImg() ?: 0)
            guardView.scaleType = ImageView.ScaleType.FIT_XY
            guardView.adjustViewBounds = true


            // The span covers only the last 2 characters, "/g", and the leading space stays as a
            // gap before the badge.
            builder.append(" /g")
            val d = ViewUtil.getViewDrawble(guardView)
            builder.setSpan(
                CenteredImageSpan(d),
                builder.length - 2,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 守护tag
        if (data.user?.userGuard?.bolGuard == 1) {
            // 是守护才显示
            if (data.user?.userGuard?.guardType == 2) {
                val guardView = ImageView(view.context)
                guardView.setImageResource(cn.peldarel.tiaoyin.live.R.drawable.icon_nsh_fy)
                guardView.scaleType = ImageView.ScaleType.FIT_XY
                guardView.adjustViewBounds = true

                // The span covers the last 3 characters, "/gt", leaving the space visible.
                builder.append(" /gt")
                val d = ViewUtil.getViewDrawble(guardView)
                builder.setSpan(
                    CenteredImageSpan(d),
                    builder.length - 3,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Each nameplate gets its own " /umh" placeholder, so n plates add n badges in list order.
        data.user?.getNamePlates()?.forEach {
            val namePlateView = ImageView(view.context)
            namePlateView.scaleType = ImageView.ScaleType.FIT_XY
            namePlateView.adjustViewBounds = true
            ImageLoader2.displaySized(it.namePlatePic, namePlateView, Int.MIN_VALUE, Int.MIN_VALUE)
            builder.append(" /umh")
            val d = ScreenUtils.convertViewToDrawable(
                namePlateView,
                view.context.resources.getDimensionPixelSize(R.dimen.default_gap_32)
            )
            // The span covers the last 4 characters, "/umh"; the drawable is rendered at the
            // default_gap_32 size.
            builder.setSpan(
                CenteredImageSpan(d),
                builder.length - 4,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        data.user?.maskProfile?.let {
            val maskProfileView = ImageView(view.context)
            maskProfileView.scaleType = ImageView.ScaleType.FIT_XY
            maskProfileView.adjustViewBounds = true
            ImageLoader2.displaySized(it.plateUrl, maskProfileView, Int.MIN_VALUE, Int.MIN_VALUE)

            // The plate size is scaled by screen density and then halved: a width of 100 at
            // density 3.0 gives 300, so the layout is 150 px wide.
            val layoutWidth = it.namePlateWidth * ScreenUtils.getDensity()
            val layoutHeight = it.namePlateHeight * ScreenUtils.getDensity()
            val mlp = ViewGroup.MarginLayoutParams((layoutWidth / 2).toInt(), (layoutHeight / 2).toInt())

            val d = FrameLayout(view.context).apply {
                addView(maskProfileView, mlp)
                val levelText = TextView(view.context)
                levelText.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(R.dimen.default_size_16))
                levelText.text = it.level.toString()

                val lparams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                lparams.gravity = Gravity.CENTER_VERTICAL
                // The left margin places the level number over the plate image rather than at its
                // edge.
                lparams.setMargins(view.resources.getDimension(R.dimen.default_gap_40).toInt(), 0, 0, 0)

                addView(levelText, lparams)
            }
            builder.append(" /umh")
            val de = ScreenUtils.convertViewToDrawable(
                d,
                view.context.resources.getDimensionPixelSize(R.dimen.default_gap_32)
            )
            builder.setSpan(
                CenteredImageSpan(de),
                builder.length - 4,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The nickname is plain text after all badges; a missing one appends nothing.
        builder.append(data.user?.userBase?.nickName ?: "")
        // This throws if the view's context does not resolve to an activity.
        view.context.findActivity()!!
            .runOnUiThread {
                // Identity comparison, so even an equal but distinct message bound later discards
                // this result.
                if (latestBoundMsg[view] === data) {
                    view.setText(builder)
                }
            }
    }
}
