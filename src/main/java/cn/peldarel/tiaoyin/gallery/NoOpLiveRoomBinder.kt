package cn.peldarel.tiaoyin.gallery

import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom

// Item binder for live rooms that binds nothing
class NoOpLiveRoomBinder : CommonRecyclerViewAdapter.ItemBinder<LiveRoom> {
    override fun bind(helper: BaseBindingViewHolder, item: LiveRoom) {
        // no-op
    }
}
