/*
 * Shows the gifts won in one wheel draw as a horizontal list, and has a close button.
 * createContentView() inflates the layout. onContentShown() then builds a fresh adapter over a
 * copy of the draw's hitGifts and attaches it, so the list is rebuilt each time the content is
 * shown.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.WheelDrawDialogBinding
import cn.peldarel.tiaoyin.common.bean.live.HitGift
import cn.peldarel.tiaoyin.common.bean.live.WheelDrawData

@SuppressLint("CheckResult")
internal class WheelDrawDataDialog(context: Context, private var drawData: WheelDrawData) : BaseWheelDialog(context) {

  lateinit var mAdapter: CommonRecyclerViewAdapter<HitGift>

  lateinit var mBinding: WheelDrawDialogBinding

  override fun onContentShown() {
    // toMutableList() copies hitGifts, so the adapter never changes the draw data's own list.
    mAdapter = CommonRecyclerViewAdapter(drawData.hitGifts.toMutableList())
    val viewType = ViewTypeDelegate<HitGift>()
    mAdapter.setMultiTypeDelegate(viewType)
    // Registering after setMultiTypeDelegate still works, because the adapter holds this same
    // delegate object.
    viewType.registerClassType(HitGift::class.java, R.layout.item_drawed_gift)
    mBinding.recyclerList.adapter = mAdapter
    mBinding.recyclerList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
  }

  override fun createContentView() {
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wheel_draw_dialog, null, false)
    dialogView = mBinding.root
    RxView.clicks(mBinding.closeButton).subscribe() {
      dismiss()
    }
  }
}
