/*
 * Shows a user's display name in one TextView, followed by inline image badges. Each badge is a
 * span laid over a short text token added after the name. Callers set the binding's user, nickname
 * and index and the show flags, then call loadNamePlate. That method builds the spanned text on a
 * worker thread and hands it to the UI thread. The VIP and partner badges carry click spans that
 * read this view's binding when tapped.
 */
package cn.peldarel.tiaoyin.common.widget.user

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import image.ImageLoader2
import app.thread.startThread
import app.util.ScreenUtils

import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.databinding.WidgetCardUserNickNameNewBinding
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.common.widget.CenteredImageSpan

/**
 * Text size and color come from the CardUserNickNameView styleable attributes. The flags below are
 * read only while loadNamePlate runs, so a change shows up on the next call.
 */
class CardUserNickNameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When true, the partner badge is a small fixed icon. When false, it is an inflated layout
     * showing the partner's nickname, drawn into a drawable.
     */
    var showLittleTrueLove = false

    /**
     * Controls the loop over the user's name plates.
     */
    var showNamePlate = true
    /**
     * Controls both user-mask plate URLs and the mask-profile level plate.
     */
    var showMaskPlate = true

    var showSex: Boolean = false
        set(value) {
            binding.isFlag = value
            field = value
        }

    var eventFrom: String? = null

    /**
     * Goes up by one on each loadNamePlate call. A worker result is applied only if its captured
     * number still equals this field, so a slower earlier build cannot overwrite a newer one.
     */
    private var buildGeneration = 0

    /**
     * Null when the textColor attribute is absent. In that case the TextView keeps its
     * layout-defined color.
     */
    var colorState: ColorStateList? = null

    /**
     * Inflated and attached to this FrameLayout during construction. It is declared before the
     * init block because that block reads it.
     */
    val binding = WidgetCardUserNickNameNewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Must be recycled after reading. The value 14 is a pixel fallback used when
        // android:textSize is not set.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CardUserNickNameView)
        binding.nickNameView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typeArray.getDimensionPixelSize(R.styleable.CardUserNickNameView_android_textSize, 14)
                .toFloat()
        )

        colorState = typeArray.getColorStateList(R.styleable.CardUserNickNameView_android_textColor)
        colorState?.let { binding.nickNameView.setTextColor(it) }
        typeArray.recycle()
        // Pushes the initial showSex value, because its setter has not run yet.
        binding.isFlag = showSex
        // Without a link movement method, the ClickableSpans added in loadNamePlate would not
        // receive taps.
        binding.nickNameView.movementMethod = LinkMovementMethod()
    }

    fun loadNamePlate() {
        // Build the name with its badges off the main thread, then show it on the UI thread
        val generation = ++buildGeneration
        // The number is captured before the worker starts, so the UI callback compares against
        // this call's own build number.
        startThread {
            val sb = SpannableStringBuilder()
            // Uses binding.nickname when it is non-empty, then the user's base nickname, then an
            // empty string, so a null user still gives a plain string.
            sb.append(
                if (TextUtils.isEmpty(binding.nickname ?: "")) {
                    binding.user?.userBase?.nickName ?: ""
                } else {
                    binding.nickname ?: ""
                }
            )
            if (binding.user?.isVip() == true) {
                // Each token starts with a space that stays outside the span. For the name Ann,
                // the text becomes "Ann /vip" with length 8, and the spans cover offsets 4 to 8,
                // which is "/vip".
                sb.append(" /vip")
                sb.setSpan(
                    CenteredImageSpan(context, R.drawable.icon_sy_vip),
                    sb.length - 4,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The same range also gets a click span, so tapping the VIP icon opens the VIP
                // entry.
                sb.setSpan(
                    UserClickSpan(this),
                    sb.length - 4,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            if (binding.user?.getTrueLove() != null) {
                // " /love" has six characters, so length - 5 selects "/love" and leaves the space
                // out.
                sb.append(" /love")
                if (showLittleTrueLove) {
                    sb.setSpan(
                        CenteredImageSpan(context, R.drawable.icon_true_love),
                        sb.length - 5,
                        sb.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Inflated with this view as parent but not attached. It exists only to render
                    // the partner's name into a drawable sized by default_gap_25.
                    val trueLoveBinding = LayoutInflater.from(context)
                        .inflate(R.layout.include_true_love_name, this, false)
                    trueLoveBinding.findViewById<TextView>(R.id.true_love_name)?.text =
                        binding.user?.getTrueLove()?.nickName ?: ""
                    val drawable =
                        ScreenUtils.convertViewToDrawable(
                            trueLoveBinding,
                            context.resources.getDimensionPixelSize(R.dimen.default_gap_25)
                        )
                    sb.setSpan(
                        CenteredImageSpan(drawable),
                        sb.length - 5,
                        sb.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Added in both branches, so either form of the partner badge opens the partner's
                // profile.
                sb.setSpan(
                    TrueLoveClickSpan(this),
                    sb.length - 5,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (showMaskPlate) {
                binding.user?.let {
                    it.userMask?.let { mask ->
                        val url = mask.userNamePlateUrl
                        if (url != null) {
                            val drawView = ImageView(context)
                            drawView.scaleType = ImageView.ScaleType.FIT_XY
                            drawView.adjustViewBounds = true
                            ImageLoader2.displaySized(url, drawView, Int.MIN_VALUE, Int.MIN_VALUE)
                            // " /um" has four characters, so its span starts at length - 3.
                            sb.append(" /um")
                            sb.setSpan(
                                CenteredImageSpan(
                                    ScreenUtils.convertViewToDrawable(
                                        drawView,
                                        context.resources.getDimensionPixelSize(
                                            R.dimen.default_gap_24
                                        )
                                    )
                                ),
                                sb.length - 3, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }


                binding.user?.let {
                    it.userMask?.let { mask ->
                        val url = mask.hostNamePlateUrl
                        if (url != null) {
                            val drawView = ImageView(context)
                            drawView.scaleType = ImageView.ScaleType.FIT_XY
                            drawView.adjustViewBounds = true
                            ImageLoader2.displaySized(url, drawView, Int.MIN_VALUE, Int.MIN_VALUE)
                            // The host plate uses the five-character token " /umh", so its span
                            // starts at length - 4.
                            sb.append(" /umh")
                            sb.setSpan(
                                CenteredImageSpan(
                                    ScreenUtils.convertViewToDrawable(
                                        drawView,
                                        context.resources.getDimensionPixelSize(
                                            R.dimen.default_gap_24
                                        )
                                    )
                                ),
                                sb.length - 4, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }

            if (showNamePlate) {
                binding.user?.getNamePlates()?.let {
                    // Each plate adds its own token and span, so plates appear in list order. An
                    // empty list adds nothing.
                    for (namePlate in it) {
                        val drawView = ImageView(context)
                        drawView.scaleType = ImageView.ScaleType.FIT_XY
                        drawView.adjustViewBounds = true
                        ImageLoader2.displaySized(namePlate.namePlatePic, drawView, Int.MIN_VALUE, Int.MIN_VALUE)
                        sb.append(" /umh")
                        val drawable =
                            ScreenUtils.convertViewToDrawable(
                                drawView,
                                context.resources.getDimensionPixelSize(R.dimen.default_gap_30)
                            )
                        sb.setSpan(
                            CenteredImageSpan(drawable),
                            sb.length - 4,
                            sb.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            if (showMaskPlate) {
                binding.user?.let {
                    it.maskProfile?.let { mask ->
                        val drawView = ImageView(context)
                        drawView.scaleType = ImageView.ScaleType.FIT_XY
                        drawView.adjustViewBounds = true
                        ImageLoader2.displaySized(mask.plateUrl, drawView, Int.MIN_VALUE, Int.MIN_VALUE)
                        // Example: namePlateWidth 100, namePlateHeight 40 and density 3 give width
                        // 300 and height 60. The image is then laid out at 150 by 60 pixels, since
                        // the width is halved below.
                        val width = mask.namePlateWidth * ScreenUtils.getDensity()
                        val height = mask.namePlateHeight * ScreenUtils.getDensity() / 2
                        val params = ViewGroup.MarginLayoutParams(
                            (width / 2).toInt(), height.toInt()
                        )
                        // The plate image and the level number are stacked in a FrameLayout so
                        // that both render into one drawable.
                        val layout = FrameLayout(this.context)
                        layout.addView(drawView, params)
                        val tv = TextView(this.context)
                        tv.setTextColor(ContextCompat.getColor(this.context, R.color.white))
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.default_size_16))
                        tv.text = "${mask.level}"
                        val params1 = FrameLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                        )
                        // The level text is centered vertically and offset from the left edge by
                        // default_gap_40, on top of the plate image.
                        params1.gravity = Gravity.CENTER_VERTICAL
                        params1.setMargins(
                            this.resources.getDimension(R.dimen.default_gap_40).toInt(), 0, 0, 0
                        )
                        layout.addView(tv, params1)
                        sb.append(" /umh")
                        sb.setSpan(
                            CenteredImageSpan(
                                ScreenUtils.convertViewToDrawable(
                                    layout,
                                    context.resources.getDimensionPixelSize(
                                        R.dimen.default_gap_30
                                    )
                                )
                            ),
                            sb.length - 4, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            // Only index 1 gets the recommendation icon, and it is always the last badge.
            if (binding.index == 1) {
                sb.append(" /rec")
                sb.setSpan(
                    CenteredImageSpan(context, R.drawable.icon_sy_xbtj),
                    sb.length - 4,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The text is set on the UI thread, and the result is dropped if another loadNamePlate
            // call has started since this one.
            ActivityUtils.getActivity(this).runOnUiThread {
                if (generation == buildGeneration) binding.nickNameView.text = sb
            }
        }
    }
}
