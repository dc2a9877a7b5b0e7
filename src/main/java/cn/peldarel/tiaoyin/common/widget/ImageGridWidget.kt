/*
 * Binds "PhotoWallItemDatas" on ImageGridWidget by assigning mData, passing an empty list for
 * null.
 */
package cn.peldarel.tiaoyin.common.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData

@BindingAdapter("PhotoWallItemDatas")
fun loadImage(imageView: ImageGridWidget, urls: List<PhotoWallItemData>?) {
    imageView.mData = urls ?: ArrayList()
}
