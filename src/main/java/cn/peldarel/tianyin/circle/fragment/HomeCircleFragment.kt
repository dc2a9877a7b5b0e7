/*
 * Hosts a ViewPager of circle pages, currently a single HomeCircleWhisperFragment, and reports how
 * long the tab stayed visible. The binding and page list are built once in onCreateView and kept
 * across later view re-creations. PageAdapter reads mFragments directly, so the pager shows
 * whatever that list holds. refresh() reaches only the selected page, while refreshAll() reaches
 * every page. onSupportVisible stamps lastVisibleTime, and the following onSupportInvisible reads
 * it to compute the visible span.
 */
package cn.peldarel.tianyin.circle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kotlin.math.roundToInt
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.FragmentHomeCircleBinding
import cn.peldarel.tiaoyin.common.service.CircleActions

class HomeCircleFragment : BaseFragment() {
    private lateinit var mBinding: FragmentHomeCircleBinding
    private var viewCreated = false
    private val mFragments = arrayListOf<BaseFragment>()
    private var titles: ArrayList<String>? = null

    private fun initView() {
        mFragments.add(HomeCircleWhisperFragment())
        mBinding.viewPager.adapter = PageAdapter(childFragmentManager)
        // The limit equals the page count, so every page stays attached; with the one page added
        // above it is 1.
        mBinding.viewPager.offscreenPageLimit = mFragments.size
    }

    fun refreshAll() {
        mFragments.forEach { it.refresh() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On a repeated onCreateView the existing root is returned before initView runs, so the
        // page list is not appended to a second time.
        if (!::mBinding.isInitialized) {
            mBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_home_circle,
                    container,
                    false
                )
        } else {
            return mBinding.root
        }

        initView()

        return mBinding.root
    }

    private var lastVisibleTime = 0L

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Reports elapsed seconds since the last onSupportVisible; e.g. 2600 ms gives 2.6f before
        // roundToInt. If the tab was never visible, lastVisibleTime is 0 and the span counts
        // from the epoch.
        CircleActions.reportTabTime(
            null,
            "7.1",
            ((System.currentTimeMillis() - lastVisibleTime) / 1000.0f).roundToInt()
        )
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        // Read by onSupportInvisible to measure this visible span.
        lastVisibleTime = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun refresh() {
        super.refresh()
        // Only the page under currentItem is refreshed, unlike refreshAll.
        mFragments[mBinding.viewPager.currentItem].refresh()
    }

    private inner class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Returns the kept instances, so the same fragment objects are served for each position.
         */
        override fun getItem(position: Int): BaseFragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles!![position]
        }
    }
}
