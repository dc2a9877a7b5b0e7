/*
 * Shows the pop_open_live layout as a popup that takes focus and closes on an outside touch. The
 * init block sets it up and calls the empty setupViews, and showAtTopRight anchors it to a view.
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
import cn.peldarel.tiaoyin.live.databinding.PopOpenLiveBinding

class OpenLivePopupWindow(val context: Context) : PopupWindow(context) {
    val binding = DataBindingUtil.inflate<PopOpenLiveBinding>(
        LayoutInflater.from(context),
        R.layout.pop_open_live,
        null,
        false
    )
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = true
        contentView = binding.root
        setupViews()
    }

    fun setupViews() {
    }

    /**
     * Zero offsets with Gravity.END place the popup directly below the anchor, with its right edge
     * aligned to the anchor's right edge.
     */
    fun showAtTopRight(view: View) {
        showAsDropDown(
            view,
            0,
            0,
            Gravity.END,
        )
    }
}
