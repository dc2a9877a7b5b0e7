/*
 * On each touch-down, decides whether to clear focus and hide the soft keyboard. It finds the
 * innermost view under the touch and keeps the keyboard up when that view is an EditText or lies
 * inside one of the given filter views. Hit testing reuses two scratch buffers held in the
 * instance, so each result must be read before the next call overwrites them.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 用于隐藏输入法
 */
class KeyboardHider {
    private val windowLocation = IntArray(2)
    private val hitRect = Rect()

    private fun hideKeyboard(view: View?, mContext: Context) {
        val mInputManager =
            mContext.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            mInputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 在当前的view中查找触摸到的view，由后向前查找
     */
    private fun findTouchedView(viewGroup: ViewGroup, ev: MotionEvent): View? {
        // A group with no children counts as the touched view itself.
        if (viewGroup.childCount == 0)
            return viewGroup
        val childList = arrayListOf<View>()
        // Children are visited from last to first, so the child drawn on top is tried first.
        for (i in viewGroup.childCount - 1 downTo 0) {
            childList.add(viewGroup.getChildAt(i))
        }
        //看看点击的是否在被点击到的view范围内
        val touchedViewList = arrayListOf<View>()
        for (touchedView in childList) {
            if (isTouchInside(touchedView, ev)) {
                touchedViewList.add(touchedView)
            }
        }
        //逐层向内查找被触摸的view
        for (touchedView in touchedViewList) {
            if (touchedView is ViewGroup) {
                // If a touched group yields no view, the next overlapping sibling is tried.
                return findTouchedView(touchedView, ev) ?: continue
            } else {
                return touchedView
            }
        }
        //都找不到就说明没有
        return null
    }

    private fun isInFilterViews(view: View?, filterViews: ArrayList<View>): Boolean {
        var parent = view
        // Walks up the parent chain, so a filter view also covers all of its descendants. A null
        // view gives false.
        while (parent != null) {
            if (filterViews.contains(parent)) {
                return true
            }
            parent = parent.parent as? View
        }
        return false
    }

    private fun isTouchInside(view: View, ev: MotionEvent): Boolean {
        // Builds the view's bounds from its position in the window and its size, then tests the
        // event's raw X and Y against them.
        view.getLocationInWindow(windowLocation)
        hitRect.left = windowLocation[0]
        hitRect.top = windowLocation[1]
        hitRect.right = hitRect.left + view.width
        hitRect.bottom = hitRect.top + view.height
        return hitRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }

    /**
     * 所有需要过滤的ViewGroup都需要传递进来
     */
    fun hideKeyboardOnTouch(activity: Activity, ev: MotionEvent, filterViews: ArrayList<View>): Boolean {
        // Returns true only when focus was cleared and the keyboard was hidden. Any other action,
        // no focused view, a touch outside the decor view, or a hit on an EditText or filter view
        // gives false.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = activity.window.currentFocus
            if (view != null) {
                val windowRoot = activity.window.decorView
                //判断点击区域是否在当前Window视图内
                if (!isTouchInside(windowRoot, ev))
                    return false
                if (windowRoot is ViewGroup) {
                    //点击区域一定是在当前Window视图内，查找所点击的View，判断该View是不是输入框
                    val touchedView = findTouchedView(windowRoot, ev)
                    //判断触摸的view是否是filterViews内的
                    if (touchedView is EditText || isInFilterViews(touchedView, filterViews)) {
                        return false
                    }
                    // Making the decor view focusable before clearFocus lets focus settle on the
                    // root instead of moving back to an input field.
                    windowRoot.isFocusable = true
                    windowRoot.isFocusableInTouchMode = true
                    windowRoot.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
                    view.clearFocus()
                    val token = view.context
                    hideKeyboard(view, token)
                    return true
                }
            }
        }
        return false
    }
}
