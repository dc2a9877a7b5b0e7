package binding

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.inter.ICallback
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WishWeekGift
import cn.peldarel.tiaoyin.common.bean.WishWeekInfo
import cn.peldarel.tiaoyin.common.bean.WishWeekLevel
import cn.peldarel.tiaoyin.common.bean.WishWeekUser
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.live.R

/**
 * The weekly wish panel's binding adapters (wish_week_layout, wish_week_item) and the set-up of a
 * level's gift list, whose send buttons give one gift to the wisher in the room.
 */
object WishListLoader {

    /** The icon's drawable picks its picture by the level number (1 to 3; 0 without a level). */
    @JvmStatic
    fun setLevelIcon(view: ImageView, level: WishWeekLevel?) {
        view.setImageLevel(level?.level ?: 0)
    }

    /** How many of the level's gifts have reached their count, of all its gifts. */
    @JvmStatic
    fun setReachText(view: TextView, level: WishWeekLevel?) {
        val gifts = level?.giftList.orEmpty()
        val reached = gifts.count { it.receGiftNum >= it.giftNum }
        view.text = view.resources.getString(R.string.wish_reach_format, reached, gifts.size)
    }

    /** Shown on a level above the current one: the level to reach first. */
    @JvmStatic
    fun setRankText(view: TextView, level: WishWeekLevel?) {
        val number = level?.level ?: 0
        view.text = if (number > 1) view.resources.getString(R.string.wish_locked_format, number - 1) else null
    }

    /** The users who fulfilled the level, the first one marked (wish_rank_user). */
    @JvmStatic
    fun setWeekList(list: RecyclerView, level: WishWeekLevel?) {
        @Suppress("UNCHECKED_CAST")
        var adapter = list.adapter as? CommonRecyclerViewAdapter<WishWeekUser>
        if (adapter == null) {
            adapter = CommonRecyclerViewAdapter()
            adapter.multiTypeDelegate = ViewTypeDelegate<WishWeekUser>().apply {
                registerClassType(WishWeekUser::class.java, R.layout.wish_rank_user)
            }
            list.layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
            list.adapter = adapter
        }
        adapter.setNewData(level?.getCurUserList?.toMutableList())
    }

    /** The current level stands out; levels not yet open are dimmed. */
    @JvmStatic
    fun bindItem(view: LinearLayout, level: WishWeekLevel?, info: WishWeekInfo?) {
        val number = level?.level ?: 0
        val current = info?.level ?: 0
        view.isSelected = level != null && number == current
        view.alpha = if (number > current) 0.5f else 1f
    }

    /** A past week's level, "-" for a week without one. */
    @JvmStatic
    fun setLevelText(view: TextView, level: Int) {
        view.text = if (level > 0) view.resources.getString(R.string.wish_level_format, level) else "-"
    }

    /**
     * Fills list with the level's gifts (wish_week_gift_item). A tap on a gift's send button gives
     * one to yUId in room zId; callback gets true when the panel should close (the gift went out,
     * or the balance is short and the recharge dialog opens).
     */
    @JvmStatic
    fun load(list: RecyclerView, level: WishWeekLevel?, yUId: String?, zId: Long, callback: ICallback<Boolean>) {
        val adapter = CommonRecyclerViewAdapter<WishWeekGift>()
        adapter.multiTypeDelegate = ViewTypeDelegate<WishWeekGift>().apply {
            registerClassType(WishWeekGift::class.java, R.layout.wish_week_gift_item)
        }
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            if (view.id == R.id.send) {
                sendGift(view, quickAdapter.getItem(position) as WishWeekGift, yUId, zId, callback)
            }
        }
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        adapter.setNewData(level?.giftList?.toMutableList())
    }

    private fun sendGift(view: View, gift: WishWeekGift, yUId: String?, zId: Long, callback: ICallback<Boolean>) {
        val context: Context = view.context
        val price = GiftManager.instance.getGiftById(gift.giftId)?.price ?: 0
        val coinNum = UserSession.userLive.value?.userZhibo?.coinNum ?: 0
        if (price > coinNum) {
            GiftRouter.showRechargeForContext(context)
            callback.callback(true)
            return
        }
        HttpClient.retrofit.create(LiveRoomApi::class.java)
            .sendGiftInner(zId, System.currentTimeMillis(), gift.giftId, 0, 1, yUid = yUId)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                } else {
                    callback.callback(true)
                }
            }, { it.printStackTrace() })
    }
}
