/*
 * Data-binding adapters for gift views. One shows a reward image in grayscale when none are left,
 * one shows a log's total value as text, and one runs a frame animation that follows the view's
 * attach and detach events.
 */
package gift.binding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.context.AppContext
import image.ImageLoader2
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import cn.peldarel.bblib.view.BBImageView
import cn.peldarel.tiaoyin.common.bean.GallarexReward
import cn.peldarel.tiaoyin.common.bean.live.Log
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tianyin.gift.R

object GallarexBindingAdapters {

    @BindingAdapter("gallarex_show_reward")
    @JvmStatic
    fun bindGallarexReward(imageView: BBImageView, reward: GallarexReward?) {
        // A reward with num 0 or less is drawn in grayscale through a zero-saturation color
        // matrix; null or positive rewards clear the filter, so recycled views don't stay gray.
        if (reward != null && reward.num <= 0) {
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            val colorFilter = ColorMatrixColorFilter(cm)
            imageView.colorFilter = colorFilter
        }else {
            imageView.colorFilter = null
        }
        // A null reward passes a null URL to ImageLoader2.display.
        ImageLoader2.display(reward?.picUrl, imageView)
    }

    @BindingAdapter("logNum")
    @JvmStatic
    fun bindLogNum(textView: EmojiTextView, log: Log?) {
        // A null log leaves the view's previous text.
        if (log != null) {
            // The value is the gift's price times gainNum, or 0 for an unknown gift id; for
            // example, price 10 and gainNum 3 give 30. Throws if AppContext.application is null.
            textView.text = AppContext.application!!.getString(R.string.gift_log_num_1, (GiftManager.instance.getGiftById(log.giftId)?.price ?: 0) * log.gainNum)
        }
    }
    @SuppressLint("CheckResult")
    @JvmStatic
    @BindingAdapter("startFrameAnim")
    fun bindStartFrameAnim(view: ImageView, context: Context) {
        // Starts the frame animation on attach events unless it is already running, and stops it on
        // detach. view.drawable must be an AnimationDrawable, or the cast throws. Stream errors are
        // only printed.
        RxView.attachEvents(view).subscribe({
            when (it) {
                is ViewAttachAttachedEvent -> {
                    // view.drawable is read on each event, so a drawable set later is the one
                    // started or stopped.
                    val animationDrawable = view.drawable as AnimationDrawable
                    if (!animationDrawable.isRunning) {
                        animationDrawable.start()
                    }
                }
                is ViewAttachDetachedEvent -> {
                    val animationDrawable = view.drawable as AnimationDrawable
                    animationDrawable.stop()
                }
                else -> {
                    // ignore
                }
            }
        }, ::logError)
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }
}
