/*
 * Builds a full-width, bottom-anchored dialog with a transparent background and shows it as soon
 * as it is constructed. Subclasses supply the content by assigning dialogView inside
 * createContentView, and receive onContentShown afterwards.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.peldarel.tianyin.gift.R

@SuppressLint("CheckResult")
abstract class BaseWheelDialog(
    val hostContext: Context,
    val layoutId: Int = 0,
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : Dialog(hostContext, R.style.wheelDialog) {

    private val initialHeight: Int = height

    var dialogView: View? = null

    var gravity: Int = Gravity.BOTTOM
    var width: Int = ViewGroup.LayoutParams.MATCH_PARENT
    val layoutParams: WindowManager.LayoutParams? = window?.attributes

    /**
     * This runs inside the subclass's super constructor call, so createContentView executes before
     * the subclass's own initializers and init blocks. The second setLayout replaces the first.
     * onContentShown is posted to the view's queue, so it runs only after this constructor has
     * returned.
     */
    init {
        setCanceledOnTouchOutside(true)
        createContentView()
        window?.setContentView(dialogView)
        show()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        val params = window?.attributes
        window?.setLayout(width, height)
        window?.setGravity(gravity)
        window?.setWindowAnimations(R.style.popup_dialog)
        window?.attributes = params

        dialogView?.post(this::onContentShown)
    }

    abstract fun onContentShown()

    abstract fun createContentView()
}
