/*
 * Data binding adapters for the chat heart display: one shows or hides a HeartViewLayout from a
 * ChatExt, and the other plays an SVGA heart animation that shows a given count.
 */
package cn.peldarel.tiaoyin.im.widget

import android.graphics.Bitmap
import android.view.View
import androidx.databinding.BindingAdapter
import svga.SvgaLoader
import cn.peldarel.tiaoyin.common.bean.ChatExt
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView
import cn.peldarel.tiaoyin.im.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity

@BindingAdapter("chat_ext")
fun bindChatExt(heartViewLayout: HeartViewLayout, chatExt: ChatExt?) {
    // Hidden when there is no ChatExt or when bolEnable is 0; bigShow 0 also hides it below, and
    // otherwise the seek bar shows bigSatu.
    if (chatExt == null || chatExt.heart.bolEnable == 0) {
        heartViewLayout.mBinding.root.visibility = View.GONE
        return
    }
    if (chatExt.heart.bigShow == 0) {
        heartViewLayout.mBinding.root.visibility = View.GONE
    } else {
        heartViewLayout.mBinding.root.visibility = View.VISIBLE
        heartViewLayout.mBinding.imSeekBar.progress = chatExt.heart.bigSatu
        heartViewLayout.mBinding.heart = chatExt.heart
    }
}

@BindingAdapter("heart_num")
fun bindHeartNum(svgaImageView: BBSVGAImageView, num: Int) {
    if (num == 0) {
        svgaImageView.setImageDrawable(null)
        return
    }
    // The tag stores the last count, so rebinding the same number does not reload or restart the
    // animation.
    if (svgaImageView.getTag(R.id.heart_num) == num) {
        return
    }
    svgaImageView.setTag(R.id.heart_num, num)
    SvgaLoader.load(svgaImageView.context, "msg_hearts.svga") {
        if (it != null) {
            val dynamicEntity = SVGADynamicEntity()
            // Slots xin(num+1) through xin9 get a blank 1x1 bitmap, which hides hearts beyond the
            // count: num 3 blanks xin4 through xin9, and num 9 or more blanks none.
            for (i in (num + 1)..9) {
                val transBitmap = Bitmap.createBitmap(
                    1, 1,
                    Bitmap.Config.ARGB_8888
                )
                dynamicEntity.setDynamicImage(transBitmap, "xin$i")
            }
            val drawable =
                SVGADrawable(it, dynamicEntity)
            svgaImageView.setImageDrawable(drawable)
            svgaImageView.startAnimation()
        }
    }
}
