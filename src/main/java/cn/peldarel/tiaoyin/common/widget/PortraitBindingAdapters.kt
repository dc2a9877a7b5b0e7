/*
 * Binds a PortraitView from layout attributes, either from a user together with that user's live
 * room id or directly from a live room.
 */
package cn.peldarel.tiaoyin.common.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom

object PortraitBindingAdapters {
    @BindingAdapter(requireAll = false, value = ["bindUser","showLive","isNotJumpLive","chat","size"])
    @JvmStatic
    fun bindPortraitUser(view : PortraitView, user: User?, showLive: Boolean?, isNotJumpLive: Boolean?, chat: Chat?, size: Float){
        // A null user leaves the view untouched. Unset flags default to showing live and allowing
        // the jump, and a user without userZhibo gets zId 0.
        if (user != null){
            view.user = user
            view.size = size
            view.showLive = showLive?:true
            view.notJumpLive = isNotJumpLive?:false
            view.chat = chat
            view.zId = user.userZhibo?.zId?:0
        }
    }

    @BindingAdapter(requireAll = false, value = ["bindLiveRoom","showLive","size"])
    @JvmStatic
    fun bindPortraitLive(view : PortraitView, liveRoom: LiveRoom?, showLive: Boolean?, size: Float){
        view.showLive = showLive?:true
        view.liveRoom = liveRoom
        view.size = size
    }
}
