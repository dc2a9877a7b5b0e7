/*
 * Wraps a MaskPkInfoList with a content string, and pageData() returns that list itself as the
 * page.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class MaskPkInfoListData(
    val maskPkList : MaskPkInfoList,
    val content : String
) : IPageWapper<MaskPkInfo>() {
    override fun pageData(): IPage<MaskPkInfo> {
        return maskPkList
    }
}
