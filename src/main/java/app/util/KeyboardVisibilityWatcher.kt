/*
 * Detects whether the soft keyboard is shown by listening to global layout passes of a view and
 * measuring how much of its root view lies outside the window's visible display frame. attachTo or
 * observeView installs the layout listener, setListener supplies the callback, and detach removes
 * the listener and drops the held references. The callback fires only when the computed state
 * differs from the previous one.
 */
package app.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.context.AppContext
import cn.peldarel.bblib.R

class KeyboardVisibilityWatcher{
    fun interface VisibilityListener{
        fun onVisibilityChanged(keyboardVisible:Boolean)
    }

    private var activity:Activity?=null
    private var listener:VisibilityListener?=null
    private var keyboardVisible = false
    private var observed:View?=null
    private var layoutListener:ViewTreeObserver.OnGlobalLayoutListener?=null

    /**
     * This is a fraction of the root view's height, not a pixel count: with a 2000 px root, the
     * hidden part must exceed 300 px to count as a keyboard.
     */
    private val threshold = 0.15

    fun attachTo(activity:Activity){
        this.activity = activity
        observeView(activity.window.decorView.findViewById(android.R.id.content))
    }

    fun observeView(v:View?):KeyboardVisibilityWatcher{
        // Throws NullPointerException when passed null.
        v!!
        val gl = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboardVisibility(v, this) }
        v.viewTreeObserver.addOnGlobalLayoutListener(gl)
        observed = v
        layoutListener = gl
        return this
    }

    /** Stops watching: the layout listener comes off the observed view and the activity is let go. */
    fun detach() {
        observed?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        observed = null
        layoutListener = null
        activity = null
    }

    fun setListener(listener: VisibilityListener):KeyboardVisibilityWatcher{
        this.listener = listener
        return this
    }

    companion object {
        private val defaultGap = AppContext.application!!.getResources()
                .getDimensionPixelSize(R.dimen.default_gap_200)

        // The keyboard counts as shown when the hidden part of the root view exceeds the threshold share of its height
        private fun checkKeyboardVisibility(v: View, watcher: KeyboardVisibilityWatcher
        ) {
            val r = Rect()
            v.getRootView().getWindowVisibleDisplayFrame(r)

            val location = IntArray(2)
            v.rootView.getLocationOnScreen(location)

            val screenHeight = v.rootView.height
            // Example: a root height of 2000 with a visible frame 1100 tall and the root at y=0
            // gives 900 px hidden, which is above 300, so the keyboard counts as visible.
            val keyboardHeight = screenHeight - r.height() - location[1]
            val isVisible = keyboardHeight > screenHeight * watcher.threshold
            if (watcher.keyboardVisible != isVisible) {
                val listener = watcher.listener
                listener?.onVisibilityChanged(isVisible)
            }
            watcher.keyboardVisible = isVisible
        }
    }

}
