/*
 * Walks the wrapper chain of a context to find its Activity and reports whether that activity is
 * neither finishing nor destroyed.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityChecker {

    /**
     * 检查activity 是否已经被销毁
     * @param oriContext Context
     * @return Boolean
     */
    fun isActivityAlive(oriContext: Context): Boolean {
        var c = oriContext
        while (c is ContextWrapper) {
            if (c is Activity) {
                return !c.isFinishing && !c.isDestroyed
            }
            c = c.baseContext
        }
        // Reached when no Activity is found in the chain, for example for an application context,
        // so such contexts count as not alive.
        return false
    }
}
