/*
 * Hosts a three-page ViewPager of whisper feeds with a tab strip, and reports how long this tab
 * stays visible. onCreateView inflates the binding and then calls initViews. initViews builds the
 * page fragments, wires the adapter, tab layout and listeners, and opens on the recommend page.
 * Page changes post a stop request to PlayHub, and the follow icon calls followAndLog for the
 * bound user. onSupportVisible stamps a start time that onSupportInvisible turns into a stat
 * report.
 */
package cn.peldarel.tiaoyin.whisper

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jakewharton.rxbinding2.view.RxView
import app.network.HttpClient

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.WhisperFragmentBinding

import com.google.gson.JsonObject

class WhisperFragment : BaseTabFragment(), WhisperFlowFragment.TabListener {
    /**
     * Stays null until onCreateView inflates it; the !! accesses in initViews depend on that
     * order.
     */
    var binding: WhisperFragmentBinding? = null
        private set
    private var pagerAdapter: WhisperPagerAdapter? = null
    private var tabTitles: ArrayList<String>? = null
    lateinit var followFragment: WhisperFlowFragment
    /**
     * Page fragments in pager order; WhisperPagerAdapter reads items and count straight from this
     * list, so its order must match tabTitles.
     */
    private val fragments: ArrayList<BaseFragment> = ArrayList()
    private var followService: FollowService =
        HttpClient.retrofit.create(FollowService::class.java)
    private var statService: StatApi = HttpClient.retrofit.create(StatApi::class.java)
    private var userService: MainApi = HttpClient.retrofit.create(MainApi::class.java)
    /**
     * Wall-clock millis set by onSupportVisible; 0 means never shown, and reportVisibleDuration
     * then does nothing.
     */
    private var visibleStartTime = 0L
    private lateinit var userInfoService: MainApi

    @SuppressLint("CheckResult")
    private fun initViews() {
        userInfoService = HttpClient.retrofit.create(MainApi::class.java)
        tabTitles = ArrayList()
        tabTitles!!.add("关注")
        tabTitles!!.add("推荐")
        tabTitles!!.add("全球")
        followFragment = WhisperFlowFragment.newInstance(
            WhisperConfig.PAGE_FOLLOW
        )
        followFragment.tabListener = this
        // Cleared first so that a repeat onCreateView does not append a second set of pages.
        fragments.clear()
        fragments.add(followFragment)
        fragments.add(WhisperRecommendFragment.newInstance())
        fragments.add(
            WhisperFlowFragment.newInstance(
                WhisperConfig.PAGE_LATEST
            )
        )
        pagerAdapter = WhisperPagerAdapter(childFragmentManager)
        binding!!.viewPager.adapter = pagerAdapter
        binding!!.tabLayout.setViewPager(binding!!.viewPager, tabTitles!!.toTypedArray())
        // With three pages, a limit of 3 keeps every page fragment alive once it is created.
        binding!!.viewPager.offscreenPageLimit = 3

        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val request = PlayRequest(
                    RequestStatus.STOP, 0
                )

                // Every page switch posts a STOP request, asking the player to stop audio started
                // on the previous page.
                PlayHub.engine.post("play_request", request)
                // Page 0 holds followFragment, so landing on it clears that tab's dot.
                if (position == 0) {
                    if (binding!!.tabLayout.isDotShowing(0)) {
                        binding!!.tabLayout.hideDot(0)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        RxView.clicks(binding!!.followIcon).subscribe { o ->
            val prevIcon = binding!!.followIcon.drawable
            // The selected icon shows before the request returns; prevIcon keeps the old drawable
            // for the error path.
            binding!!.followIcon.setImageResource(R.drawable.icon_guanzhu_sel)
            followService.followAndLog(
                binding?.user?.userBase?.uId ?: return@subscribe,
                null, binding?.user, null, null
            ).subscribe({
                // A failed follow (hasError) puts the old icon back.
                if (it.hasError) {
                    binding?.followIcon?.setImageDrawable(prevIcon)
                }
                // After the follow answer, the share layout hides 3 seconds later.
                binding!!.root.postDelayed({
                    binding!!.shareLayout.visibility = View.GONE
                }, 3000)
            }) { obj: Throwable -> obj.printStackTrace() }
        }
        // The pager opens on the recommend page rather than page 0.
        binding!!.viewPager.currentItem = WhisperConfig.PAGE_RECOMMEND
    }

    // Reports how many seconds this tab stayed visible
    fun reportVisibleDuration() {
        if (visibleStartTime == 0L) return
        // Elapsed whole seconds by integer division, e.g. 95,400 ms gives 95.
        val time = (System.currentTimeMillis() - visibleStartTime) / 1000
        // Durations above 10000 seconds are dropped without a report.
        if (time > 10000) return
        val data = JsonObject()
        data.addProperty("time", time)
        data.addProperty("tab", 2)
        // Fire-and-forget: the result is ignored and errors only print their stack trace.
        statService.stat(16, data.toString()).subscribe({ o: Any? -> },
            { obj: Throwable -> obj.printStackTrace() })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.whisper_fragment, container, false)
        initViews()
        return binding!!.root
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        reportVisibleDuration()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        visibleStartTime = System.currentTimeMillis()
    }

    override fun selectTab(index: Int) {
        // Ignores index and always moves the pager to the recommend page.
        binding?.viewPager?.currentItem = WhisperConfig.PAGE_RECOMMEND
    }

    override fun unselectTab(index: Int) {
        // Tab 0's dot is cleared only when both the current page and the given index are the
        // follow page.
        if (binding?.viewPager?.currentItem == WhisperConfig.PAGE_FOLLOW && index == WhisperConfig.PAGE_FOLLOW) {
            binding?.tabLayout?.hideDot(0)
        }
    }

    private inner class WhisperPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Titles are looked up by position, so tabTitles needs an entry for every fragment.
            return tabTitles!![position]
        }
    }
}
