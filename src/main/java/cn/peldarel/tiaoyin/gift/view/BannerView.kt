/*
 * Displays a horizontally scrolling, auto-advancing ad banner and reports taps as URL strings. The
 * init block inflates the layout and wires the UltraViewPager to an inner PagerAdapter. It also
 * styles a white dot indicator in the bottom-right corner and turns on endless looping. setData
 * replaces the adapter's list and refreshes the pager. Each page binds one AdData and sends that
 * ad's URL to callback when clicked.
 */
package cn.peldarel.tiaoyin.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import callback.BooleanCallback
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.BannerItemBinding
import cn.peldarel.tianyin.gift.databinding.BannerLayoutBinding
import cn.peldarel.tiaoyin.common.bean.AdData
import cn.peldarel.tiaoyin.common.bean.AdListData
import com.tmall.ultraviewpager.UltraViewPager

class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Read at click time, so assigning it after pages exist still takes effect; receives the
     * tapped page's URL.
     */
    var callback: BooleanCallback<String>? = null

    var mBinding: BannerLayoutBinding

    private val adapter: BannerPagerAdapter

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner_layout, this, true)
        adapter = BannerPagerAdapter()
        mBinding.ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        mBinding.ultraViewPager.adapter = adapter
        mBinding.ultraViewPager.initIndicator()

        //内置indicator配置
        mBinding.ultraViewPager.getIndicator()
            .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setFocusColor(resources.getColor(R.color.white))
            .setNormalColor(resources.getColor(R.color.white_30))
            .setRadius(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
            .setMargin(0, 0, resources.getDimensionPixelOffset(R.dimen.default_gap_12), resources.getDimensionPixelOffset(R.dimen.default_gap_12))
        mBinding.ultraViewPager.getIndicator().setGravity(Gravity.BOTTOM or Gravity.RIGHT)
        //设置indicator
        mBinding.ultraViewPager.getIndicator().build()
        //设置循环及自动轮播
        mBinding.ultraViewPager.setInfiniteLoop(true)
        // Advances a page every 10000 ms and, with infinite loop, wraps from the last page back to
        // the first.
        mBinding.ultraViewPager.setAutoScroll(10000)
    }

    fun setData(adData: AdListData?) {
        // A null AdListData or a null banner list shows zero pages instead of failing.
        val banner = adData?.banner ?: arrayListOf<AdData>()
        adapter.updateAds(banner)
    }

    private inner class BannerPagerAdapter : PagerAdapter() {

        private var mAds: List<AdData> = arrayListOf()

        fun updateAds(ads: List<AdData>) {
            mAds = ads
            // Replaces the whole list by reference and then asks the pager to rebuild its pages.
            mBinding.ultraViewPager.refresh()
        }

        override fun getCount(): Int {
            return mAds.size
        }

        override fun isViewFromObject(view: View, anyObject: Any): Boolean {
            // instantiateItem returns the page's root view as its key, so an identity check is
            // enough.
            return view === anyObject
        }

        override fun destroyItem(container: ViewGroup, position: Int, anyObject: Any) {
            container.removeView(anyObject as View)
        }

        override fun getItemPosition(anyObject: Any): Int {
            // Reporting every page as gone makes each existing page be recreated on refresh, so
            // changed ads appear instead of stale ones.
            return PagerAdapter.POSITION_NONE
        }

        @SuppressLint("CheckResult")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val b: BannerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner_item, null, false)
            val data = mAds[position]
            b.data = data
            // Prefers toUrl, then toAppUrl; with neither set, the callback receives an empty
            // string.
            val url = data.toUrl ?: data.toAppUrl ?: ""
            RxView.clicks(b.bannerItem)
                .subscribe({ callback?.callback(url) })
            container.addView(b.root)
            return b.root
        }
    }
}
