package cn.peldarel.tiaoyin.live.beauty.beautybox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of [BeautyBox]es of which one at a time is checked: a tap on a box checks it and unchecks
 * the one checked before.
 */
class BeautyBoxGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var checkedBox: BeautyBox? = null
        private set

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is BeautyBox) child.setOnClickListener { check(child) }
    }

    fun check(box: BeautyBox) {
        checkedBox?.isChecked = false
        box.isChecked = true
        checkedBox = box
    }
}
