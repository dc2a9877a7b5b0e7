/*
 * Supplies a data-binding adapter so a layout can set the fateGiftList attribute on a
 * CommonRecyclerView, showing the gifts as a horizontal list whose items all use
 * gallarex_rank_gift_item.
 */
package gallarex

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GallarexGift
import cn.peldarel.tiaoyin.live.R

object FateGiftBindings {
    @BindingAdapter("fateGiftList")
    @JvmStatic
    fun bindFateGiftList(view: CommonRecyclerView, data: List<GallarexGift>?) {
        // A new adapter and layout manager are created on every call, so each data change replaces
        // the whole list rather than updating the current adapter.
        val mAdapter = CommonRecyclerViewAdapter<GallarexGift>()
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        ViewTypeDelegate<GallarexGift>().apply {
            mAdapter.setMultiTypeDelegate(this)
            registerClassType(GallarexGift::class.java, R.layout.gallarex_rank_gift_item)
        }
        view.adapter=mAdapter
        // The gifts are copied into a new mutable list, and a null list is passed on as null.
        mAdapter.setNewData(data?.toMutableList())
    }
}
