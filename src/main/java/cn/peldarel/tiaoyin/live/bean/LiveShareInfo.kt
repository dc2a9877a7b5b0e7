package cn.peldarel.tiaoyin.live.bean

import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.Shareable

/**
 * A live room's share, tagged with where the room was entered from.
 */
class LiveShareInfo(private val shareInfo: ShareInfo?, private val eventFrom: String?) : Shareable {

    override fun getShareInfoObject(): ShareInfo? = shareInfo

    override fun eventFrom(): String = eventFrom ?: ""
}
