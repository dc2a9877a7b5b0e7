/*
 * Sets a BannerView's ad data from binding attributes, and can also turn off its pager indicator
 * or start auto-scroll.
 */
package cn.peldarel.tiaoyin.gift.view

import androidx.databinding.BindingAdapter
import cn.peldarel.tianyin.gift.databinding.BannerLayoutBinding
import cn.peldarel.tiaoyin.common.bean.AdListData

object BannerBindingAdapter {

    @BindingAdapter(value = ["wheel_banner_data", "show_indicator", "page_time"], requireAll = false)
    @JvmStatic
    fun bindBanner(
        view: BannerView,
        data: AdListData?,
        showIndicator: Boolean?,
        pageTime: Int?
    ) {
        view.setData(data)
        if (showIndicator == false) {
            (view.mBinding as BannerLayoutBinding).ultraViewPager.disableIndicator()
        }
        // The elvis binds tighter than the comparison, so a null pageTime counts as 0: auto-scroll
        // is set only for a positive value, and the !! below then sees a non-null value.
        if (pageTime ?: 0 > 0) {
            (view.mBinding as BannerLayoutBinding).ultraViewPager.setAutoScroll(pageTime!!)
        }
    }

}
