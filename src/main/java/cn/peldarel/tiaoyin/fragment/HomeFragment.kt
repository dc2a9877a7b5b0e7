/*
 * Builds the home screen's tabbed pager and keeps a shared sex filter, theme and tab badges in
 * step with the selected page. onCreateView inflates the layout and restores the filter from
 * KvStore, then onViewCreated builds the parallel tabTitles and fragments lists, whose first two
 * entries are fixed (follow list at 0, recommended card flow at 1) while the city and ranking tabs
 * depend on server config. The whisper observer, the page listener, tab clicks and the host-facing
 * select and refresh methods all index these lists, so both must keep the same length and order.
 * Public methods guard on lateinit fields because the host may call them before the view exists.
 */
package cn.peldarel.tiaoyin.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.dialogs.ExposureCardDialog
import app.kv.KvStore
import app.network.HttpClient
import app.room.LocationType
import app.session.SysDataManager
import app.session.UserSession
import app.util.ScreenUtils
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tianyin.circle.fragment.HomeCircleFragment
import cn.peldarel.tiaoyin.HomeFragmentViewModel
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.MainTabViewModel
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.databinding.FragmentHomeBinding
import cn.peldarel.tiaoyin.gallery.DayRankFragment
import cn.peldarel.tiaoyin.gallery.GoldRankFragment
import cn.peldarel.tiaoyin.gallery.HomeFlowFragment
import cn.peldarel.tiaoyin.gallery.ReplyTipManager
import cn.peldarel.tiaoyin.gallery.databinding.CardFilterBinding
import cn.peldarel.tiaoyin.gift.GoldEggManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.video.VideoFlowFragment
import cn.peldarel.tiaoyin.R
import state.TipsHolder
import ui.popup.FirstInstallState

class HomeFragment : BaseTabFragment() {

