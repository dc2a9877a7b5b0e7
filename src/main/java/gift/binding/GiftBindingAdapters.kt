/*
 * Data-binding adapters for live-room chat and gift UI. bindTextMsg builds a message's spannable
 * text, may append a remote widget image, and passes it to bindMsgWithIcon, which adds a clickable
 * agree icon for KTV requests that calls LiveRoomApi. The R.id.tag_data tag is shared state: it
 * marks what a view currently shows, so late image loads are dropped and equal nameplate lists
 * aren't rebuilt.
 */
package gift.binding

import cn.peldarel.bblib.utils.ViewUtil
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import image.ImageLoader2
import app.network.HttpClient
import app.util.AnimationChainUtils
import app.util.ToastUtil
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.NamePlate
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.widget.CenteredImageSpan
import cn.peldarel.tiaoyin.common.widget.NoUnderlineClickableSpan
import io.reactivex.Observable
import kotlin.jvm.JvmStatic
import ui.holder.ClickableLinkMovementMethod

object GiftBindingAdapters {
    /**
     * Created once from HttpClient.retrofit when the object is first used; getService hands out
     * this same instance.
     */
    private val service: LiveRoomApi = HttpClient.retrofit.create(LiveRoomApi::class.java)
    fun getService(): LiveRoomApi {
        return service
    }

    @BindingAdapter("background_ninepatch")
    @JvmStatic
    fun setBackgroundNinePatch(view: View, @DrawableRes resource: Int) {
        view.setBackgroundResource(resource)
    }

    @BindingAdapter("text_msg")
    @JvmStatic
    fun bindTextMsg(textView: TextView, msg: LiveMsg?) {
        if (msg == null) return
        textView.movementMethod = ClickableLinkMovementMethod.getInstance()
        // The tag records which message the view now shows, so an image load that finishes after
        // the view is rebound can tell it is stale.
        textView.setTag(R.id.tag_data, msg)

        val builder = SpannableStringBuilder(msg.content)

        // A null or empty widget URL binds at once. Otherwise the text is bound only when the
        // image load ends, whether it succeeds or fails.
        if (msg.contentWidgetUrl == null || msg.contentWidgetUrl?.isEmpty() == true) {
            bindMsgWithIcon(textView, msg, builder)
        } else {
            val url = msg.contentWidgetUrl
            ImageLoader2.loadIntoTarget(url ?: "", object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // This is an identity check: if the view has since been bound to another
                    // message, the bitmap is dropped.
                    if (textView.getTag(R.id.tag_data) !== msg) return
                    val drawable = BitmapDrawable(textView.context.resources, resource)
                    val size = textView.context.resources.getDimensionPixelSize(cn.peldarel.tiaoyin.common.R.dimen.default_gap_60)
                    drawable.setBounds(0, 0, size, size)
                    // " /gt" adds four characters and the image span covers the last three. For
                    // content "hi", the builder becomes "hi /gt" (length 6) and the span runs from
                    // 3 to 6, so the space stays as a gap.
                    builder.append(" /gt")
                    builder.setSpan(CenteredImageSpan(drawable), builder.length - 3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    bindMsgWithIcon(textView, msg, builder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (textView.getTag(R.id.tag_data) !== msg) return
                    // On failure the text is bound without the widget image.
                    bindMsgWithIcon(textView, msg, builder)
                }
            })
        }
    }

    @JvmStatic
    fun bindMsgWithIcon(textView: TextView, msg: LiveMsg?, builder: SpannableStringBuilder) {
        // Only KTV apply and chorus apply messages get the agree icon; every other type, and a
        // null message, just shows the builder's text.
        if (msg == null || (msg.mType != LiveMsg.getTypeKtvApply() && msg.mType != LiveMsg.getTypeKtvHechangApply())) {
            textView.text = builder
            return
        }
        val imageView = ImageView(textView.context)
        imageView.setImageResource(R.drawable.ktv_agree)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.adjustViewBounds = true
        builder.append(" /gt")
        val drawable = ViewUtil.getViewDrawble(imageView)
        val imageSpan = CenteredImageSpan(drawable)
        builder.setSpan(imageSpan, builder.length - 3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The click span covers the same three characters as the image, so tapping the icon sends
        // the agree request.
        val noUnder = object : NoUnderlineClickableSpan(textView.context) {
            override fun onClick(widget: View) {
                // KTV apply calls agreeKtvRequest with a fixed 1; chorus apply calls agreeChorus
                // with the play id. msg.user!! throws if the message has no user, and a missing
                // uId is sent as an empty string.
                var ob: Observable<CommonData> = if (msg.mType == LiveMsg.getTypeKtvApply()) {
                    getService().agreeKtvRequest(msg.zId, msg.user!!.userBase?.uId
                            ?: "", 1, msg.mId)
                } else {
                    getService().agreeChorus(msg.zId, msg.user!!.userBase?.uId
                            ?: "", msg.mId, msg.playId)
                }
                // A reply with hasError shows the server's usermsg as a toast; transport errors
                // are only printed.
                ob.subscribe({
                    if (it.hasError) {
                        ToastUtil.toastText(it.error.usermsg)
                    }
                }, { e ->
                    e.printStackTrace()
                })
            }
        }
        builder.setSpan(noUnder, builder.length - 3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }

    @BindingAdapter("show_scale_animation")
    @JvmStatic
    fun showScaleAnimation(view: View, start: Boolean) {
        // True plays live_phone_scale with an empty end callback; false clears any animation on
        // the view.
        if (start) {
            AnimationChainUtils.startAnimationChain(view, intArrayOf(R.anim.live_phone_scale)) {
            }
        } else {
            view.clearAnimation()
        }
    }

    private fun applyGradient(textView: EmojiTextView, startColor: Int?, thisRun: EmojiTextView, endColor: Int?) {
        // API 23 and lower get only startColor as a solid text color; newer versions get a
        // horizontal gradient across measuredWidth. A null color becomes 0, which is fully
        // transparent.
        if (Build.VERSION.SDK_INT <= 23) {
            textView.setTextColor(startColor ?: 0)
        } else {
            val paint = thisRun.getPaint()
            paint.shader = LinearGradient(0f, 0f, thisRun.measuredWidth.toFloat(), 0f, startColor
                    ?: 0, endColor ?: 0, Shader.TileMode.REPEAT)
            thisRun.invalidate()
        }
    }

    @BindingAdapter(value = ["startColor", "endColor"], requireAll = false)
    @JvmStatic
    fun bindGradientColors(textView: EmojiTextView, startColor: Int?, endColor: Int?) {
        // Exact zero specs set measuredWidth to 0. applyGradient reads measuredWidth only when the
        // posted block runs, so the gradient spans whatever width layout has set by then.
        textView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY))

        textView.post {
            applyGradient(textView, startColor, textView, endColor)
        }
    }

