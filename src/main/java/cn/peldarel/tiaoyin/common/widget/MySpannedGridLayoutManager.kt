/*
 * Uses the spanned grid layout but always reports that it cannot scroll vertically.
 */
package cn.peldarel.tiaoyin.common.widget

import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager

class MySpannedGridLayoutManager(orientation: SpannedGridLayoutManager.Orientation, spans: Int) :
    SpannedGridLayoutManager(orientation, spans) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
