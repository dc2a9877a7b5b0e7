/*
 * Lets layouts bind a PhotoWallItemDatas attribute to an ImageGridWidget by setting its mData,
 * with an empty list used for null.
 */
package cn.peldarel.tiaoyin.common.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData

/**
 * 照片墙数据绑定
 */
object PhotoWallBinding {

    @BindingAdapter("PhotoWallItemDatas")
    @JvmStatic
    fun bindPhotoWallItems(imageView: ImageGridWidget, urls: List<PhotoWallItemData>?) {
        imageView.mData = urls ?: ArrayList()
    }
}
