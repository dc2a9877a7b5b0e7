package cn.peldarel.tiaoyin.gallery

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.RecRoom
import item.Deactivatable
import router.Router

class DayRankItemTypeAdapter : ViewTypeDelegate<Deactivatable>() {
    /**
     * The cast throws if the router path yields anything other than a BaseLayoutDelegate.
     */
    private val layoutDelegate: BaseLayoutDelegate<RecRoom> =
        Router.getInstance().build("/live/homeDelegate").navigation() as BaseLayoutDelegate<RecRoom>

    /**
     * Rooms take whatever layout the live delegate picks; unknown items map to type 0.
     */
    override fun getItemType(any: Deactivatable): Int {
        return when (any) {
            is WhisperData -> R.layout.item_day_rank
            is RecRoom -> layoutDelegate.getItemLayout(any)
            else -> 0
        }
    }
}
