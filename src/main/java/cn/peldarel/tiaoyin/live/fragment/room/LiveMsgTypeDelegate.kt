/*
 * Picks the RecyclerView item type for a live-room chat message, using a layout resource id as the
 * type so each message kind gets its own row layout. Message kinds with no branch get type 0.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import com.chad.library.adapter.base.util.MultiTypeDelegate
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.live.R

class LiveMsgTypeDelegate : MultiTypeDelegate<LiveMsg>() {

    override fun getItemType(msg: LiveMsg?): Int {
        // A null message becomes -1. That matches no branch, so it falls to the else case and
        // returns 0.
        val type = msg?.mType ?: -1
        return when (type) {
            // Plain text, the literal type 30 and both KTV apply kinds share the common row
            // layout.
            LiveMsg.getTypeText(),
            30,
            LiveMsg.getTypeKtvApply(),
            LiveMsg.getTypeKtvHechangApply() ->
                return R.layout.item_live_msg_common

            LiveMsg.getTypeSystem() ->
                return R.layout.item_live_msg_offical

            LiveMsg.getTypeNotice() ->
                return R.layout.item_live_msg_offical_notice
            LiveMsg.getTypeWarning() ->
                return R.layout.item_live_msg_offical_warning
            LiveMsg.getTypeTextLike() ->
                return R.layout.item_live_msg_like
            LiveMsg.getTypeGiftText() ->
                return R.layout.item_live_msg_gift
            else -> 0
        }

    }
}
