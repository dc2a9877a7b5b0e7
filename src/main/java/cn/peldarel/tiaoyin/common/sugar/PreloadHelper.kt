/*
 * Attaches Glide preloading to a RecyclerView whose adapter holds image-providing items. The model
 * provider maps positions to image strings, and the size provider asks for original image size.
 * The resulting preloader is registered as a scroll listener, so it acts only when the list
 * scrolls.
 */
package cn.peldarel.tiaoyin.common.sugar

import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.bblib.view.CommonRecyclerViewAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.FixedPreloadSizeProvider

object PreloadHelper {

    fun <T> setupPreloader(recyclerView: RecyclerView, adapter: CommonRecyclerViewAdapter<T>) where T: IImageProvider {
        val sizeProvider = FixedPreloadSizeProvider<String>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        val modelProvider = BBPreloadModelProvider(adapter, recyclerView)
        // The last argument limits preloading to 3 positions beyond the visible range.
        val preloader = RecyclerViewPreloader<String>(Glide.with(recyclerView), modelProvider, sizeProvider, 3)
        recyclerView.addOnScrollListener(preloader)
    }

}
