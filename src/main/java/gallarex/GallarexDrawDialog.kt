/*
 * Shows a draw result in a bottom dialog with two views of the same rewards: a horizontal strip of
 * at most three and a three-column grid of all of them, both filled from the GallarexDraw given at
 * construction. createContentView inflates the binding, sizes the window and wires the adapters
 * and click streams. onContentShown then fills the lists, so it must run after createContentView,
 * because it touches lateinit fields set there. rewardCount, set in onContentShown, is what the
 * draw button checks to choose between dismissing and switching to single-draw mode.
 */
package gallarex

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GallarexDraw
import cn.peldarel.tiaoyin.common.bean.GallarexReward
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.gift.wheel.BaseWheelDialog
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.GallarexDrawDialogBinding

@SuppressLint("CheckResult")
class GallarexDrawDialog(context: Context, private val initialData: GallarexDraw) : BaseWheelDialog(context) {

    lateinit var mAdapter: CommonRecyclerViewAdapter<GallarexReward>
    lateinit var liveService: LiveService
    lateinit var mBinding: GallarexDrawDialogBinding
    lateinit var mAllAdapter: CommonRecyclerViewAdapter<GallarexReward>
    lateinit var mData: GallarexDraw
    /**
     * Number of rewards in the data last shown, or 0 when the reward list is null.
     */
    private var rewardCount = 0

    private fun handleDrawClick(o: Any?) {
        // At most one reward closes the dialog, otherwise the binding is switched
        if (rewardCount <= 1) {
            dismiss()
            return
        }
        // With two or more rewards the dialog stays open and the binding's singleDraw flag is set,
        // and the layout decides what that flag changes on screen.
        mBinding.setSingleDraw(true)
    }

    private fun handleCloseClick(o: Any?) {
        dismiss()
    }

    override fun onContentShown() {
        mData = initialData
        mBinding.draw = initialData
        // The grid gets the full list unchanged, including a null list.
        mAllAdapter.setNewData(mData.rewardList)
        rewardCount = mData.rewardList?.size ?: 0
        if (rewardCount > 1) {
            // Example: 5 rewards gives subList(0, 3), the first three, and 2 rewards gives
            // subList(0, 2). The !! holds because rewardCount > 1 means the list was non-null, and
            // subList is a view backed by that same list.
            mAdapter.setNewData(mData.rewardList!!.subList(0, rewardCount.coerceAtMost(3)))
        } else {
            mAdapter.setNewData(mData.rewardList)
        }
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gallarex_draw_dialog, null, false
        )
        dialogView = mBinding.root
        // The dialog has a fixed size from dimension resources, sits at the bottom and is raised
        // by default_gap_277, and that offset is applied only when layoutParams is non-null.
        width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_519)
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_601)
        gravity = Gravity.BOTTOM
        layoutParams?.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_277)

        liveService = HttpClient.retrofit.create(LiveService::class.java)
        mAdapter = CommonRecyclerViewAdapter(mutableListOf())
        mBinding.rewardRecyclerView.adapter = mAdapter
        mBinding.rewardRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The same delegate is shared with mAllAdapter, so both lists use gallarex_draw_item.
        val delegate = ViewTypeDelegate<GallarexReward>().apply {
            mAdapter.setMultiTypeDelegate(this)
            registerClassType(GallarexReward::class.java, R.layout.gallarex_draw_item)
        }
        //获得奖励列表
        mAllAdapter = CommonRecyclerViewAdapter()
        mBinding.drawListLayout.rewardList.adapter = mAllAdapter
        mBinding.drawListLayout.rewardList.layoutManager = GridLayoutManager(context, 3)
        mAllAdapter.setMultiTypeDelegate(delegate)


        // Each click is forwarded to a handler, which gets the event object but does not read it.
        RxView.clicks(mBinding.btnClose).subscribe { handleCloseClick(it) }
        RxView.clicks(mBinding.btnDraw).subscribe { handleDrawClick(it) }
    }
}
