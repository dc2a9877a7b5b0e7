/*
 * Shows every reward of a GallarexInfo in a bottom dialog as a four-column grid using
 * gallarex_reward_item. createContentView inflates the binding, sizes and places the window with
 * the same dimensions as the draw dialog, and wires the close and confirm buttons, which both
 * dismiss it. onContentShown passes the constructor's info to updateInfo. That call must come
 * after createContentView, because it writes to the lateinit binding and adapter.
 */
package gallarex

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GallarexInfo
import cn.peldarel.tiaoyin.common.bean.GallarexReward
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.gift.wheel.BaseWheelDialog
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.GallarexRewardDialogBinding

@SuppressLint("CheckResult")
class GallarexRewardDialog(context: Context, private val initialInfo: GallarexInfo) : BaseWheelDialog(context) {
    lateinit var mAdapter: CommonRecyclerViewAdapter<GallarexReward>
    lateinit var liveService: LiveService
    lateinit var mBinding: GallarexRewardDialogBinding
    /**
     * The value last passed to updateInfo, which stays null until the content is first shown.
     */
    private var info: GallarexInfo? = null

    private fun handleCloseClick(o: Any?) {
        //关闭弹窗
        dismiss()
    }

    private fun handleCancelClick(o: Any?) {
        dismiss()
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gallarex_reward_dialog, null, false
        )
        dialogView = mBinding.root
        width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_519)
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_601)
        gravity = Gravity.BOTTOM
        layoutParams?.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_277)
        liveService = HttpClient.retrofit.create(LiveService::class.java)
        mAdapter = CommonRecyclerViewAdapter()
        mBinding.rewardList.layoutManager = GridLayoutManager(context, 4)
        mBinding.rewardList.adapter = mAdapter
        // Here the class type is registered before the delegate is attached to the adapter.
        ViewTypeDelegate<GallarexReward>().apply {
            registerClassType(GallarexReward::class.java, R.layout.gallarex_reward_item)
            mAdapter.setMultiTypeDelegate(this)
        }
        RxView.clicks(mBinding.closeButton).subscribe { handleCloseClick(it) }
        RxView.clicks(mBinding.confirmButton).subscribe { handleCancelClick(it) }
    }

    /**
     * Can be called again to replace the shown info, and both the binding variable and the grid
     * follow the new value. A null value is stored as it is, and the adapter then gets a null
     * reward list.
     */
    fun updateInfo(value: GallarexInfo?) {
        info = value
        mBinding.info = value
        mAdapter.setNewData(value?.gallaRexAllReward)
    }

    override fun onContentShown() {
        updateInfo(initialInfo)
    }
}
