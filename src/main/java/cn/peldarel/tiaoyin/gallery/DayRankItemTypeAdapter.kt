/*
 * Maps each list item to a layout id. Whisper entries use the day rank layout, recommended rooms
 * ask a routed delegate, and anything else yields zero.
 */
package cn.peldarel.tiaoyin.gallery

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.RecRoom
import com.volokh.danylo.visibility_utils.items.ListItem
import com.alibaba.android.arouter.launcher.ARouter
class DayRankItemTypeAdapter : ViewTypeDelegate<ListItem>() {
    /**
     * Looked up and cast once when the adapter is built, so every RecRoom goes through the same
     * delegate.
     */
    private val layoutDelegate: BaseLayoutDelegate<RecRoom> =
        ARouter.getInstance().build("/live/homeDelegate").navigation() as BaseLayoutDelegate<RecRoom>

    override fun getItemType(any: ListItem): Int {
        return when (any) {
            is WhisperData -> R.layout.item_day_rank
            is RecRoom -> layoutDelegate.getLayoutId(any)
            else -> 0
        }
    }
}
