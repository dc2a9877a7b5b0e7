/*
 * Exposes MaskPkInfo entries as an IPage, with pkNum alongside the paging fields; hasMore defaults
 * to 0 and both page strings default to empty.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class MaskPkInfoList(
    val pkNum: Int,
    val maskPk: List<MaskPkInfo>,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<MaskPkInfo> {
    /**
     * Each read of list returns the maskPk property itself.
     */
    override val list: List<MaskPkInfo> get() {
        return maskPk
    }
}
