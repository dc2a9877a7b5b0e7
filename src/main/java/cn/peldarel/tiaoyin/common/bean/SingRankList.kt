/*
 * Bundles a rank view's tag, share, whisper and position details with a WhisperList that drives
 * paging.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class SingRankList(
    var tagInfo: SingTag,
    var shareInfo: ShareInfo,
    var whisper: WhisperData,
    var whisperList: WhisperList,
    var positionInfo: PositionInfo
) : IPageWapper<WhisperData>() {
    /**
     * Only whisperList is exposed as the page, so the other fields take no part in paging.
     */
    override fun pageData(): IPage<WhisperData> {
        return whisperList
    }
}
