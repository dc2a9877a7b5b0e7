/*
 * Runs a three-page ViewPager of child fragments and keeps it in step with a radio group of tabs
 * in both directions. Checking a button moves the pager, restyles the tabs and the system bars and
 * sends a tab-enter stat; swiping a page checks the matching button. Hidden, pause, resume,
 * visibility-hint and refresh callbacks go only to the child on the current page, and only once
 * the binding exists. When it becomes visible again, a configured interval decides between
 * refreshing every child and lazily loading the current one. The first init data picks the
 * starting tab.
 */
package cn.peldarel.dpvideo

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.logging.Logger
import app.session.SysDataManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.dpvideo.databinding.DpvideoFragmentLayoutBinding
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import cn.peldarel.tiaoyin.common.stat.TabEnterEventStat
import com.gyf.immersionbar.ImmersionBar

class DPVideoFragment : BaseTabFragment() {

    private lateinit var binding: DpvideoFragmentLayoutBinding
    /**
     * Filled once in onViewCreated; a child's index is its page position and matches the button
     * mapping used throughout: 0 zhuiju, 1 hot, 2 select.
     */
    private val fragments = arrayListOf<BaseLazyLoadFragment>()
    private val titles = arrayListOf<String>()
    
    /**
     * Set only through setUserVisible and read only to decide whether choosing the hot tab sends
     * its stat.
     */
    private var userVisibleFlag = false

