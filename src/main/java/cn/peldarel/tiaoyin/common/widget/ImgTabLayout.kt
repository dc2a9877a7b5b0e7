package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of image tabs of equal width: each shows its normal icon, or its selected icon while it is
 * the current one. A tap on another tab selects it and tells the listener.
 */
class ImgTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnSelectChangedListener {
        fun onSelectChanged(position: Int)
    }

    private var normalIcons: Array<Int> = emptyArray()
    private var selectedIcons: Array<Int> = emptyArray()
    private var listener: OnSelectChangedListener? = null

    var currentItem = 0
        set(value) {
            field = value
            refreshIcons()
        }

    init {
        orientation = HORIZONTAL
    }

    fun setData(normal: Array<Int>, selected: Array<Int>) {
        normalIcons = normal
        selectedIcons = selected
        removeAllViews()
        for (index in normal.indices) {
            val tab = ImageView(context)
            tab.setOnClickListener { select(index) }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        refreshIcons()
    }

    fun setOnSelectChangedListener(listener: OnSelectChangedListener) {
        this.listener = listener
    }

    private fun select(index: Int) {
        if (index != currentItem) {
            currentItem = index
            listener?.onSelectChanged(index)
        }
    }

    private fun refreshIcons() {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i == currentItem) selectedIcons[i] else normalIcons[i])
        }
    }
}
