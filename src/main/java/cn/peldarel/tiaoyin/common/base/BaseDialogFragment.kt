/*
 * Base dialog fragment whose public fields configure the window once its view exists: cancel on
 * outside touch, layout size, optional gravity and vertical offset. Subclasses override the empty
 * hooks, and callers may attach a dismiss listener.
 */
package cn.peldarel.tiaoyin.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import cn.peldarel.bblib.base.SupportDialogFragment
import cn.peldarel.tiaoyin.common.R

open class BaseDialogFragment : SupportDialogFragment() {
    /**
     * 0 keeps the window's existing gravity.
     */
    var gravity = 0
    var width = MATCH_PARENT
    var height = WRAP_CONTENT
    var cancelOutSide = true
    /** With showMarginY, the window's offset from its gravity edge. */
    var showMarginY = false
    var marginY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.comment_dialog_style);
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismisListener?.onDismiss(dialog)
    }

    /**
     * The fields are read here, so they must be set before the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(cancelOutSide)
        dialog?.window?.setLayout(width, height)
        if (gravity != 0) {
            dialog?.window?.setGravity(gravity)
        }
        if (showMarginY) {
            // The attributes are written back so the window applies the new y.
            dialog?.window?.attributes = dialog?.window?.attributes?.apply { y = marginY }
        }
    }

    open fun playVisible() {

    }

    open fun refresh() {

    }

    open fun onBackPressed() {

    }

    var onDismisListener: DialogInterface.OnDismissListener? = null

    open fun setEventFrom(eventFrom: String) {

    }
}