    private inner class VideoPagerAdapter(fm: androidx.fragment.app.FragmentManager) : 
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) 
    {
        override fun getItem(position: Int): BaseFragment = fragments[position]
        override fun getCount(): Int = fragments.size
        /**
         * POSITION_NONE tells the pager to treat every page as changed whenever the adapter is
         * notified, so pages are rebuilt instead of kept at cached positions.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
        /**
         * Returning null means the adapter adds nothing to the pager's saved state.
         */
        override fun saveState(): Parcelable? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dpvideo_fragment_layout, container, false)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // These callbacks can arrive before onCreateView, when the lateinit binding would throw if
        // read.
        if (!this::binding.isInitialized) return
        fragments[binding.viewPager.currentItem].onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        if (!this::binding.isInitialized) return
        fragments[binding.viewPager.currentItem].onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!this::binding.isInitialized) return
        fragments[binding.viewPager.currentItem].onResume()
    }

    /**
     * Milliseconds of the last onSupportInvisible; 0 means the fragment has not been hidden yet.
     */
    private var hiddenAt = 0L

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        hiddenAt = System.currentTimeMillis()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        val now = System.currentTimeMillis()
        val d = SysDataManager.sysResumeData
        val a = d?.appConf
        // The flush interval in seconds, or 0 when there is no resume data or no app config.
        val sec = if (d != null && a != null) a.zfmFlushTime else 0

        // Example: with sec = 60, hiddenAt = 1000 and now = 91000, the 90000 ms gap exceeds 60000,
        // so every child refreshes; with a shorter gap, nothing is loaded or refreshed at all.
        if (hiddenAt != 0L && sec > 0) {
            if (now - hiddenAt > sec * 1000) {
                for (frag in fragments) {
                    frag.refresh()
                }
            }
        } else if (fragments.isNotEmpty()) {
            fragments[binding.viewPager.currentItem].lazyLoad()
        }
    }
    
    private var defaultTabApplied = false

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guards against adding a second set of children when the view is re-created while this
        // fragment instance survives.
        if (fragments.isEmpty()) {
            fragments.add(DpListFragment.newFragment())
            fragments.add(DPHotFragment.factory.create())
            fragments.add(DpSelectFragment.newInstance())
            titles.add(getString(R.string.zhuiju))
            titles.add(getString(R.string.dp_hot))
            titles.add(getString(R.string.dp_select))
        }

        setAdapter(VideoPagerAdapter(childFragmentManager))
        // With three pages, a limit of 3 keeps every page attached instead of destroying it off
        // screen.
        binding.viewPager.offscreenPageLimit = 3

        binding.radioGroup.setOnCheckedChangeListener { _, i ->

            if (i == R.id.rb_hot) {
                // The hot tab gets white tab text and no dark status-bar font; the other tabs get
                // dark text and a dark status-bar font.
                ImmersionBar.with(this@DPVideoFragment).reset().navigationBarColor(R.color.white).init()
                binding.rbZhuiju.setTextColor(resources.getColor(R.color.white))
                binding.rbHot.setTextColor(resources.getColor(R.color.white))
                binding.rbSelect.setTextColor(resources.getColor(R.color.white))
            } else {
                ImmersionBar.with(this@DPVideoFragment).reset().statusBarDarkFont(true).navigationBarColor(R.color.white).init()
                binding.rbZhuiju.setTextColor(resources.getColor(R.color.drama_black))
                binding.rbHot.setTextColor(resources.getColor(R.color.drama_black))
                binding.rbSelect.setTextColor(resources.getColor(R.color.drama_black))
            }

            if (i == R.id.rb_hot) {
                // Setting the page fires onPageSelected, which checks the same, already-checked
                // button; that does not fire this listener again, so there is no loop.
                binding.viewPager.currentItem = 1
                binding.rbHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_size_50).toFloat())
                binding.rbZhuiju.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_size_34).toFloat())
                binding.rbSelect.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_size_34).toFloat())
                // Only the hot tab's stat depends on the host's visibility flag; the other two
                // tabs always send theirs.
                if (userVisibleFlag) {
                    TabEnterEventStat.newEvent("tab_enter")
                        .putString("curPage", "45").send()
                }
            } else if (i == R.id.rb_zhuiju) {
                TabEnterEventStat.newEvent("tab_enter")
                    .putString("curPage", "45.1").send()
                binding.viewPager.currentItem = 0
                binding.rbHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_size_34).toFloat())
                binding.rbZhuiju.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_size_50).toFloat())
                binding.rbSelect.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_size_34).toFloat())
                // Choosing zhuiju always refreshes page 0, even when it was already loaded.
                fragments[0].refresh()
            } else {
                TabEnterEventStat.newEvent("tab_enter")
                    .putString("curPage", "45.2").send()
                binding.viewPager.currentItem = 2
                binding.rbZhuiju.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_size_34).toFloat())
                binding.rbHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_size_34).toFloat())
                binding.rbSelect.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_size_50).toFloat())
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Any position other than 0 or 1 checks the select button, and the radio listener then
            // does the restyling and sends the stat.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding.rbZhuiju.isChecked = true
                    1 -> binding.rbHot.isChecked = true
                    else -> binding.rbSelect.isChecked = true
                }
            }
        })

        // Example: if the first data has defaultDramaTab = 3, target 2 checks select; null data
        // before any real data checks hot but leaves the flag unset, so later data still applies;
        // once applied, -1 checks nothing. A configured tab outside 1..3 checks nothing yet still
        // counts as applied.
        SysDataManager.sysInitLiveData.observe(this) { data ->
            // The configured default tab is applied only the first time init data arrives
            val targetTab = when {
                data != null && !defaultTabApplied -> {
                    // The !! throws if init data arrives without an app config.
                    val tab = data.appConfig!!.defaultDramaTab - 1
                    defaultTabApplied = true
                    tab
                }
                !defaultTabApplied -> 1
                else -> -1
            }
            when (targetTab) {
                0 -> binding.rbZhuiju.isChecked = true
                1 -> binding.rbHot.isChecked = true
                2 -> binding.rbSelect.isChecked = true
            }
        }
    }
    
    /**
     * Only stores the flag; nothing is sent or reloaded here.
     */
    fun setUserVisible(visible: Boolean) {
        userVisibleFlag = visible
    }
    
    /**
     * Does nothing before the view exists; otherwise it sends the same stat as a tab choice, even
     * for the hot tab when the visibility flag is off.
     */
    fun reportCurrentTab() {
        if (!this::binding.isInitialized) return
        val cur = binding.viewPager.currentItem
        // Page 0 reports "45.1", page 1 "45" and page 2 "45.2", as when each tab is chosen.
        val pageTag = when (cur) {
            0 -> "45.1"
            2 -> "45.2"
            else -> "45"
        }
        TabEnterEventStat.newEvent("tab_enter")
            .putString("curPage", pageTag).send()
    }
    
    
    
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!this::binding.isInitialized) return
        fragments[binding.viewPager.currentItem].setUserVisibleHint(isVisibleToUser)
        Logger.debug("${className} setUserVisibleHint($isVisibleToUser)")
    }
    
    /**
     * Only the current page refreshes; the other children keep their data.
     */
    override fun refresh() {
        super.refresh()
        if (!this::binding.isInitialized) return
        if (fragments.isNotEmpty()) {
            fragments[binding.viewPager.currentItem].refresh()
        }
    }
    
    private fun setAdapter(adapter: VideoPagerAdapter) {
        binding.viewPager.adapter = adapter
    }
}
