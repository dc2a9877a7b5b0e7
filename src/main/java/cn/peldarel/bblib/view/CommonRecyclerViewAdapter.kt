/*
 * Binds each list item into a data-binding row: convert sets the item, its index and an optional
 * view model as binding variables, flushes them, runs the optional ItemBinder, then wires child
 * click ids. RecyclerView positions include header rows, so getItemAt, replaceItem, refreshItem
 * and addAll shift by headerLayoutCount between adapter and data indices. The empty view and empty
 * layout setters only store their value, and setNewData applies it just before the new data, with
 * the layout id winning when both are set. Recycled rows have image requests on their ImageViews
 * cleared.
 */
package cn.peldarel.bblib.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.databinding.library.baseAdapters.BR
import cn.peldarel.bblib.inter.ICallback
import cn.peldarel.bblib.utils.ViewUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader2
import app.logging.Logger

open class CommonRecyclerViewAdapter<T>(data: MutableList<T> = arrayListOf()) : BaseQuickAdapter<T, BaseBindingViewHolder>(data) {

    /**
     * Both methods default to null; convert calls createViewModel first and falls back to
     * createViewModelWithBinding only when that returns null and the row has a binding.
     */
    interface ViewModelFactory<T> {
        fun createViewModel(item: T): ViewModel? {
            return null
        }

        fun createViewModelWithBinding(binding: ViewDataBinding, item: T): ViewModel? {
            return null
        }
    }

    /**
     * Runs after the binding variables are set and flushed, so it sees the bound views and can
     * adjust them by hand.
     */
    interface ItemBinder<T> {
        fun bind(holder: BaseBindingViewHolder, item: T)
    }

    private var emptyLayoutId: Int = 0
    private var emptyView: View? =  null

    var viewModelFactory: ViewModelFactory<T>? = null
    private var itemBinder: ItemBinder<T>? = null
    /**
     * View ids that get a child click listener in addition to every Button and ImageButton.
     */
    private val childClickIds = HashSet<Int>()

    private var itemHeight: Int = 0

    fun setItemBinder(itemBinder: ItemBinder<T>?) {
        this.itemBinder = itemBinder
    }

    fun addChildClickId(id :Int){
        childClickIds.add(id)
    }

    /**
     * position is a data index from 0 through mData.size inclusive, and the notify call adds
     * headerLayoutCount because RecyclerView counts header rows. Example: with one header,
     * inserting 2 items at 3 notifies adapter positions 4 and 5.
     */
    fun addAll(position: Int = mData.size, data :List<T>){
        if (position < 0 || position > mData.size) {
            throw ArrayIndexOutOfBoundsException("inserted position most greater than 0 and less than data size")
        }
        mData.addAll(position, data)
        notifyItemRangeInserted(position + headerLayoutCount, data.size)
    }

    /**
     * When a multi-type delegate is set, each type seen is registered with itself as its layout
     * id, so view type values must be layout resource ids.
     */
    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        multiTypeDelegate?.registerItemType(type, type)
        return type
    }

    override fun convert(helper: BaseBindingViewHolder, item: T) {
        // A row binding without an item variable takes its item as data.
        if (helper.mBinding?.setVariable(BR.item, item) == false) {
            helper.mBinding?.setVariable(BR.data, item)
        }
        // The index comes from an equality search in data, so equal items all get the first
        // match's index.
        helper.mBinding?.setVariable(BR.position, data.indexOf(item))
        viewModelFactory?.let {
            val vm = it.createViewModel(item)
                ?: helper.mBinding?.let { binding -> it.createViewModelWithBinding(binding, item) }
            // A null view model is still written into the binding after logging, replacing
            // whatever the reused row held before.
            if (vm == null) {
                Logger.error("Fail to generate view model $item")
            }

            helper.mBinding?.setVariable(BR.viewModel, vm)
        }

        if (itemHeight > 0) {
            val lp = helper.mBinding?.root?.layoutParams
            lp?.height = itemHeight
        }
        // Flushes pending variable changes now, so the views hold this item's values before
        // itemBinder runs.
        helper.mBinding?.executePendingBindings()
        itemBinder?.bind(helper, item)
        ViewUtil.dfsView(helper.mBinding?.root, object : ICallback<View> {
            override fun callback(v: View) {
                // Only views with a nonzero id and no listener of their own are wired, since
                // addOnClickListener works by id.
                if (v.id != 0 && !v.hasOnClickListeners() && (v is Button || v is ImageButton || childClickIds.contains(v.id))) {
                    helper.addOnClickListener(v.id)
                }
            }
        })
        // Null when the row context does not lead to a BaseActivity through theme wrappers.
        helper.mBinding?.lifecycleOwner = helper.mBinding?.root?.context?.findActivity()
    }

    override fun createBaseViewHolder(view: View?): BaseBindingViewHolder {
        // A view still attached to a parent cannot be added to another, so it is detached first.
        if (view != null && view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        return super.createBaseViewHolder(view) as BaseBindingViewHolder
    }

    /**
     * Takes an adapter position and returns null for header positions.
     */
    fun getItemAt(index: Int): T? {
        val i = index - headerLayoutCount
        if (i < 0) {
            return null
        }
        return getItem(i)
    }

    /**
     * Uses the first equal element and does nothing if obj is absent.
     */
    fun refreshItem(obj: T) {
        val index = mData.indexOf(obj)
        if (index >= 0) {
            notifyItemChanged(index + headerLayoutCount)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        // layoutPosition is an adapter position, so it is compared with the header and footer
        // types directly.
        val position = holder.layoutPosition
        val lp = holder.itemView.layoutParams
        // header and footer view types span the full width
        if (lp != null
            && lp is StaggeredGridLayoutManager.LayoutParams
            && (getItemViewType(position) == 273
                    || getItemViewType(position) == 819)
        ) {
            lp.isFullSpan = true
        }
    }

    /**
     * Calls ImageLoader2.clearRequest on each ImageView under the row root before the holder is
     * reused.
     */
    override fun onViewRecycled(holder: BaseBindingViewHolder) {
        super.onViewRecycled(holder)
        val binding = holder.mBinding
        ViewUtil.dfsView(binding?.root, object : ICallback<View> {
            override fun callback(v: View) {
                if (v is ImageView) {
                    ImageLoader2.clearRequest(v)
                }
            }
        })
    }

    /**
     * Removes the first equal element and redraws the whole list instead of notifying a single
     * removal.
     */
    fun removeItem(item: T) {
        if (mData.indexOf(item) >= 0) {
            mData.remove(item)
            notifyDataSetChanged()
        }
    }

    /**
     * index is an adapter position, and header positions are ignored; data must be non-null.
     */
    fun replaceItem(index: Int, data: T) {
        val i = index - headerLayoutCount
        if (i < 0) {
            return
        }
        setData(i, data!!)
    }

    /**
     * Only stores the view; it is shown at the next setNewData, and only if no positive empty
     * layout id is set.
     */
    override fun setEmptyView(emptyView: View?) {
        this@CommonRecyclerViewAdapter.emptyView = emptyView
    }

    override fun setNewData(data: List<T>?) {
        if(emptyLayoutId>0){
            super.setEmptyView(emptyLayoutId)
        }else{
            emptyView?.let {
                super.setEmptyView(it)
            }
        }
        super.setNewData(data)
    }

    /**
     * Stored for setNewData, where a positive id takes precedence over a stored empty view.
     */
    override fun setEmptyView(layoutResId: Int) {
        emptyLayoutId = layoutResId
    }

}
