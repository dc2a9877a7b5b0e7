/*
 * Pairs today and total counts with a whisper list, which pageData hands to IPageWapper's paging
 * as the IPage.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class VreplyListData(
    val todayNum: Int,
    val totalNum: Int,
    val whisperList: WhisperList
) : IPageWapper<WhisperData>() {
    override fun pageData(): IPage<WhisperData> {
        return whisperList
    }
}
