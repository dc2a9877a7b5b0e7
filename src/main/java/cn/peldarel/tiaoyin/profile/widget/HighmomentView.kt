/*
 * Displays headline news items in a vertically scrolling, auto-advancing, looping pager with a dot
 * indicator at the bottom right; tapping a page opens a configured web page for the current user.
 * setData replaces the adapter's items and records the user id that each page's click handler
 * reads at tap time. The inner adapter inflates one bound page view per item and marks every page
 * for rebuilding when the data reloads.
 */
package cn.peldarel.tiaoyin.profile.widget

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
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.HeadLineNews
import cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.HighmomentLayoutBinding
import cn.peldarel.tiaoyin.profile.databinding.HightmomentItemBinding
import com.tmall.ultraviewpager.UltraViewPager
import app.session.SysDataManager
import com.jakewharton.rxbinding2.view.RxView

class HighmomentView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    var mBinding: HighmomentLayoutBinding

    private val adapter: HeadlinePagerAdapter

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.highmoment_layout, this, true
        )

        adapter = HeadlinePagerAdapter()

        mBinding.viewPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.initIndicator()

        mBinding.viewPager.indicator
            .setOrientation(
                UltraViewPager.Orientation.HORIZONTAL
            )
            .setFocusColor(resources.getColor(R.color.white))
            .setNormalColor(resources.getColor(R.color.white_30))
            .setRadius(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
            .setMargin(
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.default_gap_12),
                resources.getDimensionPixelOffset(R.dimen.default_gap_12)
            )
        mBinding.viewPager.indicator.setGravity(Gravity.BOTTOM or Gravity.RIGHT)
        mBinding.viewPager.indicator.build()
        mBinding.viewPager.setInfiniteLoop(true)
        // Pages advance on their own every 5000 ms, and infinite looping lets the last page wrap
        // to the first.
        mBinding.viewPager.setAutoScroll(5000)
    }

    private var userId: String? = null

    
    fun setData(data: HeadLineNews?, user: User?) {
        // A null HeadLineNews gives an empty list, so old pages are cleared; a null user stores an
        // empty id.
        val list = data?.msgList ?: arrayListOf()
        adapter.setItems(list)
        userId = user?.userBase?.uId ?: ""
    }

    var callback: BooleanCallback<String>? = null

    private inner class HeadlinePagerAdapter : PagerAdapter() {
        private var items: List<HeadLineNewsItem> = arrayListOf()

        fun setItems(data: List<HeadLineNewsItem>) {
            items = data
            // Reassigning the list alone does not update the pager, so it is told to reload.
            mBinding.viewPager.refresh()
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * The page is inflated without a parent and added by hand. Its root view doubles as the
         * page key, which is why isViewFromObject compares identity and destroyItem casts the key
         * back to a View.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<HightmomentItemBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.hightmoment_item, null, false
            )
            binding.setItem(items[position])
            container.addView(binding.root)

            RxView.clicks(binding.root).subscribe {
                // With no configured URL the tap does nothing. The id is appended after an
                // ampersand, so base?a=1 becomes base?a=1&yUId=42.
                val h5Url = SysDataManager.sysResumeData?.appConf?.hightMomentH5Url ?: return@subscribe
                WebViewLauncher.openUrlWithFullScreen(
                    context,
                    "$h5Url&yUId=$userId",
                    true
                )
            }

            return binding.root
        }

        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE makes the pager discard and recreate every page on a data change
            // instead of reusing old bound views.
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }
}
