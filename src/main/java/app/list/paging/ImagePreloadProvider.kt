package app.list.paging

import android.view.View
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

/**
 *  为列表项提供需要预加载的图片地址
 */
class ImagePreloadProvider<T>(private val adapter:CommonRecyclerViewAdapter<T>, private val view:View): ListPreloader.PreloadModelProvider<String> {
    override fun getPreloadItems(position: Int): MutableList<String> {
        val item = adapter.getItemAt(position)
        // A missing item, one that is no ImageContainer or a null image list gives an empty list,
        // so that position preloads nothing.
        return (item as? ImageContainer)?.getImages()?.toMutableList() ?: ArrayList()
    }

    override fun getPreloadRequestBuilder(item: String): RequestBuilder<*> {
        return Glide.with(view).load(item)
    }

}
