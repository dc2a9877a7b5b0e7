/*
 * Abstract base for a ChorusVolumePanel that holds the context, a mode starting at 0 and a volume
 * starting at 1f, with show, hide and dismiss hooks that do nothing by default.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.base

import android.content.Context
import android.view.View

abstract class AbstractPopupHelper(val context: Context) : ChorusVolumePanel {
    var currentMode: Int = 0
    var volume = 1f

    open fun showAnchoredTo(anchorView: View) {}
    open fun onHide() {}
    open fun onDismiss() {}
}
