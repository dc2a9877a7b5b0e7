/*
 * Builds a drop-down menu of string items, each paired with an optional Consumer that receives the
 * item's text when it is tapped. Chained addItem calls fill two parallel lists in the same order.
 * Then show inflates a new list view from them and opens it in a PopupWindow beside the anchor.
 */
package cn.peldarel.tiaoyin.common.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.functions.Consumer
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.R

class MorePopupMenu(private val mContext: Activity) {

    /**
     * items and consumers stay the same length and share indexes, and only addItem appends to
     * them.
     */
    private val items = mutableListOf<String>()
    private val consumers =mutableListOf<Consumer<String>?>()

    private fun createView(): View {
        val parent = (mContext.window.decorView) as ViewGroup?
        val view = LayoutInflater.from(mContext).inflate(R.layout.more_dialog, parent, false)
        val list = view.findViewById<CommonRecyclerView>(R.id.list)!!
        val delegate = ViewTypeDelegate<String>()
        delegate.registerClassType(String::class.java, R.layout.item_more_dialog)
        list.layoutManager = LinearLayoutManager(mContext)
        val adapter = CommonRecyclerViewDragAdapter<String>(items)
        adapter.setMultiTypeDelegate(delegate)
        list.adapter = adapter
        // The position indexes both lists, and a null consumer makes that row do nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            consumers[position]?.accept(items[position])
        }
        return view
    }

    fun addItem(textId: Int, consumer: Consumer<String>?): MorePopupMenu {
        this.items.add(mContext.getString(textId))
        this.consumers.add(consumer)
        return this
    }

    /**
     * Does nothing when no item has been added. Height comes from the caller and width from a
     * dimension resource, and a new view and window are built on every call.
     */
    fun show(anchor: View, xoff: Int = 0, yoff: Int = 0, height: Int) {
        if (items.isEmpty()) {
            return
        }
        val popView = createView()
        val pop = PopupWindow(popView)
        pop.width = mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_250)
        pop.height = height
        pop.setBackgroundDrawable(ColorDrawable(0))
        pop.isFocusable = true
        pop.isOutsideTouchable = true
        pop.showAsDropDown(anchor, xoff, yoff, Gravity.RIGHT)
    }
}
