/*
 * Shows image strings in a four-column grid where every cell is one span, plus an add-image footer
 * cell that stays only while the count is below the limit. Items reorder by drag through an
 * ItemTouchHelper wired to the adapter and wobble while held. A delete button removes an item,
 * restores the footer if needed and reports the new count through mCallback.
 */
package cn.peldarel.tiaoyin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.common.widget.CommonRecyclerViewDragAdapter
import cn.peldarel.tiaoyin.common.widget.MySpannedGridLayoutManager
import cn.peldarel.tiaoyin.databinding.ReportImageAddBinding

import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener

import cn.peldarel.bblib.inter.ICallback

class ReportImageWidget : CommonRecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Item limit; at or above it the add footer is removed. With the default 9, a full grid fills
     * rows of 4, 4 and 1.
     */
    private var maxNum = 9

    /**
     * The footer is updated first, then the adapter: the adapter's own list instance only needs a
     * redraw, while a different list is handed over with setNewData.
     */
    var mData = ArrayList<String>()
        set(value) {
            field = value
            if (mData.size >= maxNum) {
                mAdapter.removeAllFooterView()
            } else if (addImage.root.parent == null) {
                mAdapter.addFooterView(addImage.root)
            }
            if (field === mAdapter.data) {
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.setNewData(value)
            }
        }

    private lateinit var mAdapter: CommonRecyclerViewDragAdapter<String>
    lateinit var addImage: ReportImageAddBinding
    lateinit var rotateAnim: RotateAnimation

    /**
     * Receives the remaining item count after each delete.
     */
    var mCallback : ICallback<Int> ?= null

    init {
        initView()
    }

    /**
     * Only stores the limit; the footer is rechecked on the next mData assignment or delete.
     */
    fun setMaxNum(maxNum: Int) {
        this.maxNum = maxNum
    }

    private fun initView() {
        // Vertical grid with 4 columns; auto-measure lets the widget size itself to its rows.
        layoutManager = MySpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 4).apply {
            spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup(
                ::spanSizeOf
            )
            setAutoMeasureEnabled(true)

        }

        mAdapter = CommonRecyclerViewDragAdapter<String>(mData).apply {
            openLoadAnimation()
        }
        adapter = mAdapter

        val delegate = ViewTypeDelegate<String>()

        addImage = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.report_image_add, null, false)
        // The footer is present from the start because the initial list is empty.
        mAdapter.addFooterView(addImage.root)

        delegate.registerClassType(String::class.java, R.layout.report_image_item)

        // Wobble for a held item: it swings between -3.5 and 3.5 degrees about its centre, 100 ms
        // each way, reversing and repeating until cleared.
        rotateAnim = RotateAnimation(
            -3.5f,
            3.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnim.duration = 100
        rotateAnim.repeatMode = Animation.REVERSE
        rotateAnim.repeatCount = Int.MAX_VALUE

        mAdapter.addChildClickId(R.id.delete)
        mAdapter.setOnItemChildClickListener(::onDeleteClick)
        // The wobble starts when a drag begins and stops on the first move or on release,
        // whichever comes first.
        val dragListener = object : OnItemDragListener {
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
                source?.itemView?.clearAnimation()
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.startAnimation(rotateAnim)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.clearAnimation()
            }
        }

        // The touch helper is attached to this view, then handed to the adapter so drags can start
        // from its items.
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(this)
        mAdapter.enableDragItem(itemTouchHelper)
        mAdapter.setOnItemDragListener(dragListener)
        mAdapter.setMultiTypeDelegate(delegate)
    }

    /**
     * i is the adapter position removed. For example, with 9 items and no footer, deleting one
     * leaves 8, which is below 9, so the footer returns and mCallback gets 8.
     */
    private fun onDeleteClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == R.id.delete) {
            mAdapter.remove(i)
            if (mAdapter.data.size < maxNum && addImage.root.parent == null) {
                mAdapter.addFooterView(addImage.root)
            }
            mCallback?.callback(mAdapter.data.size)
        }
    }

    companion object{
        /**
         * Both branches give a 1x1 cell, so every position takes one of the four columns.
         */
        private fun spanSizeOf(i: Int): SpanSize {
            return when (i) {
                0 -> SpanSize(1, 1)
                else -> SpanSize(1, 1)
            }
        }
    }

}
