/*
 * Bundles a content string and a same-music video count with a WhisperList, which it hands to the
 * paging wrapper as its page.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class SameStyleFlow(
    val content: String,
    val sameVideoNum: Int, //相同配乐视频数
    val whisperList: WhisperList   //配乐故事列表
) : IPageWapper<WhisperData>() {
    override fun pageData(): IPage<WhisperData> = whisperList

}
