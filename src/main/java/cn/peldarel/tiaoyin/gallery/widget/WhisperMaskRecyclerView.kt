/*
 * Displays cards through BBOverLayCardLayoutManager and adds swiping when given a
 * CommonRecyclerViewAdapter, reporting each swipe to one OnItemSwipedListener. setAdapter replaces
 * any earlier BBItemTouchHelper with one built around a RenRenCallback over the adapter and its
 * data. enableSwipe gates touch handling in onTouchEvent.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import com.mcxtzhang.layoutmanager.swipecard.RenRenCallback

class WhisperMaskRecyclerView(context: Context) : CommonRecyclerView(context) {

    interface OnItemSwipedListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int)
    }

    var enableSwipe = true
        set(value) {
            field = value
            // Updates the touch gate at once, even in the middle of a gesture.
            swipeAllowed = value
        }

    private var swipeListener: OnItemSwipedListener? = null

    private var touchHelper: BBItemTouchHelper? = null

    private lateinit var mTouchCallback: RenRenCallback

    // whether touch events are handled; reset from enableSwipe when a gesture ends
    private var swipeAllowed = true

    init {
        layoutManager = BBOverLayCardLayoutManager()
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        // Detaching the old helper first keeps a previous adapter's callback from reacting to
        // gestures. Adapters of other types get no swipe support.
        touchHelper?.attachToRecyclerView(null)
        touchHelper = null
        if (adapter is CommonRecyclerViewAdapter<*>) {
            mTouchCallback = object : RenRenCallback(0, 48, this, adapter, adapter.data) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    swipeListener?.onSwiped(viewHolder, direction)
                }
            }
            mTouchCallback.also {
                it.setDefaultSwipeDirs(51)
                it.setDefaultDragDirs(51)
            }
            touchHelper = BBItemTouchHelper(mTouchCallback).also {
                it.attachToRecyclerView(this)
            }
        }
    }

    fun setOnSwipedListener(onSwipedListener: OnItemSwipedListener) {
        swipeListener = onSwipedListener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // When swiping is off, the event is declined without reaching RecyclerView, so this view
        // handles no touch gestures at all.
        if (!swipeAllowed) {
            return false
        }
        if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
            swipeAllowed = enableSwipe
        }
        return super.onTouchEvent(e)
    }
}
