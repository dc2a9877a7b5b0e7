/*
 * Shows a ranking list, filled either with user ranks or with host ranks fetched through EggVM.
 * The constructor inflates the bound layout and sets up one adapter that picks a row layout from
 * each item's class, then routes row taps to a profile or a room. setData must run before anything
 * reads mVM, because it assigns that lateinit view model and then calls loadRank. A result flagged
 * with an error shows its message as a toast and leaves the list as it was.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.EggHostRankLayoutBinding
import cn.peldarel.tiaoyin.common.bean.live.HostRank
import cn.peldarel.tiaoyin.common.bean.live.WheelHostRankData
import cn.peldarel.tiaoyin.common.bean.live.WheelRank
import cn.peldarel.tiaoyin.common.bean.live.WheelUserRankData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.gift.bean.WheelConfig
import cn.peldarel.tiaoyin.gift.viewmodel.EggVM
import app.logging.Logger

class EggHostRankView : LinearLayout {

    lateinit var mWheelConfig: WheelConfig

    /**
     * Assigned only by setData; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mVM: EggVM

    var mBinding: EggHostRankLayoutBinding

    var mLeftAdapter: CommonRecyclerViewAdapter<Any>

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attaching to root adds the inflated layout as a child of this LinearLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.egg_host_rank_layout,
            this,
            true
        )

        mLeftAdapter = CommonRecyclerViewAdapter(mutableListOf())
        mBinding.recyclerView.adapter = mLeftAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The delegate chooses the row layout from the item's class: WheelRank gets the user rank
        // row and HostRank gets the host rank row.
        val typeDelegate = ViewTypeDelegate<Any>()
        mLeftAdapter.setMultiTypeDelegate(typeDelegate)
        typeDelegate.registerClassType(WheelRank::class.java, R.layout.item_egg_user_rank)
        typeDelegate.registerClassType(HostRank::class.java, R.layout.item_egg_user_host_rank)
        // Taps on items of any other class fall through the when and do nothing.
        mLeftAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            when (data) {
                is WheelRank -> {
                    Logger.error("EggHostRankView clickWheelRank")
                    onWheelRankClick(data)
                }
                is HostRank -> {
                    Logger.error("EggHostRankView clickHostRank")
                    onHostRankClick(data)
                }
            }

        }
    }

    @SuppressLint("CheckResult")
    fun loadRank(rankType: Int) {
        // Only the value 1 loads user ranks; any other value, such as 0 or 2, loads host ranks.
        if (rankType == 1) {
            mVM.getWheelUserRanks().subscribe(
                this::onUserRankLoaded,
                this::onUserRankError
            )
        } else {
            mVM.getWheelHostRanks(false).subscribe(
                this::onHostRankLoaded,
                this::onHostRankError
            )
        }
    }

    fun setData(
        vm: EggVM,
        rankType: Int,
    ) {
        this.mVM = vm
        loadRank(rankType)
    }

    private fun onHostRankClick(data: HostRank) {
        // A live host opens the room, otherwise the host's profile
        if (data.bolLive == 1) {
            // If no Activity can be found from this context, the tap is ignored.
            val activity = context.findActivity()
            activity?.let {
                Logger.error("EggHostRankView onJumpRoom")
                // When wheel is null the safe call skips the room jump, so the tap has no effect.
                mVM.wheel?.onOpenWheel(it, data.zroomInfo.zId)
            }
        } else {
            UserRouter.openUserProfileById(context, data.userInfo.uId)
        }
    }

    private fun onWheelRankClick(data: WheelRank) {
        UserRouter.openUserProfileById(context, data.userInfo.uId)
    }

    /**
     * On success the adapter's list is replaced by rankList; on an error flag a toast is shown and
     * the old rows stay.
     */
    private fun onUserRankLoaded(data: WheelUserRankData) {
        if (data.hasError) {
            ToastUtils.showToast(context, data.error.usermsg)
            return
        }
        mLeftAdapter.setNewData(data.rankList)
    }

    private fun onHostRankLoaded(data: WheelHostRankData) {
        if (data.hasError) {
            ToastUtils.showToast(context, data.error.usermsg)
            return
        }
        mLeftAdapter.setNewData(data.rankList)
    }

    /**
     * Network failures are only printed, so the list keeps whatever it showed before.
     */
    private fun onUserRankError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onHostRankError(e: Throwable) {
        e.printStackTrace()
    }

    constructor(context: Context) : this(context, null)
}
