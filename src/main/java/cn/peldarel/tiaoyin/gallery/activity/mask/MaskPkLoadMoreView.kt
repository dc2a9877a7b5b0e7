/*
 * Defines a load-more footer for the adapter library from a single layout, where the loading,
 * load-failed and load-ended states all resolve to the same view.
 */
package cn.peldarel.tiaoyin.gallery.activity.mask

import cn.peldarel.tiaoyin.gallery.R
import com.chad.library.adapter.base.loadmore.LoadMoreView

class MaskPkLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.load_whisper_mask_pk

    override fun getLoadingViewId(): Int = R.id.loading

    override fun getLoadFailViewId(): Int = R.id.loading

    override fun getLoadEndViewId(): Int = R.id.loading
}
