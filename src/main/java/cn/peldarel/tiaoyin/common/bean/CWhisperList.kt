/*
 * Wraps one page of posts with its total count and paging keys for IPage. The list property
 * returns the same mutable cWhisper list, not a copy.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class CWhisperList(
    var cWhisper: MutableList<CWhisper>,
    var cWhisperNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<CWhisper> {
    override val list: List<CWhisper>
        get() = cWhisper
}
