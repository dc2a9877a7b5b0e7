package callbacks

import androidx.fragment.app.FragmentManager
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.gift.GiftPlayer
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

/**
 * The gift panel as routers and rooms drive it (GiftDialog): select and send gifts, show the
 * room's messages while open.
 */
interface GiftDialogView {
    fun onGiftSelected(isClick: Boolean, data: GiftItemData, zId: Long, wId: Long)

    fun setGiftListener(listener: GiftPlayer)

    /** A send went through: the panel takes the gifts off its counts. */
    fun onGiftSent(data: GiftItemData, giftNum: Int)

    fun showMessages(list: List<LiveMsg>)

    fun showDialog(fragmentManager: FragmentManager, tag: String)

    fun dismiss()
}