    /**
     * Serves pages straight from the fragments and tabTitles lists, so both must be filled before
     * the adapter is set in initViews.
     */
    private inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): BaseFragment = fragments[position]
        override fun getCount(): Int = fragments.size
        override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
    }

    /**
     * Retrofit service used only by loadTabData for the tab statistics request.
     */
    private val tabService = HttpClient.retrofit.create(MainApi::class.java)
    /**
     * Time of the last single tap on the already-selected tab; reset to 0 after a double-tap
     * refresh so a third tap starts a fresh pair.
     */
    private var lastTabClickTime: Long = 0
    private lateinit var binding: FragmentHomeBinding

    private lateinit var mainViewModel: MainTabViewModel
    private lateinit var homeViewModel: HomeFragmentViewModel

    private lateinit var filterBinding: CardFilterBinding
    /**
     * Holds the dialog built in setupFilter; applySex and showFilterDialog null-check it before
     * use.
     */
    private var filterDialog: Dialog? = null

    // Sex filter used when creating the flow tabs
    private var sexFilter = 0

    /**
     * Time of the last double-tap refresh, checked in bindTabClicks.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Counts onSupportVisible calls for this instance.
     */
    private var visibleCount: Int = 0
    private lateinit var tabTitles: ArrayList<String>
    private lateinit var fragments: ArrayList<BaseFragment>

    // --- Lifecycle ---

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentHomeBinding>(inflater, R.layout.fragment_home, container, false)
        binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)
        // The activity scope shares MainTabViewModel with anything else scoped to the host
        // activity; the home view model belongs to this fragment only.
        mainViewModel = ViewModelProvider(requireActivity()).get<MainTabViewModel>(MainTabViewModel::class.java)
        homeViewModel = ViewModelProvider(this).get<HomeFragmentViewModel>(HomeFragmentViewModel::class.java)

        // Inflate filter dialog
        filterBinding = DataBindingUtil.inflate<CardFilterBinding>(
            LayoutInflater.from(context), R.layout.card_filter, null, false
        )
        // Must run before initViews so sexFilter holds the stored value when the flow tabs are
        // created; the radio listener is attached later, so the setChecked calls in setupFilter do
        // not trigger applySex.
        setupFilter()

        GoldEggManager.fetchGoldEggs()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Whisper events go to index 1, the recommended HomeCardFlowFragment added in initViews; a
        // null event is ignored.
        UserSession.eventLive.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(obj: Any?) {
                if (obj != null) {
                    (fragments[1] as HomeCardFlowFragment).addWhisper(obj)
                }
            }
        })
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        visibleCount++

        FirstInstallState.setAgreed(visibleCount > 1)

        val ctx = requireContext()
        // Each time the fragment becomes visible it shows the exposure dialog and re-requests tab
        // statistics for the follow-tab dot.
        ExposureCardDialog.show(ctx)
        loadTabData()
    }

    // --- Tab setup ---

    private fun addCityTab() {
        val res = SysDataManager.sysResumeData
        if (res != null) {
            val appConf = res.appConf
            // The city tab is added only when the config flag equals 1; with no config or any
            // other value the global tab follows the circle tab directly.
            if (appConf != null && appConf.bolOpenCity == 1) {
                tabTitles.add("同城")
                fragments.add(
                    HomeCardFlowFragment.newInstance(
                        LocationType.tabThree(), sexFilter
                    )
                )
            }
        }
    }

    private fun addGlobalTab() {
        val res = SysDataManager.sysResumeData
        // Falls back to the built-in title when the resume data, its app config or globalDisText
        // is null.
        val title = res?.appConf?.globalDisText ?: "全球"
        tabTitles.add(title)
        fragments.add(
            HomeCardFlowFragment.newInstance(
                LocationType.tabFour(), sexFilter
            )
        )
    }

    private fun initViews(view: View?) {
        tabTitles = ArrayList()
        tabTitles.add("关注")
        tabTitles.add("推荐")

        fragments = ArrayList<BaseFragment>()
        // Index 0 is the follow list; the dot and refresh handling for position 0 assume this.
        fragments.add(HomeMyFollowFragment())

        val recommendFragment = HomeCardFlowFragment.newInstance(
            LocationType.recommend(), sexFilter
        )
        recommendFragment.mListener = object : HomeCardFlowFragment.Listener {}
        // Index 1 is the recommended flow; the whisper observer, the reply-tip rule and the
        // initial setCurrentItem(1) assume this.
        fragments.add(recommendFragment)

        tabTitles.add("圈子")
        fragments.add(HomeCircleFragment())

        addCityTab()
        addGlobalTab()

        // Add conditional ranking tabs
        val sysResData = SysDataManager.sysResumeData
        // Each rank tab appears only when its config flag is exactly 1, so the tab count ranges
        // from four to seven.
        if (sysResData?.appConf?.bolShowDayRank == 1) {
            tabTitles.add("总榜")
            fragments.add(DayRankFragment.create(1))
        }
        val sysResData2 = SysDataManager.sysResumeData
        if (sysResData2?.appConf?.bolShowGainRank == 1) {
            tabTitles.add("作品榜")
            fragments.add(GoldRankFragment())
        }

        // Apply saved sex filter to all fragments
        applySex(sexFilter)

        binding.viewPager.setAdapter(TabPagerAdapter(getChildFragmentManager()))
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles.toTypedArray())
        // Posted so the check runs after the tab strip is laid out; the logo shows only while the
        // strip reports it can still scroll horizontally.
        binding.tabLayout.post(Runnable {
            if (binding.tabLayout.canScrollHorizontally(0)) {
                binding.logoImage.setVisibility(View.VISIBLE)
            } else {
                binding.logoImage.setVisibility(View.GONE)
            }
        })
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.backButton.setOnClickListener(View.OnClickListener { showFilterDialog() })

        // Radio choices map to sex codes 1, 2 and 3; applySex also closes the dialog, so one pick
        // both applies and dismisses.
        filterBinding.filterGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            if (checkedId == filterBinding.filterMale.getId()) {
                applySex(1)
            } else if (checkedId == filterBinding.filterFemale.getId()) {
                applySex(2)
            } else if (checkedId == filterBinding.filterAll.getId()) {
                applySex(3)
            }
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                homeViewModel.currentTab = position

                // A dot on the follow tab marks new content; opening the tab clears the dot and
                // refreshes that list once.
                if (position == 0) {
                    if (binding.tabLayout.isDotShowing(0)) {
                        binding.tabLayout.hideDot(0)
                        fragments[0].refresh()
                    }
                }

                if (position != 1) {
                    ReplyTipManager.dismissReplyTip()
                }

                // Every page change stops voice playback.
                PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))

                val pos = position
                // The filter button is enabled only for fragment types that accept a sex filter or
                // rank setting.
                binding.backButton.setEnabled(
                    fragments[pos] is HomeCardFlowFragment ||
                    fragments[pos] is HomeFlowFragment ||
                    fragments[pos] is VideoFlowFragment ||
                    fragments[pos] is DayRankFragment
                )

                // Video pages switch to the dark tab theme and status bar style; every other page
                // switches back. The cast assumes the host activity is MainTabActivity.
                if (fragments[pos] is VideoFlowFragment) {
                    applyTheme(true)
                    (getActivity() as MainTabActivity).setStatusBarStyle(true, false)
                } else {
                    applyTheme(false)
                    (getActivity() as MainTabActivity).setStatusBarStyle(false, false)
                }

                val selected = fragments[position]
                // Selecting the city-scope card flow sets a location tip.
                if (selected is HomeCardFlowFragment && selected.scope == LocationType.tabThree()) {
                    val tips = requireContext().getString(R.string.city_location)
                    TipsHolder.setTips(tips)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Opens on the recommended tab rather than the follow tab.
        binding.viewPager.setCurrentItem(1)

        bindTabClicks()
    }

    /**
     * Applies one sex code to every filterable tab and persists it under the shared key only, not
     * the per-user key that setupFilter also reads; fragments of other types are skipped.
     */
    private fun applySex(sex: Int) {
        if (filterDialog != null) {
            filterDialog!!.dismiss()
        }
        for (fragment in fragments) {
            if (fragment is HomeFlowFragment) {
                fragment.setSexFilter(sex)
            }
            if (fragment is HomeCardFlowFragment) {
                fragment.setSexFilter(sex)
            }
            if (fragment is DayRankFragment) {
                fragment.setSex(sex)
            }
        }
        KvStore.putInt2("card_filter_sex", sex)
    }

    private fun bindTabClicks() {
        // Assumes the tab layout's first child is the row holding one view per tab, in page order.
        val bindParent = binding.tabLayout.getChildAt(0) as ViewGroup
        val bindCount = bindParent.getChildCount()
        for (bindIndex in 0 until bindCount) {
            val finalIndex = bindIndex
            // A tap on another tab just switches to it; the refresh logic below applies only to
            // the tab already selected.
            bindParent.getChildAt(bindIndex).setOnClickListener(View.OnClickListener { view ->
                if (binding.tabLayout.currentTab != finalIndex) {
                    binding.tabLayout.currentTab = finalIndex
                    return@OnClickListener
                }
                // A quick second tap on the current tab refreshes it, at most once per 500 ms
                val currentTime = System.currentTimeMillis()
                // A second tap 1 to 200 ms after the first counts as a double tap. Example: taps
                // at 1000 and 1150 ms give 150, so the page refreshes if the last refresh was at
                // or before 650 ms; a tap at 1300 then compares against 0 and only records its
                // time.
                if (currentTime - lastTabClickTime in 1..200) {
                    if (System.currentTimeMillis() - lastRefreshTime < 500) {
                        lastTabClickTime = System.currentTimeMillis()
                        return@OnClickListener
                    }
                    fragments.get(finalIndex).refresh()
                    lastRefreshTime = System.currentTimeMillis()
                    lastTabClickTime = 0
                    return@OnClickListener
                }
                lastTabClickTime = System.currentTimeMillis()
            })
        }
    }

    // --- Public API ---

    @SuppressLint("CheckResult")
    fun loadTabData() {
        // Returns quietly when called before onCreateView, since the dot lives on the tab layout.
        if (!::binding.isInitialized) {
            return
        }
        // The subscription is not kept and errors are only printed; a response with hasError set
        // changes nothing.
        tabService.fetchSysTab(1).subscribe({ data ->
            if (!data.hasError) {
                // A missing statistic counts as zero; a positive bolHasNewFalls shows the follow
                // dot, otherwise selectTabAt(0) clears it.
                if ((data.statistic?.bolHasNewFalls ?: 0) > 0) {
                    binding.tabLayout.showDot(0)
                } else {
                    selectTabAt(0)
                }
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    fun refreshCurrentTab() {
        if (!::binding.isInitialized) {
            return
        }
        // Uses the pager position as an index into fragments, matching the adapter order.
        val pos = binding.viewPager.getCurrentItem()
        fragments.get(pos).refresh()
    }

    fun refreshAllTabs() {
        for (fragment in fragments) {
            // The circle tab gets refreshAll; every other tab gets its plain refresh.
            if (fragment is HomeCircleFragment) {
                fragment.refreshAll()
            } else {
                fragment.refresh()
            }
        }
    }

    private fun applyTheme(toDark: Boolean) {
        // The binding's selected flag records the current theme, so repeated selections of pages
        // with the same theme do nothing.
        if (toDark == binding.getSelected()) {
            return
        }
        binding.setSelected(toDark)
        if (toDark) {
            binding.tabLayout.setTextSelectColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tabLayout.setTextUnselectColor(ContextCompat.getColor(requireContext(), R.color.white))
            // Dark mode fades the background from white to translucent black over 200 ms; light
            // mode below sets white at once with no animation.
            ObjectAnimator.ofArgb(
                binding.root, "backgroundColor",
                ContextCompat.getColor(requireContext(), R.color.white),
                ContextCompat.getColor(requireContext(), R.color.black_alpha70)
            )
                .setDuration(200)
                .start()
        } else {
            binding.tabLayout.setTextSelectColor(ContextCompat.getColor(requireContext(), R.color.font_primary))
            binding.tabLayout.setTextUnselectColor(ContextCompat.getColor(requireContext(), R.color.font_tertiary))
            binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    private fun setupFilter() {
        val ctx = requireContext()
        // The dialog is anchored at top center, offset by the card margin dimension.
        filterDialog = DialogHelper.showCenteredDialog(
            ctx, filterBinding.root, android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL,
            resources.getDimensionPixelOffset(R.dimen.card_margin)
        )

        val user = UserSession.user
        val uId: Any = user?.userBase?.uId ?: 0
        // Reads the shared key first, falling back to the per-user key (user id, or 0 with no
        // user) and then to 0.
        sexFilter = KvStore.getInt("card_filter_sex", KvStore.getInt("card_filter_sex" + uId, 0))
        // With no stored choice, defaults to the opposite of the user's sex: user 1 gives 2, user
        // 2 gives 1, anything else or no user gives 3.
        if (sexFilter == 0) {
            val s = UserSession.user?.userBase?.sex
            sexFilter = if (s == 1) 2
                        else if (s == 2) 1
                        else 3
        }
        when (sexFilter) {
            1 -> filterBinding.filterMale.setChecked(true)
            2 -> filterBinding.filterFemale.setChecked(true)
            else -> filterBinding.filterAll.setChecked(true)
        }
        // Writes the resolved value so later reads of the shared key skip the fallbacks.
        KvStore.putInt2("card_filter_sex", sexFilter)
    }

    private fun showFilterDialog() {
        if (filterDialog != null) {
            filterDialog!!.show()
        }
    }

    fun selectTabAt(position: Int) {
        // Only hides the dot on that tab; the selected page does not change.
        binding.tabLayout.hideDot(position)
    }

    fun selectTab(type: String, sex: Int, tabIndex: Int) {
        if (!::binding.isInitialized) {
            return
        }
        if ("gloableSingRank" == type) {
            applySex(sex)
            // Maps tabIndex to a rank tab title; indexOf yields -1 for a title not in tabTitles,
            // e.g. tabIndex 0 when the day-rank flag is off, and then the page stays put while the
            // sex filter is still applied.
            val rankIndex = when (tabIndex) {
                0 -> tabTitles.indexOf("总榜")
                1 -> tabTitles.indexOf("欧美榜")
                2 -> tabTitles.indexOf("粤语榜")
                else -> -1
            }
            if (rankIndex >= 0) {
                binding.viewPager.setCurrentItem(rankIndex)
            }
        } else if ("homeRecommend" == type) {
            // "推荐" is always at index 1, so this opens the recommended tab.
            binding.viewPager.setCurrentItem(tabTitles.indexOf("推荐"))
        }
    }

    // --- Video tab check ---
    fun isVideoTabSelected(): Boolean {
        // Guards on fragments because initViews, not onCreateView, fills it.
        if (!::fragments.isInitialized) return false
        val pos = binding.viewPager.currentItem
        // Reads the page through the adapter, which returns fragments[pos].
        return (binding.viewPager.adapter as FragmentPagerAdapter).getItem(pos) is VideoFlowFragment
    }
}
