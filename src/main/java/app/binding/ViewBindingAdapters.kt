/*
 * Data-binding adapters that style views from bound values: one picks one of four item backgrounds
 * from a position, and the other gives a tab strip two or three icon tabs with a matching width.
 */
package app.binding

import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import app.context.AppContext
import cn.peldarel.tiaoyin.common.widget.ImgTabLayout
import cn.peldarel.tiaoyin.gallery.R

@BindingAdapter("guessSongBack")
fun setGuessSongBackground(view: LinearLayout, position: Int) {
    // Backgrounds repeat every four positions, e.g. 0 gives bg_1, 5 gives bg_2 and 7 gives bg_4; a
    // negative position keeps its sign under %, so -1 falls through to else.
    when (position % 4) {
        0 -> {
            view.setBackgroundResource(R.drawable.item_song_guess_bg_1)
        }
        1 -> {
            view.setBackgroundResource(R.drawable.item_song_guess_bg_2)
        }
        2 -> {
            view.setBackgroundResource(R.drawable.item_song_guess_bg_3)
        }
        else -> {
            view.setBackgroundResource(R.drawable.item_song_guess_bg_4)
        }
    }
    // Setting a background can apply the drawable's own padding, so the padding is cleared
    // afterwards.
    view.setPadding(0, 0, 0, 0)
}

@BindingAdapter("showApm")
fun setShowApm(imgTabLayout: ImgTabLayout, showApm: Boolean) {
    val params = imgTabLayout.layoutParams
    if (showApm) {
        imgTabLayout.setData(
            arrayOf(R.drawable.icon_cg_tanchang_nor, R.drawable.icon_cg_qingchang_nor, R.drawable.icon_cg_banzou_nor),
            arrayOf(R.drawable.icon_cg_tanchang_sel, R.drawable.icon_cg_qingchang_sel, R.drawable.icon_cg_banzou_sel)
        )
        // Both branches throw if AppContext.application has not been set yet.
        params.width = AppContext.application!!.resources.getDimensionPixelSize(R.dimen.default_gap_300)
    } else {
        imgTabLayout.setData(
            arrayOf(R.drawable.icon_cg_tanchang_nor, R.drawable.icon_cg_qingchang_nor),
            arrayOf(R.drawable.icon_cg_tanchang_sel, R.drawable.icon_cg_qingchang_sel)
        )
        params.width = AppContext.application!!.resources.getDimensionPixelSize(R.dimen.default_gap_150)
    }
    // Assigning the params back is what makes the view take the new width.
    imgTabLayout.layoutParams = params
}
