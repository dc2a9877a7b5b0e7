package cn.peldarel.tiaoyin.common.util

import android.view.View

object ViewUtils {

    /**
     * Looks for [id] under the view's ancestors, at most [depth] levels up; the nearest ancestor
     * holding it wins. Null when none does.
     */
    @JvmStatic
    fun findViewInParents(view: View, id: Int, depth: Int): View? {
        var parent = view.parent
        var level = 0
        while (parent is View && level < depth) {
            parent.findViewById<View>(id)?.let { return it }
            parent = parent.parent
            level++
        }
        return null
    }
}
