/*
 * Shows a draggable grid of photo items with a trailing "add" tile, limited to mMaxNum items. Each
 * constructor runs init, which builds the nine-column layout, the drag adapter with its footer and
 * view type, and an attached ItemTouchHelper. Later assignments to mData push a copy into the
 * adapter and show or hide the footer by count. Once removeFooter sets its flag, the setter never
 * adds the footer back.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.databinding.ItemPostImageAddBinding
import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback

class PostImageWidget : CommonRecyclerView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    var addImage: ItemPostImageAddBinding? = null
    var mAdapter: CommonRecyclerViewDragAdapter<PhotoWallItemData>? = null

    /**
     * The initial value is stored without running the setter, and until init has created mAdapter
     * an assignment only stores the list.
     */
    var mData: List<PhotoWallItemData> = mutableListOf()
        set(value) {
            field = value
            if (mAdapter == null) {
                return
            }

            // With the default mMaxNum of 8, a list of 8 or more items removes the add tile, while
            // 7 items keep it or restore it.
            if (value.size >= mMaxNum) {
                mAdapter!!.removeAllFooterView()
            } else if (addImage?.root?.parent == null && !footerRemoved) {
                addImage?.let {
                    mAdapter!!.addFooterView(it.root)
                }
            }
            // A new mutable copy goes to the adapter, so dragging reorders the adapter's list
            // rather than the assigned one.
            mAdapter!!.setNewData(value.toMutableList())
        }

    var mMaxNum = 8

    lateinit var rotateAnim: RotateAnimation
    private var footerRemoved = false

    fun removeFooter() {
        mAdapter!!.removeAllFooterView()
        footerRemoved = true
    }

    fun init() {
        addItemDecoration(RecycleViewDivider(context, 0, R.drawable.image_divider))
        // Nine columns, and the lookup gives every position a 1x1 cell.
        val manager = MySpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 9)
        manager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { if (it == 0) SpanSize(1, 1) else SpanSize(1, 1) }
        layoutManager = manager

        mAdapter = CommonRecyclerViewDragAdapter(mData)
        mAdapter!!.openLoadAnimation()
        adapter = mAdapter
        val delegate = ViewTypeDelegate<PhotoWallItemData>()
        addImage = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_post_image_add, this, false)
        mAdapter!!.addFooterView(addImage!!.root)
        delegate.registerClassType(PhotoWallItemData::class.java, R.layout.item_post_image_view)

        // Built here but not started: it swings between -3.5 and 3.5 degrees around the view's
        // centre, 100 ms per sweep, reversing endlessly.
        rotateAnim = RotateAnimation(-3.5f, 3.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 100
            repeatMode = Animation.REVERSE
            repeatCount = Int.MAX_VALUE
        }
        val callback = ItemDragAndSwipeCallback(mAdapter)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(this)
        mAdapter!!.enableDragItem(helper)
        mAdapter!!.setMultiTypeDelegate(delegate)
    }
}
