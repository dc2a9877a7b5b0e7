/*
 * Shows a commenter's nickname as one styled line, with badges drawn as image spans over short
 * placeholder tokens. The badges include level, guard, sex, VIP, true love, name plates and an
 * author mark. Binding adapters set comment, the binding fields and the flags, then call
 * loadNamePlate. That method builds a SpannableStringBuilder on a worker thread and hands it to
 * the activity's UI thread, where a generation counter lets only the newest build through. The VIP
 * badge is also clickable, which relies on the LinkMovementMethod installed in init.
 */
package cn.peldarel.tiaoyin.common.widget.user

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import image.ImageLoader2
import app.util.ScreenUtils
import cn.peldarel.bblib.utils.ViewUtil
import app.thread.startThread
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.Comment
import cn.peldarel.tiaoyin.common.databinding.WidgetCommentUserNickNameBinding
import cn.peldarel.tiaoyin.common.router.VipRouter
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.common.widget.CenteredImageSpan
import cn.peldarel.tiaoyin.common.widget.LiveGradeView

class CommentUserNickNameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = WidgetCommentUserNickNameBinding.inflate(LayoutInflater.from(context), this, true)
    var showSex :Boolean = false
        set(value) {
            field = value
            binding.flag = value
        }
    /**
     * Colour from the android:textColor attribute, kept so the binding adapter can restore it for
     * non-VIP users after a red VIP colour.
     */
    var colorState: ColorStateList? = null
    var showMaskPlate = true
    var showLittleTrueLove = false
    var eventFrom :String ?= null
    var comment: Comment ? = null
    var author = false
    /**
     * Bumped by every loadNamePlate call. A build applies its text only if its number still
     * matches, so an older, slower build cannot overwrite a newer one.
     */
    private var loadGeneration = 0

    val isAuthor :Boolean
        get() {
            return author
        }
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommentUserNickNameView)
        binding.nickNameView.apply {
            // Text size is read in pixels and applied as pixels; without the attribute it defaults
            // to 14 px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,ta.getDimensionPixelSize(R.styleable.CommentUserNickNameView_android_textSize,14).toFloat())
            colorState = ta.getColorStateList(R.styleable.CommentUserNickNameView_android_textColor)
            colorState?.let { setTextColor(it) }
        }
        ta.recycle()
        binding.flag = showSex
        // Needed so the ClickableSpan on the VIP badge receives taps.
        binding.nickNameView.movementMethod = LinkMovementMethod()
    }

    // Builds the nickname spans on a background thread and applies them on the UI thread.
    fun loadNamePlate() {
        // Example: two quick calls get generations 1 and 2. If the first thread finishes last,
        // loadGeneration is already 2 and its text is dropped.
        val generation = ++loadGeneration
        startThread {
            // Without a comment nothing is built and the previous text stays.
            comment ?: return@startThread
            val builder = SpannableStringBuilder()
            if (comment?.bolShowLevel == 1) {
                val liveGradeView = LiveGradeView(context)
                liveGradeView.setTextColor(ContextCompat.getColor(context, R.color.white))
                liveGradeView.gravity = Gravity.CENTER
                liveGradeView.setUser(comment?.user)
                // Each badge appends a space plus a token and covers only the token with an image,
                // leaving the space as a gap. Here the token is three characters, so on an empty
                // builder the span covers indices 1 to 4.
                builder.append(" /gr")
                val liveGradeD = ViewUtil.getViewDrawble(liveGradeView)
                builder.setSpan(CenteredImageSpan(liveGradeD),
                    builder.length - 3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (comment?.user?.userGuard?.bolGuard == 1) {
                builder.append(" /s")
                builder.setSpan(CenteredImageSpan(context, comment?.user?.getGuardImg() ?: 0),
                    builder.length - 2, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (comment?.user?.userGuard?.bolGuard == 1){
                if(comment?.user?.userGuard?.guardType == 2){
                    builder.append(" /ns")
                    builder.setSpan(CenteredImageSpan(context, R.drawable.icon_nsh_fy),
                        builder.length - 3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // A null or empty display name falls back to the user's own nickname, and a missing
            // nickname to an empty string.
            builder.append(" ").append((if(TextUtils.isEmpty(binding.nickname?:"")) binding.user?.userBase?.nickName else binding.nickname) ?: "")
            builder.append(" /sex")
            // A sex value of 2 picks one icon; any other value, including null, picks the other.
            builder.setSpan(CenteredImageSpan(context,
                if (binding.user?.userBase?.sex == 2) R.drawable.icon_nv else R.drawable.icon_nan),
                builder.length - 4, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (binding.user?.isVip() == true) {
                builder.append(" /vip")
                builder.setSpan(CenteredImageSpan(context, R.drawable.icon_sy_vip),
                    builder.length - 4, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Shares the range of the VIP image, so tapping the badge opens the VIP entry with
                // binding.name as its origin.
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        VipRouter.openVipEnterFrom(context, binding.name)
                    }
                }, builder.length - 4, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            if (binding.user?.getTrueLove() != null){
                builder.append(" /love")
                builder.setSpan(CenteredImageSpan(context, R.drawable.icon_true_love),
                    builder.length - 5, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Mask and host plate images appear only when showMaskPlate is on; the name plates
            // from getNamePlates below are added either way.
            if (showMaskPlate) {
                binding.user?.userMask?.userNamePlateUrl?.let { plate ->
                    val imageView = ImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        adjustViewBounds = true
                    }
                    ImageLoader2.displaySized(plate, imageView, Int.MIN_VALUE, Int.MIN_VALUE)
                    builder.append(" /um")
                    // The ImageView is converted into a drawable using the default_gap_24
                    // dimension before it becomes a span.
                    val d = ScreenUtils.convertViewToDrawable(imageView, context.resources.getDimensionPixelSize(R.dimen.default_gap_24))
                    builder.setSpan(CenteredImageSpan(d),
                        builder.length - 3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.user?.userMask?.hostNamePlateUrl?.let { plate ->
                    val imageView = ImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        adjustViewBounds = true
                    }
                    ImageLoader2.displaySized(plate, imageView, Int.MIN_VALUE, Int.MIN_VALUE)
                    builder.append(" /umh")
                    val d = ScreenUtils.convertViewToDrawable(imageView, context.resources.getDimensionPixelSize(R.dimen.default_gap_24))
                    builder.setSpan(CenteredImageSpan(d),
                        builder.length - 4, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // Adds one image span per name plate, in list order; a null list adds none.
            binding.user?.getNamePlates()?.forEach {
                val imageView = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    adjustViewBounds = true
                }
                ImageLoader2.displaySized(it.namePlatePic, imageView, Int.MIN_VALUE, Int.MIN_VALUE)
                builder.append(" /umh")
                val d = ScreenUtils.convertViewToDrawable(imageView, context.resources.getDimensionPixelSize(R.dimen.default_gap_24))
                builder.setSpan(CenteredImageSpan(d),
                    builder.length - 4, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // isAuthor returns author, which the binding adapter sets from the comment.
            if(isAuthor){
                builder.append(" /auth")
                builder.setSpan(CenteredImageSpan(context, R.drawable.icon_louzhu),
                    builder.length - 5, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Text must be set on the UI thread, and only if no newer loadNamePlate call has
            // started since this one.
            ActivityUtils.getActivity(this).runOnUiThread {
                if (generation == loadGeneration) binding.nickNameView.text = builder
            }
        }
    }

}
