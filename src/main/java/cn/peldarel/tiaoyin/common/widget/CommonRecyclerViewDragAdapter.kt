/*
 * A draggable RecyclerView adapter for data-binding rows. Each bind sets the row's item variable,
 * flushes the binding, then walks the row's view tree and registers click forwarding for buttons,
 * image buttons and ids added through addChildClickId. Empty views passed to either setEmptyView
 * overload are only stored, and they reach the base class on the next setNewData.
 */
package cn.peldarel.tiaoyin.common.widget

import cn.peldarel.bblib.utils.ViewUtil
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import cn.peldarel.tiaoyin.common.BR
import cn.peldarel.bblib.inter.ICallback
import cn.peldarel.bblib.view.BaseBindingViewHolder
import com.chad.library.adapter.base.BaseItemDraggableAdapter

open class CommonRecyclerViewDragAdapter<T>(data: List<T>) :
    BaseItemDraggableAdapter<T, BaseBindingViewHolder>(data) {

    private var emptyLayoutId = 0
    private var emptyView: View? = null
    private val clickableIds = HashSet<Int>()

    fun addChildClickId(id: Int) {
        clickableIds.add(id)
    }

    override fun convert(helper: BaseBindingViewHolder, item: T) {
        val mBinding = helper.mBinding
        mBinding?.setVariable(BR.item, item)
        // executePendingBindings applies the bound values immediately rather than on the next
        // frame, so the row is complete before its views are walked.
        mBinding?.executePendingBindings()
        ViewUtil.dfsView(mBinding?.root, object : ICallback<View> {
            override fun callback(v: View) {
                // Views with no id cannot be addressed by addOnClickListener. Views that already
                // have their own listener are skipped so that listener is not overridden.
                if (v.id != 0 && !v.hasOnClickListeners()) {
                    if (v is Button || v is ImageButton || clickableIds.contains(v.id)) {
                        helper.addOnClickListener(v.id)
                    }
                }
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // When a delegate is set, each type is registered with itself as its layout resource, so
        // the type values act as layout ids.
        multiTypeDelegate?.registerItemType(type, type)
        return type
    }

    override fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
    }

    override fun setNewData(data: MutableList<T>?) {
        // A stored layout id takes precedence over a stored view when both have been set.
        if (emptyLayoutId > 0) {
            super.setEmptyView(emptyLayoutId)
        } else if (emptyView != null) {
            super.setEmptyView(emptyView!!)
        }

        super.setNewData(data)
    }

    override fun setEmptyView(layoutResId: Int) {
        emptyLayoutId = layoutResId
    }


}