    @BindingAdapter(value = ["setTextIgnoreEmpty"])
    @JvmStatic
    fun setTextIgnoreEmpty(textView: TextView, content: String?) {
        // Null or empty content keeps the view's current text.
        if (TextUtils.isEmpty(content)) return
        textView.text = content
    }

    @BindingAdapter("live_msg_notice")
    @JvmStatic
    fun bindLiveMsgNotice(textView: EmojiTextView, msg: LiveMsg?) {
        msg?.let {
            val type = it.contentPrefix
            if (type.isNullOrBlank()) {
                textView.text = it.content
            } else {
                // The prefix and content are joined by one space, and the color span covers only
                // the prefix.
                val builder = SpannableStringBuilder("${type} ${it.content}")
                // XOR with 0xff000000 flips the alpha byte: colorPrefix 0x00ff0000 becomes opaque
                // 0xffff0000, while a value that already has alpha ff becomes transparent.
                builder.setSpan(ForegroundColorSpan((0xff000000L xor it.colorPrefix).toInt()), 0, type.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = builder
            }
        }
    }

    @BindingAdapter("nameplates")
    @JvmStatic
    fun bindNameplates(view: LinearLayout, nameplates: List<NamePlate>?) {
        // A null or empty list leaves the existing children in place.
        if (nameplates == null || nameplates.isEmpty()) return
        // Lists are compared with ==, that is equals, so a list with equal content skips the
        // rebuild.
        if (view.getTag(R.id.tag_data) == nameplates) return
        view.setTag(R.id.tag_data, nameplates)
        view.removeAllViews()
        // Null or blank picture URLs are skipped; each other plate adds one vertically centered
        // ImageView with a default_gap_10 start margin.
        nameplates.forEachIndexed { index, namePlate ->
            namePlate.namePlatePic?.let {
                if (it.isNotBlank()) {
                    val imgView = ImageView(view.context)
                    imgView.scaleType = ImageView.ScaleType.FIT_XY
                    imgView.adjustViewBounds = true
                    ImageLoader2.display(namePlate.namePlatePic, imgView)
                    val params = android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.gravity = Gravity.CENTER_VERTICAL
                    params.marginStart = view.context.resources.getDimensionPixelOffset(R.dimen.default_gap_10)
                    view.addView(imgView, params)
                }
            }
        }
    }

    @BindingAdapter("ktv_nameplates")
    @JvmStatic
    fun bindKtvNameplates(view: LinearLayout, nameplates: List<NamePlate>?) {
        // Builds the row exactly as bindNameplates does, with the same tag and the same skip
        // rules.
        if (nameplates == null || nameplates.isEmpty()) return
        if (view.getTag(R.id.tag_data) == nameplates) return
        view.setTag(R.id.tag_data, nameplates)
        view.removeAllViews()
        nameplates.forEachIndexed { index, namePlate ->
            namePlate.namePlatePic?.let {
                if (it.isNotBlank()) {
                    val imgView = ImageView(view.context)
                    imgView.scaleType = ImageView.ScaleType.FIT_XY
                    imgView.adjustViewBounds = true
                    ImageLoader2.display(namePlate.namePlatePic, imgView)
                    val params = android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.gravity = Gravity.CENTER_VERTICAL
                    params.marginStart = view.context.resources.getDimensionPixelOffset(R.dimen.default_gap_10)
                    view.addView(imgView, params)
                }
            }
        }
    }


    @BindingAdapter("giftContribution")
    @JvmStatic
    fun bindGiftContribution(textView: TextView, contribution: String?) {
        if (TextUtils.isEmpty(contribution)) return
        val spannable = SpannableString(contribution)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#f5a623"))
        // Colors all but the first and last three characters: length 10 colors indices 3 to 7. For
        // strings shorter than 6 characters the span end falls before its start, and setSpan
        // throws.
        spannable.setSpan(colorSpan, 3, contribution!!.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }
}
