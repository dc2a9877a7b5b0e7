package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.HomeLiveRoomPage
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.gallery.R

/**
 * One page of live rooms (up to 8) laid out four to a row.
 */
class HomeLiveRoomPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val roomAdapter = CommonRecyclerViewAdapter<LiveRoom>()

    var newData: HomeLiveRoomPage? = null
        set(value) {
            field = value
            roomAdapter.setNewData(value?.room)
        }

    init {
        layoutManager = GridLayoutManager(context, 4)
        roomAdapter.setMultiTypeDelegate(ViewTypeDelegate<LiveRoom>().apply {
            registerClassType(LiveRoom::class.java, R.layout.item_home_live)
        })
        adapter = roomAdapter
    }
}
