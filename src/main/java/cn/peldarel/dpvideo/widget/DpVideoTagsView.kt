/*
 * Shows category tags in a horizontally scrolling row and keeps one tag marked as selected. A
 * click clears bolSelected on the previous tag, sets it on the clicked one, refreshes both rows
 * and passes the clicked item to an optional listener. A scroll listener starts a three-second
 * RxJava timer each time scrolling becomes idle and cancels it when scrolling starts again. When
 * the timer fires, the row jumps back to position 0. The pending timer is disposed when the view
 * is detached.
 */
package cn.peldarel.dpvideo.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.CategoryItem
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.dpvideo.R
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import callback.BooleanCallback
import java.util.concurrent.TimeUnit

class DpVideoTagsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : CommonRecyclerView(context, attrs) {

    private val adapter: CommonRecyclerViewAdapter<CategoryItem>
    private var itemClickListener: BooleanCallback<CategoryItem>? = null
    private var selectedItem: CategoryItem? = null
    private var timerDisposable: Disposable? = null
    private var idleState = SCROLL_STATE_IDLE

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setHasFixedSize(false)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // once scrolling stops, jump back to the first tag after 3 seconds
                if (newState == idleState) {
                    // Disposing the old timer first keeps at most one jump pending.
                    timerDisposable?.dispose()
                    // By default Observable.timer emits off the main thread, so observeOn is
                    // needed before scrollToPosition touches the view.
                    timerDisposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        scrollToPosition(0)
                    }
                } else {
                    // Dragging or settling cancels any pending jump, so the row never moves under
                    // the user's finger.
                    timerDisposable?.dispose()
                }
            }
        })
        // The adapter starts with no list; rows arrive through setData.
        adapter = CommonRecyclerViewAdapter()
        val delegate = ViewTypeDelegate<CategoryItem>()
        delegate.registerClassType(CategoryItem::class.java, R.layout.dpvideo_tag_item)
        adapter.setMultiTypeDelegate(delegate)
        setAdapter(adapter)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { q, v, i ->
            val curItem = q.getItem(i) as CategoryItem
            selectedItem?.let {
                // Tags are matched by text, so clicking the selected tag again leaves it selected.
                val isEquals = curItem.text == it.text
                if (!isEquals) {
                    it.bolSelected = false
                    adapter.refreshItem(it)
                }
            }
            // For example, clicking B while A is selected sets A false and B true, refreshes both,
            // and stores B as selectedItem.
            curItem.bolSelected = true
            adapter.refreshItem(curItem)
            selectedItem = curItem
            // This runs only after the selection state is updated, and is skipped if no listener
            // was set.
            itemClickListener?.callback(curItem)
        }
    }


    fun setData(list: List<CategoryItem>?) {
        // A non-null list is copied into a new mutable list, while null is passed through.
        // selectedItem is not reset here.
        adapter.setNewData(list?.toMutableList())
    }

    fun setOnItemClickListener(listener: BooleanCallback<CategoryItem>) {
        this.itemClickListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here stops a pending timer from scrolling a detached view.
        timerDisposable?.dispose()
    }

}
