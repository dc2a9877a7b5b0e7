/*
 * Shrinks a content view while the soft keyboard is open and restores it when the keyboard closes.
 * On every global layout it compares the window's visible frame with the root view height. install
 * attaches to either the first child of the activity's content frame or a view the caller
 * supplies. The height from the first layout is stored and used as the restore height. The
 * instance is not returned; it stays reachable only through the listener it registers.
 */
package cn.peldarel.tiaoyin.common.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class KeyboardResizer {

    companion object {
        fun install(activity: Activity, resizeView: View?) {
            if (resizeView == null) {
                KeyboardResizer(activity)
            } else {
                KeyboardResizer(activity, resizeView)
            }
        }
    }

    private val contentView: View
    private var contentLayoutParams: ViewGroup.MarginLayoutParams? = null
    private var lastVisibleHeight = 0
    private var fullHeight = 0
    private var statusBarHeight = 0
    private var isFirstLayout = true

    private constructor(activity: Activity) {
        // The first child of android.R.id.content is the layout passed to setContentView.
        contentView = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
        setup(activity)
    }

    constructor(activity: Activity, resizeView: View) {
        contentView = resizeView
        setup(activity)
    }

    private fun computeVisibleHeight(): Int {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }

    private fun setup(activity: Activity) {
        // Reads the status bar height from the platform dimension resource, to add back when the
        // keyboard is shown.
        statusBarHeight = activity.resources.getIdentifier(
                "status_bar_height", "dimen", "android").let {
            activity.resources.getDimensionPixelSize(it)
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this::onGlobalLayout)
        // The view's layout params must be MarginLayoutParams, otherwise this cast throws.
        contentLayoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
    }

    private fun onGlobalLayout() {
        if (isFirstLayout) {
            // Captured once, on the assumption that the keyboard is hidden at first layout.
            fullHeight = contentView.height
            isFirstLayout = false
        }

        adjustContentHeight()
    }

    private fun adjustContentHeight() {
        val visibleHeight = computeVisibleHeight()
        // The unchanged-height check is needed because requestLayout triggers another global
        // layout. Without it, the view would be resized again on every pass.
        if (visibleHeight != lastVisibleHeight) {
            contentView.rootView.height.let {
                // Example: root 2000 and visible 1200 hide 800 > 500, so the keyboard is open and
                // the height becomes 2000 - 800 + statusBarHeight = 1200 + statusBarHeight.
                val hasKeyboard = it - visibleHeight > it / 4
                if (hasKeyboard) {
                    contentLayoutParams!!.height = it - (it - visibleHeight) + statusBarHeight
                } else {
                    contentLayoutParams!!.height = fullHeight
                }

                contentView.requestLayout()
                lastVisibleHeight = visibleHeight
            }
        }
    }

}
