/*
 * Shows headline news items as a vertically scrolling, endlessly looping banner built on
 * UltraViewPager, with a dot indicator in the bottom-right corner. setData hands the items to an
 * inner PagerAdapter, which then asks the pager to refresh. Because the adapter reports every page
 * as changed, each refresh rebuilds all pages from the new list.
 */
package cn.peldarel.tiaoyin.im.widget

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
import cn.peldarel.tiaoyin.common.bean.HeadLineNews
import cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.HeadlinenewsItemBinding
import cn.peldarel.tiaoyin.im.databinding.HeadlinenewsLayoutBinding
import com.tmall.ultraviewpager.UltraViewPager

class HeadlinenewsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val adapter = HeadlinePagerAdapter()
    var callback: BooleanCallback<String>? = null

    var mBinding: HeadlinenewsLayoutBinding

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.headlinenews_layout,
            this, true
        )
        // Scroll mode, adapter and indicator are set up first; then the infinite loop and
        // auto-scroll are turned on, and auto-scroll moves to the next page every 5000 ms.
        mBinding.mViewPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL)
        mBinding.mViewPager.adapter = adapter
        mBinding.mViewPager.initIndicator()
        // The indicator dots stay horizontal even though the pages scroll vertically; right and
        // bottom margins of default_gap_12 keep them away from the edge.
        mBinding.mViewPager.indicator
            .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setFocusColor(resources.getColor(R.color.white))
            .setNormalColor(resources.getColor(R.color.white_30))
            .setRadius(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
            .setMargin(
                0, 0,
                resources.getDimensionPixelOffset(R.dimen.default_gap_12),
                resources.getDimensionPixelOffset(R.dimen.default_gap_12)
            )
        mBinding.mViewPager.indicator.setGravity(Gravity.RIGHT or Gravity.BOTTOM)
        mBinding.mViewPager.indicator.build()
        //设置页面循环播放
        mBinding.mViewPager.setInfiniteLoop(true)
        mBinding.mViewPager.setAutoScroll(5000)
    }


    /**
     * A null argument or a null msgList clears the banner by passing an empty list.
     */
    fun setData(data: HeadLineNews?) {
        adapter.setItems(data?.msgList ?: ArrayList())
    }

    private inner class HeadlinePagerAdapter : PagerAdapter() {
        private var items: List<HeadLineNewsItem> = ArrayList()
        fun setItems(data: List<HeadLineNewsItem>) {
            items = data
            // Refreshes right after the list is replaced so the pager redraws its pages from the
            // new items.
            mBinding.mViewPager.refresh()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without a parent; the container.addView call below attaches it.
            val itemBinding = DataBindingUtil.inflate<HeadlinenewsItemBinding>(
                LayoutInflater.from(
                    context
                ),
                R.layout.headlinenews_item,
                null,
                false
            )
            itemBinding.setItem(items[position])
            container.addView(itemBinding.root)
            // The root view is the page's key object, and isViewFromObject matches it by identity.
            return itemBinding.root
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager drop and re-create every page on refresh, so changed
            // items never show old views.
            return POSITION_NONE
        }


        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The cast holds because instantiateItem returns the view itself as the key.
            container.removeView(obj as View)
        }


        override fun getCount(): Int {
            return items.size
        }


        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }
}
