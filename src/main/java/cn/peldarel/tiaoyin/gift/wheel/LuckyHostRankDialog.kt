/*
 * Shows a dialog that lists the host ranking for one lucky wheel event, with the data fetched when
 * the dialog is built. createContentView inflates the layout and makes the back button dismiss the
 * dialog. The init block sets up the list, then requests the ranking by the event's luckyEventId.
 * A response replaces the adapter's rows, and tapping a row opens that user's profile.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.LuckyHostRankLayoutBinding
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.live.HostRank
import cn.peldarel.tiaoyin.common.bean.live.WheelHostRankData
import cn.peldarel.tiaoyin.common.router.UserRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
@SuppressLint("CheckResult")
class LuckyHostRankDialog(context: Context, private val wheelLuckyEvent: WheelLuckyEvent) :
    BaseWheelDialog(context) {

    lateinit var mBinding: LuckyHostRankLayoutBinding
    /**
     * Starts empty and backs the adapter until the first response arrives, so the list shows no
     * rows until then.
     */
    private var hostRanks = ArrayList<HostRank>()
    private var rankAdapter = CommonRecyclerViewAdapter(hostRanks)

    init {
        setupRecyclerView()
        // A failed request only prints its stack trace, so the list stays as it was.
        HttpClient.retrofit.create(WheelApi::class.java).getLuckyEventHostRank(wheelLuckyEvent.luckyEventId).subscribe(this::onRankDataLoaded, this::printError)
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val d = ViewTypeDelegate<HostRank>()
        // Every HostRank row is drawn with the item_user_host_rank layout.
        d.registerClassType(HostRank::class.java,  R.layout.item_user_host_rank)
        rankAdapter.setMultiTypeDelegate(d)
        rankAdapter.setOnItemClickListener { adapter, view, i ->
            onRankItemClick(adapter, view, i)
        }
        mBinding.recyclerView.adapter = rankAdapter
    }

    private fun onRankItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item =  rankAdapter.getItem(i)
        // A missing row or missing userInfo falls back to an empty string, and the profile is
        // still opened with it rather than the tap being ignored.
        val uId = item?.userInfo?.uId ?: ""
        UserRouter.openUserProfileById(context,uId)
    }

    override fun onContentShown() {
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lucky_host_rank_layout,
            null,
            false
        )
        dialogView = mBinding.root
        // Each back-button click dismisses the dialog.
        RxView.clicks(mBinding.back).subscribe(this::dismissOnClick)
    }

    private fun dismissOnClick(unit: Any?) {
        dismiss()
    }

    private fun onRankDataLoaded(data: WheelHostRankData) {
        // setNewData swaps in the whole rankList and does not append to the rows already shown.
        rankAdapter.setNewData(data.rankList)
    }

    private fun printError(e: Throwable) {
        e.printStackTrace()
    }

}
