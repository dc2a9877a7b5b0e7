/*
 * Holds one page of whisper entries plus its paging keys and rule texts, and exposes the entries
 * through IPage.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class WhisperList(
    private var whisper: List<WhisperData>?,
    var whisperNum: Int,//列表总条数
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = "",
    val ruleContent: String = "",
    val updateTimeContent: String = "",
): IPage<WhisperData> {
    /**
     * A null whisper yields a new empty list, so readers never get null.
     */
    override val list: List<WhisperData>
        get() = whisper ?: mutableListOf()

    val MAX_SIZE = 5000
}
