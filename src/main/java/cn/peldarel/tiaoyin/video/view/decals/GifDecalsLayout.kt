/*
 * Inflates the picker layout, sets up a grid with spacing, fills a generic adapter from the decal
 * registry and sends taps to the listener that is set when the tap happens. The listener can be
 * assigned after construction.
 */
package cn.peldarel.tiaoyin.video.view.decals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import emoji.callback.GifEmojiCallback
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.GifDecals

/**
 * Four-column grid of the decals from GifDecalsRegistry. Tapping one reports it through listener as
 * type 0 with no emoji.
 */
class GifDecalsLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView

    /**
     * Read again on each tap, so it can be set or replaced after the view is built. While it is
     * null, taps are ignored.
     */
    var listener: GifEmojiCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_decals, this)
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 4)
        recyclerView.addItemDecoration(CommonSpaceItemDecoration(context.resources.getDimensionPixelSize(R.dimen.default_gap_11), context.resources.getDimensionPixelSize(R.dimen.default_gap_22)))
        // The registry list is copied into a new ArrayList typed as Any, so the adapter owns its
        // own list. Only GifDecals has a registered item layout, and the click handler's cast
        // relies on every item being a GifDecals.
        val adapter = CommonRecyclerViewAdapter<Any>(ArrayList<Any>(GifDecalsRegistry.getGifDecals())).apply {
            multiTypeDelegate = ViewTypeDelegate<Any>().apply {
                registerClassType(GifDecals::class.java, R.layout.item_gif_decals)
            }
        }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            listener?.onSelect(0, adapter.getItem(position) as GifDecals, null)
        }
    }
}
