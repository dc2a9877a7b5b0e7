/*
 * Feeds Glide's list preloader with images from adapter items. For a position it returns that
 * item's image strings, or an empty list when there is no item there. Each string becomes a Glide
 * load request bound to the given view.
 */
package cn.peldarel.tiaoyin.common.sugar

import android.view.View

import cn.peldarel.bblib.view.CommonRecyclerViewAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

class BBPreloadModelProvider<T : IImageProvider>(val adapter:CommonRecyclerViewAdapter<T>, val view: View): ListPreloader.PreloadModelProvider<String> {

    override fun getPreloadRequestBuilder(item: String): RequestBuilder<*>? {
        return Glide.with(view).load(item)
    }

    override fun getPreloadItems(position: Int): MutableList<String> {
        return adapter.getItemAt(position)?.getImages()?.toMutableList() ?: mutableListOf<String>()
    }


}
