/*
 * Shows host rankings in two HostRankView pages, week and day, stacked in one container and
 * switched by a radio group. The views are created and added during base construction in
 * createContentView(). The init block then gives each one the view model, the wheel config and its
 * own type value.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.WheelRankListDialogBinding
import cn.peldarel.tiaoyin.gift.bean.WheelConfig

@SuppressLint("CheckResult")
internal class WheelRankListDialog(context: Context, mVM: WheelVM, private val wheelConfig: WheelConfig) : BaseWheelDialog(context) {

  private lateinit var mRankDayView: HostRankView

  private lateinit var mRankWeekView: HostRankView

  private var loaded = false

  private val wheelViewModel = mVM

  lateinit var mBinding: WheelRankListDialogBinding

  init {
    // the rank views are created in createContentView(), called from the base constructor
    mRankWeekView.setData(mVM, wheelConfig, 1)
    mRankDayView.setData(mVM, wheelConfig, 2)
  }

  override fun createContentView() {
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wheel_rank_list_dialog, null, false)
    dialogView = mBinding.root
    mRankWeekView = HostRankView(context)
    mRankDayView = HostRankView(context)
    RxView.clicks(mBinding.back).subscribe() {
      dismiss()
    }
    mBinding.container.addView(mRankWeekView)
    mBinding.container.addView(mRankDayView)
    mBinding.rankType.setOnCheckedChangeListener { _, checkedRadioButtonId ->
      if (checkedRadioButtonId == R.id.week) {
        mRankWeekView.visibility = View.VISIBLE
        mRankDayView.visibility = View.GONE
      } else {
        mRankWeekView.visibility = View.GONE
        mRankDayView.visibility = View.VISIBLE
      }
    }
    // This runs after the listener is attached, so it fires the listener and the week view starts
    // visible with the day view hidden.
    mBinding.rankType.check(R.id.week)
  }

  override fun onContentShown() {

  }

  fun isLoaded(): Boolean {
    return loaded
  }
}
