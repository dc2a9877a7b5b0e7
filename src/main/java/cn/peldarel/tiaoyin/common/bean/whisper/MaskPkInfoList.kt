package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep
import cn.peldarel.bblib.base.IPage

@Keep
data class MaskPkInfoList(
    val pkNum: Int,
    val maskPk: List<MaskPkInfo>,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<MaskPkInfo> {
    /**
     * Returns maskPk itself; hasMore defaults to 0 and both page keys to empty.
     */
    override fun getList(): List<MaskPkInfo> {
        return maskPk
    }
}
