/*
 * Paged image response. pageData returns only imgList, so the optional photoList is carried along
 * but never paged.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ImageListData(
        val imgList: ImageList,
        val photoList: ImageList?): IPageWapper<ImageInfo>() {
    override fun pageData(): IPage<ImageInfo> {
        return imgList
    }
}
