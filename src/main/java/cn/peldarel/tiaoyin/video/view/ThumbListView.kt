/*
 * A horizontal RecyclerView that lists thumbnail paths and passes taps to an OnSelectListener
 * through a ThumbAdapter. setData builds a fresh adapter on each call and hands it the stored
 * listener, so the two setters work in either order.
 */
package cn.peldarel.tiaoyin.video.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

const val THUMB_COUNT = 8

/**
 * One row of THUMB_COUNT cover thumbnails; tapping one reports its position and path.
 */
class ThumbListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var selectListener: OnSelectListener? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setData(pathList: List<String>) {
        adapter = ThumbAdapter(pathList).apply { setListener(selectListener) }
    }

    /**
     * Wraps the lambda in an OnSelectListener and also passes it to any adapter already set.
     */
    fun setOnSelectListener(listener: (Int, String) -> Unit) {
        selectListener = object : OnSelectListener {
            override fun onSelect(position: Int, imgUrl: String) = listener(position, imgUrl)
        }
        (adapter as? ThumbAdapter)?.setListener(selectListener)
    }
}
