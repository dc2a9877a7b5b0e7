/*
 * Provides a self-contained episode grid: a `RecyclerView` that builds its own three-column
 * layout, spacing and single-type adapter for `DramaEpisode` items. Callers only supply the list
 * and a click listener, and both are passed straight to the internal adapter.
 */
package cn.peldarel.dpvideo

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.dpvideo.data.DramaEpisode
import com.chad.library.adapter.base.BaseQuickAdapter

class EpisodesRecyclerview : CommonRecyclerView {
    private var episodeAdapter = CommonRecyclerViewAdapter<DramaEpisode>()
    /**
     * Code-created instances go through the attribute constructor with null attributes, so both
     * paths run the same setup.
     */
    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){

        layoutManager = GridLayoutManager(context,3)
        // Spacing values come from dimension resources, one read as an offset and one as a size.
        addItemDecoration(CommonSpaceItemDecoration(context.resources.getDimensionPixelOffset(R.dimen.default_gap_14),resources.getDimensionPixelSize(R.dimen.default_gap_20),false,false,true,true,false,null))
        val viewType = ViewTypeDelegate<DramaEpisode>()
        viewType.registerClassType(DramaEpisode::class.java,R.layout.dpvideo_episode_item)
        episodeAdapter.multiTypeDelegate = viewType
        adapter = episodeAdapter
    }

    fun setData(data: MutableList<DramaEpisode>){
        // Replaces the whole list.
        episodeAdapter.setNewData(data)
    }

    /**
     * Registers the listener on the internal adapter, which is the one set as this view's adapter.
     */
    fun setOnItemClickListener(itemClickListener: BaseQuickAdapter.OnItemClickListener){
        episodeAdapter.setOnItemClickListener(itemClickListener)
    }
}
