/*
 * Shows a treasure screen as a one-page pager holding a TreasureGiftView. The dialog is the view's
 * ConfigListener. Each time the content is shown, the treasure config is fetched, and update()
 * hands it and the wheel view model to the page and to the layout binding. The guide button opens
 * the rule URL from whatever config is bound at that moment.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.TreasureLayoutBinding
import cn.peldarel.tiaoyin.common.bean.TreasureConfig
import cn.peldarel.tiaoyin.gift.wheel.treasure.TreasureGiftView
import callback.ConfigListener

@SuppressLint("CheckResult")
internal class TreasureDialog(context: Context, mVM: WheelVM)
  : BaseWheelDialog(context), ConfigListener {

  lateinit var mBinding: TreasureLayoutBinding

  lateinit var mViewPagerAdapter: CommonViewAdapter

  lateinit var mGiftPage: TreasureGiftView

  /**
   * Property initializers run after the base constructor, so this is still null inside
   * createContentView(). It reaches the gift page only through update().
   */
  private val wheelViewModel = mVM

  private val wheelService = HttpClient.retrofit.create(WheelApi::class.java)

  override fun createContentView() {
    // The height is set before the view is inflated, from a fixed dimension resource.
    height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_892)
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.treasure_layout, null, false)
    dialogView = mBinding.root
    mViewPagerAdapter = CommonViewAdapter()
    mGiftPage = TreasureGiftView(hostContext)
    // Registers this dialog as the page's ConfigListener, so the page can also call update().
    mGiftPage.setCallback(this)
    mViewPagerAdapter.addView(mGiftPage)
    mBinding.viewPager.adapter = mViewPagerAdapter
    mBinding.viewPager.currentItem = 0
    RxView.clicks(mBinding.guideButton).subscribe() {
      val config = mBinding.config
      // Before any config has loaded, config is null and a null URL is passed.
      WebViewLauncher.showDialog(context, config?.ruleUrl)
    }
    RxView.clicks(mBinding.backButton).subscribe() {
      dismiss()
    }
  }

  override fun update(data: TreasureConfig) {
    mGiftPage.mConfig = data
    mGiftPage.mVM = wheelViewModel
    mBinding.config = data
  }

  override fun onContentShown() {
    wheelService.getTreasureConfig().subscribe({
      // A response flagged with hasError is dropped, and the previous config stays in place.
      if (it.hasError) {
        return@subscribe
      }
      update(it)
    }, {
      it.printStackTrace()
    })
  }
}
