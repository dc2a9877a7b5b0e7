/*
 * Hooks Glide preloading onto a RecyclerView, so that while it scrolls, images named by upcoming
 * items are fetched through ImagePreloadProvider.
 */
package app.list.paging

import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.bumptech.glide.Glide

object ImagePreloader {
    fun <T> attach(recyclerView: RecyclerView, adapter: CommonRecyclerViewAdapter<T>) {
        // Int.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so images preload at their full size.
        val sizeProvider : FixedPreloadSizeProvider<String> = FixedPreloadSizeProvider(
            Int.MIN_VALUE,
            Int.MIN_VALUE
        )
        val modelProvider = ImagePreloadProvider(adapter, recyclerView)
        // Preloads the images of up to 3 items beyond the visible ones.
        val preloader : RecyclerViewPreloader<String> = RecyclerViewPreloader(Glide.with(recyclerView),
            modelProvider, sizeProvider, 3)
        recyclerView.addOnScrollListener(preloader)
    }
}
