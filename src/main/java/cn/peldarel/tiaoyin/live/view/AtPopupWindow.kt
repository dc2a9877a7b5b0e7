/*
 * Shows the pop_at layout as a popup that takes focus and closes on an outside touch, placed above
 * and to the left of an anchor view. The init block sets size, background, focus and content
 * before calling setupViews, which is empty. showAt then places the popup using offsets from
 * dimension resources.
 */
package cn.peldarel.tiaoyin.live.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PopAtBinding

class AtPopupWindow(context: Context) : PopupWindow(context) {
    val binding = DataBindingUtil.inflate<PopAtBinding>(
        LayoutInflater.from(context),
        R.layout.pop_at,
        null,
        false
    )
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // Android versions.
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = true
        contentView = binding.root
        setupViews()
    }

    fun setupViews() {
    }

    fun showAt(view: View) {
        // With Gravity.END the popup's right edge lines up with the anchor's right edge, then
        // moves left by gap_400. The y offset starts from the anchor's bottom, so subtracting the
        // anchor's measured height and gap_98 puts the popup's top gap_98 above the anchor's top.
        showAsDropDown(
            view,
            -contentView.resources.getDimensionPixelOffset(R.dimen.default_gap_400),
            -view.measuredHeight - contentView.resources.getDimensionPixelOffset(R.dimen.default_gap_98),
            Gravity.END,
        )
    }
}
