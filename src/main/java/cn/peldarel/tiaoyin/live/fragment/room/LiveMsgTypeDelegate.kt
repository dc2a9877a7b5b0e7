package cn.peldarel.tiaoyin.live.fragment.room

import com.chad.library.adapter.base.util.MultiTypeDelegate
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.live.R

/**
 * Maps a message type to a layout id, which also serves as the view type.
 */
class LiveMsgTypeDelegate : MultiTypeDelegate<LiveMsg>() {

    override fun getItemType(msg: LiveMsg?): Int {
        // A null message becomes -1 and falls through to 0 like any unmatched type.
        val type = msg?.mType ?: -1
        return when (type) {
            // These four types share one common layout.
            LiveMsg.typeText,
            30,
            LiveMsg.typeKtvApply,
            LiveMsg.typeKtvHechangApply ->
                return R.layout.item_live_msg_common

            LiveMsg.typeSystem ->
                return R.layout.item_live_msg_offical

            LiveMsg.typeNotice ->
                return R.layout.item_live_msg_offical_notice
            LiveMsg.typeWarning ->
                return R.layout.item_live_msg_offical_warning
            LiveMsg.typeTextLike ->
                return R.layout.item_live_msg_like
            LiveMsg.typeGiftText ->
                return R.layout.item_live_msg_gift
            else -> 0
        }

    }
}
