/*
 * Wraps the WoWo pager so that a key event which throws inside the library is logged and reported
 * as unhandled instead of crashing, and calls stopAutoScroll whenever the view is detached.
 */
package cn.peldarel.bblib.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.nightonke.wowoviewpager.WoWoViewPager

class BBWowoViewPager @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)  : WoWoViewPager(context, attributeSet, defStyleAttr){

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        try {
            return super.executeKeyEvent(event)
        }catch (e: Throwable){
            e.printStackTrace()
        }
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }
}
