/*
 * Shows a grid of image entries, kept as strings, with per-item delete buttons, drag-to-reorder
 * and a trailing "add" footer. Each constructor runs initViews, which wires a four-column spanned
 * grid layout, the drag adapter, the footer, the wobble animation and the touch helper. The mData
 * setter and the delete handler both add the footer only while fewer than maxNum items are listed
 * and it is detached. The setter removes it once the limit is reached. A deletion reports the
 * remaining count through mCallback.
 */
package cn.peldarel.tiaoyin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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
import cn.peldarel.tiaoyin.databinding.FeedbackImageAddBinding
import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import callback.ResultCallback

class FeedbackImageWidget : CommonRecyclerView {
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    private lateinit var mAdapter: CommonRecyclerViewDragAdapter<String>
    lateinit var addImage: FeedbackImageAddBinding
    lateinit var rotateAnim: RotateAnimation

    var mCallback: ResultCallback<Int>? = null

    /**
     * Changing this through setMaxNum does not recheck the footer. The new limit applies on the
     * next mData assignment or deletion.
     */
    private var maxNum = 9

    var mData = arrayListOf<String>()
        set(value) {
            field = value
            // With maxNum 9, assigning 9 entries removes the footer. Assigning 8 re-adds it only
            // when it has no parent, so the same view is never added twice.
            if (value.size >= maxNum) {
                mAdapter.removeAllFooterView()
            } else if (addImage.root.parent == null) {
                mAdapter.addFooterView(addImage.root)
            }
            // If the adapter already holds this same list, only a refresh is needed.
            if (field === mAdapter.data) {
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.setNewData(value)
            }
        }

    fun setMaxNum(maxNum: Int) {
        this.maxNum = maxNum
    }

    private fun initViews() {
        val spannedGridLayoutManager =
            MySpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 4).apply {
                // Both branches return 1x1, so every cell takes one of the four columns.
                spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->
                    if (position == 0) {
                        SpanSize(1, 1)
                    } else {
                        SpanSize(1, 1)
                    }
                }
                setAutoMeasureEnabled(true)
            }
        layoutManager = spannedGridLayoutManager
        // The adapter starts out on the initial mData list. Later assignments are passed to it
        // through the setter.
        mAdapter = CommonRecyclerViewDragAdapter(mData)
        mAdapter.openLoadAnimation()
        adapter = mAdapter
        val delegate = ViewTypeDelegate<Any>().apply {
            addItemType(String::class.java, R.layout.feedback_image_item)
        }
        addImage = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.feedback_image_add,
            null,
            false
        )
        mAdapter.addFooterView(addImage.root)
        // Swings between -3.5 and 3.5 degrees around the view centre, 100 ms per swing, reversing
        // with an effectively endless repeat. This is the wobble shown on a dragged item.
        rotateAnim = RotateAnimation(
            -3.5f, 3.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 100
            repeatMode = Animation.REVERSE
            repeatCount = Int.MAX_VALUE
        }
        mAdapter.addChildClickViewId(R.id.delete)
        // After removing the entry, the footer returns if the count fell below maxNum. The
        // callback then gets the remaining count.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete) {
                mAdapter.remove(position)
                if (mAdapter.data.size < maxNum) {
                    if (addImage.root.parent == null) {
                        mAdapter.addFooterView(addImage.root)
                    }
                }
                mCallback?.callback(mAdapter.data.size)
            }
        }
        val dragCallback = object : OnItemDragListener {
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
                // The wobble stops as soon as the item actually moves.
                source?.itemView?.clearAnimation()
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.startAnimation(rotateAnim)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // Also cleared here, for a drag that ends without any move.
                viewHolder?.itemView?.clearAnimation()
            }
        }
        // The library callback drives dragging through this helper. enableDragItem ties the
        // adapter to it, and the listener supplies the wobble.
        val itemTouchHelper = ItemTouchHelper(ItemDragAndSwipeCallback(mAdapter))
        itemTouchHelper.attachToRecyclerView(this)
        mAdapter.enableDragItem(itemTouchHelper)
        mAdapter.setOnItemDragListener(dragCallback)
        // Maps String entries to the image item layout.
        mAdapter.multiTypeDelegate = delegate
    }
}
