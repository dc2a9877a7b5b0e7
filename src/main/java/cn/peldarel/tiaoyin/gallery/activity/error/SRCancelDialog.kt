/*
 * Shows a wrap-content popup with a cancel control; tapping it passes true to the given consumer
 * and then dismisses the popup. The popup takes focus but does not close on outside touches, and
 * show() drops it below an anchor view, shifted left by a dimension offset.
 */
package cn.peldarel.tiaoyin.gallery.activity.error

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import app.context.AppContext
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ViewCancelScreenRecordBinding

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

class SRCancelDialog(context: Context, consumer: Consumer<Boolean>) : PopupWindow() {

    val offset: Int

    init {
        val binding = DataBindingUtil.inflate<ViewCancelScreenRecordBinding>(LayoutInflater.from(context),
                R.layout.view_cancel_screen_record, null, false);
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        RxView.clicks(binding.cancel).subscribe {
            consumer.accept(true)
            dismiss()
        }
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = false
        // The offset is read through AppContext.application rather than the constructor's context,
        // so that application must be set before this popup is built or the !! throws.
        offset = AppContext.application!!.resources.getDimensionPixelOffset(R.dimen.default_gap_190);
    }

    fun show(anchor: View) {
        this.showAsDropDown(anchor, -offset, 0)
    }
}
