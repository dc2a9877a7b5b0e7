/*
 * Shows the gifts won in one draw as a horizontal list, with a close button. createContentView
 * inflates the layout and binds the close button. onContentShown then builds the adapter from the
 * result's gift list and attaches it, so it needs mBinding to have been set by createContentView
 * first.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.WheelDrawDialogBinding
import cn.peldarel.tiaoyin.common.bean.EggResult
import cn.peldarel.tiaoyin.common.bean.live.HitGift
import com.jakewharton.rxbinding2.view.RxView
@SuppressLint("CheckResult")
class WheelDrawDialog(
    context: Context,
    private var drawData: EggResult
) :
    BaseWheelDialog(context) {

    lateinit var mBinding: WheelDrawDialogBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<HitGift>

    override fun onContentShown() {
        // toMutableList gives the adapter its own mutable copy of the gift list.
        mAdapter = CommonRecyclerViewAdapter(drawData.giftList.toMutableList())
        val vd = ViewTypeDelegate<HitGift>()
        mAdapter.setMultiTypeDelegate(vd)
        // Every HitGift is drawn with the item_drawed_gift layout.
        vd.registerClassType(HitGift::class.java, R.layout.item_drawed_gift)
        mBinding.recyclerList.adapter = mAdapter
        // The list scrolls sideways and is not reversed.
        mBinding.recyclerList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.wheel_draw_dialog,
            null,
            false
        )
        dialogView = mBinding.root
        // Each click on the close button dismisses the dialog.
        RxView.clicks(mBinding.closeButton).subscribe(this::dismissOnClick)
    }

    private fun dismissOnClick(unit: Any?) {
        dismiss()
    }
}
