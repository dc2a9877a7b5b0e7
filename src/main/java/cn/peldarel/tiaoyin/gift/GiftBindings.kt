/*
 * Data-binding adapters that turn live messages and gift ids into styled text and gift images. The
 * text adapters build a SpannableStringBuilder and put a colour or image span over offsets worked
 * out while the string is assembled. The image adapters either look a drawable up through
 * GiftManager.instance or load a URL through ImageLoader2. The two party adapters post delayed
 * work on the view itself. Adapters that take a nullable argument return at once on null, so the
 * view keeps what it showed before.
 */
package cn.peldarel.tiaoyin.gift

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import image.ImageLoader2

import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView
import cn.peldarel.tiaoyin.common.widget.CenteredImageSpan

import svga.SvgaLoader

import kotlin.jvm.JvmStatic

object GiftBindings {
    @BindingAdapter("big_gift_describe")
    @JvmStatic
    fun bindBigGiftDescribe(textView: TextView, msg: LiveMsg?) {
        if (msg == null) return
        // msg.user must be non-null because the !! throws otherwise, while a null userBase or
        // nickName only gives an empty prefix.
        val userBase = msg.user!!.userBase
        val nickName = userBase?.nickName ?: ""

        // A batterNum of 3 with content "abc" gives "abcx3"; a batterNum of 1 or less leaves the
        // content as it is.
        val content = if (msg.batterNum > 1) {
            msg.content + "x" + msg.batterNum
        } else {
            msg.content
        }

        val spanStr = nickName + content
        val str = SpannableStringBuilder(spanStr)
        val nickColorSp = ForegroundColorSpan(Color.parseColor("#ffff3d38"))
        // Only offsets 0 until nickName.length get the colour, so an empty nickname gives a
        // zero-length span.
        str.setSpan(nickColorSp, 0, nickName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = str
    }

    @BindingAdapter("party_countdown")
    @JvmStatic
    fun bindPartyCountdown(view: View, isShow: Boolean) {
        // True hides the view 2000 ms later. False posts nothing and does not restore visibility,
        // and each true binding posts another hide.
        if (isShow) {
            view.postDelayed({
                hideView(view)
            }, 2000)
        }
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    @BindingAdapter("partyDice")
    @JvmStatic
    fun bindPartyDice(view: BBSVGAImageView, isShow: Boolean) {
        if (isShow) {
            // Loads dice.svga now; 2000 ms later startDiceAnimation calls release on the view.
            SvgaLoader.load(view, "dice.svga")
            view.postDelayed({
                startDiceAnimation(view)
            }, 2000)
        }
    }

    private fun startDiceAnimation(view: BBSVGAImageView) {
        view.release()
    }

    @BindingAdapter("gift_msg")
    @JvmStatic
    fun bindGiftMsg(textView: TextView, msg: LiveMsg?) {
        if (msg == null) return
        textView.setTextColor(msg.getFixColor())
        val strBuilder = SpannableStringBuilder(msg.content)
        val drawable = GiftManager.instance.getGiftDrawable(msg.giftId)
        // The looked-up drawable must be a BitmapDrawable or the cast throws. Wrapping its bitmap
        // in a new drawable lets bounds be set without touching the instance GiftManager returned.
        if (drawable != null) {
            val drawableSmall = BitmapDrawable(
                textView.context.resources,
                (drawable as BitmapDrawable).bitmap
            )
            val size = textView.context.resources.getDimensionPixelSize(R.dimen.default_gap_60)
            drawableSmall.setBounds(0, 0, size, size)
            // Four characters are appended but the span covers only the last three ("/gt"), so the
            // image replaces them and the space stays as a gap after the content.
            strBuilder.append(" /gt")
            val align = CenteredImageSpan(drawableSmall)
            strBuilder.setSpan(
                align, strBuilder.length - 3, strBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = strBuilder
    }

    @BindingAdapter("gift_describe")
    @JvmStatic
    fun bindGiftDescribe(textView: TextView, msg: LiveMsg?) {
        if (msg == null) return

        // Messages with mType 22 show their content unchanged; every other type gets the composed
        // gift line.
        if(msg.mType == 22) {
            textView.text = msg.content
        } else {
            val gift = GiftManager.instance.getGiftById(msg.giftId)

            var spanStr = ""
            // Names longer than 8 characters keep their first 8 plus "...", so "abcdefghij" shows
            // as "abcdefgh...".
            spanStr += if (msg.userNickName.length > 8) {
                msg.userNickName.substring(0, 8) + "..."
            } else msg.userNickName

            spanStr += "送给"
            spanStr += if (msg.hostNickName.length > 8) {
                msg.hostNickName.substring(0, 8) + "..."
            } else msg.hostNickName
            // giftStart and giftEnd bracket the count, the measure word and the gift name. A
            // comboNum of 0 or less is shown as 1.
            val giftStart = spanStr.length

            spanStr += if (msg.comboNum > 0) {
                msg.comboNum
            } else 1
            spanStr += "个"
            // An unknown gift id falls back to the literal "礼物".
            spanStr += gift?.name ?: "礼物"
            val giftEnd = spanStr.length
            spanStr += textView.context.getString(R.string.live_broadcast)

            var str = ""
            // The line is repeated 7 times, joined by two spaces. Only the first copy is coloured,
            // because giftStart and giftEnd are offsets into that copy.
            for (i in 1..7) {
                str += spanStr
                if (i != 7) {
                    str += "  "
                }
            }

            val strBuilder = SpannableStringBuilder(str)

            val nickColorSp = ForegroundColorSpan(-465124)
            strBuilder.setSpan(
                nickColorSp,
                giftStart,
                giftEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = strBuilder
        }
    }

    /**
     * These three id adapters differ only in which GiftManager lookup they call, and they set
     * whatever it returns, null included.
     */
    @BindingAdapter("gift_drawable_gray_big")
    @JvmStatic
    fun bindGiftDrawableGrayBig(imageView: ImageView, giftId: Int?) {
        if (giftId == null) return
        val drawable = GiftManager.instance.getGrayGiftDrawable(giftId)
        imageView.setImageDrawable(drawable)
    }

    @BindingAdapter("gift_drawable_big")
    @JvmStatic
    fun bindGiftDrawableBig(imageView: ImageView, giftId: Int?) {
        if (giftId == null) return
        val drawable = GiftManager.instance.getGiftPicDrawable(giftId)
        imageView.setImageDrawable(drawable)
    }

    @BindingAdapter("gift_drawable")
    @JvmStatic
    fun bindGiftDrawable(imageView: ImageView, giftId: Int?) {
        if (giftId == null) return
        val drawable = GiftManager.instance.getGiftDrawable(giftId)
        imageView.setImageDrawable(drawable)
    }

    @BindingAdapter("gift_wall_drawable")
    @JvmStatic
    fun bindGiftWallDrawable(imageView: ImageView, giftItemData: GiftItemData?) {
        if (giftItemData == null) return
        
        // The picture is loaded from giftWallPicUrl rather than from a GiftManager lookup.
        ImageLoader2.display(giftItemData.giftWallPicUrl, imageView)
    }
}
