/*
 * Shows the treasure gifts of a wheel config in a three-column grid and lets the user seize one
 * with stars. Assigning mConfig rebinds the layout and replaces the grid items. A tap goes to
 * selectGift, which filters out unusable gifts, moves the highlight and asks for confirmation.
 * Only after confirmation does doSeize send the request, using the room id and session key from
 * mVM. A successful seize shows a custom toast and fetches the config again. The fresh config goes
 * to the listener set by setCallback, not to mConfig, so the grid changes only when something
 * assigns mConfig.
 */
package cn.peldarel.tiaoyin.gift.wheel.treasure

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.TreasureConfig
import cn.peldarel.tiaoyin.common.bean.TreasureGift
import cn.peldarel.tiaoyin.common.bean.TreasureSeize
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.wheel.WheelApi
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.TreasureGiftLayoutBinding
import cn.peldarel.tianyin.gift.databinding.TreasureToastBinding
import callback.ConfigListener
import app.network.HttpClient
import app.util.ToastUtil

//转盘宝箱礼物
class TreasureGiftView : ConstraintLayout{
    /**
     * Supplies liveRoomId and sessionKey for the seize request; while it is null, 0 and an empty
     * key are sent.
     */
    var mVM: WheelVM? = null
    var mWheelService = HttpClient.retrofit.create(WheelApi::class.java)
    /**
     * The setter needs mBinding and mAdapter, which the constructor assigns. A null config passes
     * a null list to setNewData.
     */
    var mConfig: TreasureConfig? = null
        set(value) {
            field = value
            mBinding.config = mConfig
            mAdapter.setNewData(mConfig?.getGiftList())

        }
    var mBinding: TreasureGiftLayoutBinding
    var mAdapter: CommonRecyclerViewAdapter<TreasureGift>
    private var mCallback: ConfigListener? = null

    /**
     * Generates the one-, two- and three-argument constructors, so the view can be inflated from
     * XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,defStyle: Int = 0) : super(context, attrs,defStyle) {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.treasure_gift_layout, this, true)
        mAdapter = CommonRecyclerViewAdapter()
        mBinding.recyclerView.layoutManager = GridLayoutManager(context,3)
        mBinding.recyclerView.adapter = mAdapter

        val delegate = ViewTypeDelegate<TreasureGift>()
        delegate.registerClassType(TreasureGift::class.java,R.layout.treasure_gift)
        mAdapter.setMultiTypeDelegate(delegate)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (mConfig?.closeTips?.isNotBlank() == true){
                return@setOnItemClickListener
            }
           selectGift(adapter.getItem(position) as TreasureGift)
        }


    }

    /**
     * Holds the single highlighted gift so the next pick can clear it; getTreasureConfig resets it
     * to null.
     */
    var mLastItemSelected : TreasureGift? = null

    private fun selectGift(giftItem: TreasureGift) {
        // A status of 0 means locked and 2 means short of stars, for example "还差3个星星" when
        // needStarNum is 3. Any other status goes on to selection.
        if (giftItem.status == 0){
            ToastUtil.postTextToast(context, "未解锁")
            return
        }
        if (giftItem.status == 2){
            ToastUtil.postTextToast(context, "还差${giftItem.needStarNum}个星星")
            return
        }
        giftItem.isSelected = true

        val lastItemSelected = mLastItemSelected
        // Compared by giftId, so tapping the already highlighted gift keeps it selected and
        // refreshes it only once.
        if (lastItemSelected != null && lastItemSelected.giftId!= giftItem.giftId){
            lastItemSelected!!.isSelected = false
            mAdapter.refreshItem(lastItemSelected)
        }
        mAdapter.refreshItem(giftItem)

        mLastItemSelected = giftItem

        // Fills the confirm text with the gift's starNum and giftName, in that order.
        var showMsg = String.format(context.getString(R.string.treasure_seize_confirm),giftItem.starNum,giftItem!!.giftName)
        // Nothing is sent unless the dialog runs this lambda.
        DialogHelper.showMessageDialog(context, showMsg, {
            doSeize(giftItem)
        })
    }

    private fun doSeize(giftItem: TreasureGift) {
        mWheelService.seizeTreasure(mVM?.liveRoomId?:0,giftItem.giftId,giftItem.level,mVM?.sessionKey?:"")
            .subscribe(
                {onSeizeResult(it)},
                {onSeizeError(it)}
            )

    }

    /**
     * Failures are only printed; the user gets no message and the selection stays.
     */
    private fun onSeizeError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun onSeizeResult(seizeResult: TreasureSeize) {
        // On a server error the user sees its message, and the config is not fetched again.
        if (seizeResult.hasError){
            ToastUtil.postTextToast(context, seizeResult.error.usermsg)
            return
        }
        showToast(seizeResult.succTips)
        getTreasureConfig()

    }

    /**
     * Puts succTips into a custom toast layout, anchored bottom-centre and raised by the
     * default_gap_502 dimension.
     */
    fun showToast(succTips: String) {
        var toast = Toast(context)
        val treasureToastBinding = DataBindingUtil.inflate<TreasureToastBinding>(LayoutInflater.from(context),R.layout.treasure_toast,null,false)
        toast?.view = treasureToastBinding?.root
        toast?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, context?.resources!!.getDimensionPixelOffset(R.dimen.default_gap_502))
        toast?.duration= Toast.LENGTH_LONG
        treasureToastBinding?.textView?.text = succTips
        toast?.show()


    }

    private fun getTreasureConfig() {
        // Cleared before the reload, so the next pick does not try to un-highlight an item from
        // the old list.
        mLastItemSelected = null
        mWheelService.getTreasureConfig()
            .subscribe(
                {onConfigLoaded(it)},
                {onConfigError(it)}
            )
    }

    private fun onConfigError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun onConfigLoaded(treasureConfig: TreasureConfig) {
        // An errored config is dropped silently and the listener is not called.
        if (treasureConfig.hasError){
            return
        }
        mCallback?.update(treasureConfig)
    }

    fun setCallback(callback: ConfigListener) {
        mCallback = callback
    }
}
