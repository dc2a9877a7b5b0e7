/*
 * Shows a user's gift wall as a bottom-anchored dialog or a full-height page, with three tabbed
 * child pages that each render one list type (1, 2 or 3). onStart sends one request per type
 * through getGiftWallList. Each response is routed to the page for its type, and loadCount counts
 * requests still in flight so the shared header and refresh spinner update only when all have
 * returned. The pager and the radio tab group drive each other: swiping checks a radio, and
 * checking a radio moves the pager. A page's index plus one is its list type.
 */
package cn.peldarel.tiaoyin.profile.giftwall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.GiftwallFragmentBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

import com.jakewharton.rxbinding2.widget.RxRadioGroup

import cn.peldarel.tiaoyin.common.router.ProfileRouter

import cn.peldarel.tiaoyin.common.service.LiveRoomApi

import com.jakewharton.rxbinding2.view.RxView

import app.network.HttpClient

import app.session.UserSession
@SuppressLint("CheckResult")
@Route(path = "/profile/giftwall")
class GiftWallFragment : BaseDialogFragment() {
    lateinit var mBinding: GiftwallFragmentBinding
    private var api: LiveRoomApi? = null
    private var rule: String? = null
    /**
     * Chooses the dialog height and the loading binding flag, and is passed on to every page and
     * to the router calls.
     */
    private var isDialog = false
    private var allFragment: GiftWallAllFragment? = null
    private var zxFragment: GiftWallZxFragment? = null
    private var dcListFragment: GiftWallDcListFragment? = null
    private var user: User? = null
    private var room: RoomData? = null

    /**
     * Each of these is set to the time the latest request of its type was sent.
     */
    private var zxLoadTime: Long = 0
    private var dcLoadTime: Long = 0
    private var allLoadTime: Long = 0
    private var openTime: Long = 0
    /**
     * Shared by all three types: raised when a request is sent and lowered when it succeeds or
     * fails, so zero means nothing is pending.
     */
    private var loadCount = 0
    
    /**
     * Order fixes the page-to-type mapping: index 0 is type 1, index 1 is type 2, index 2 is type
     * 3.
     */
    private var fragments: List<BaseFragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog)
        api = HttpClient.retrofit.create(LiveRoomApi::class.java)
        
        // requireArguments throws if the fragment was created without arguments, so the caller
        // must always supply this bundle.
        isDialog = requireArguments().getBoolean("isDialog")
        user = requireArguments().getSerializable("user") as User?
        room = requireArguments().getSerializable("room") as RoomData?
        
        val height = if (isDialog) {
            resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_900)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        this.height = height
        cancelOutSide = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.giftwall_fragment, container, false)
        initView()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen reloads all three lists; loadCount
        // rises to 3 here.
        loadGiftList(1)
        loadGiftList(2)
        loadGiftList(3)
    }

    private fun initView() {
        gravity = Gravity.BOTTOM
        mBinding.user = user
        mBinding.loading = isDialog

        RxView.clicks(mBinding.headerImage).subscribe { dismiss() }
        RxView.clicks(mBinding.actionButton).subscribe { 
            ProfileRouter.toGiftPanel(requireActivity() as BaseActivity, UserSession.user!!, room, isDialog)
        }
        // rule stays null until the first type 3 response sets it.
        RxView.clicks(mBinding.avatarImage).subscribe { WebViewLauncher.openUrl(requireContext(), rule) }

        // The offset is 0 when the app bar is fully expanded and negative while it collapses, so
        // pull-to-refresh works only at the top.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            mBinding.refreshLayout.isEnabled = verticalOffset >= 0
        })

        setupViewPager()

        openTime = System.currentTimeMillis()
        // Page index + 1 is the list type of the current page
        mBinding.refreshLayout.setOnRefreshListener {
            // For example, on page 1 this reloads type 2 only, which raises loadCount to 1 and
            // lets that one reply stop the spinner.
            loadGiftList(mBinding.viewPager.currentItem + 1)
        }
    }

    private fun setupViewPager() {
        // With three pages, a limit of 3 keeps every page created, so a response can reach a page
        // the user has not opened yet.
        mBinding.viewPager.offscreenPageLimit = 3
        
        fragments = arrayListOf<BaseFragment>(
            GiftWallZxFragment.newInstance(1, user!!.userBase!!.uId, isDialog, room).also { zxFragment = it },
            GiftWallDcListFragment.newInstance(2, user!!.userBase!!.uId, isDialog, room).also { dcListFragment = it },
            GiftWallAllFragment.newInstance(3, user!!.userBase!!.uId, isDialog, room).also { allFragment = it }
        )
        
        mBinding.viewPager.adapter = object : WoWoViewPagerAdapter(childFragmentManager) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position] as Fragment
            // After recreation the pager hands back restored fragments, so the references follow
            // the instances it actually shows.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = super.instantiateItem(container, position)
                when (position) {
                    0 -> (item as? GiftWallZxFragment)?.let { zxFragment = it }
                    1 -> (item as? GiftWallDcListFragment)?.let { dcListFragment = it }
                    else -> (item as? GiftWallAllFragment)?.let { allFragment = it }
                }
                return item
            }
        }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Checking a radio also fires the checkedChanges subscription below; it then asks for
            // the page that is already current, which ViewPager ignores, so the two listeners do
            // not loop.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> mBinding.tabsLayout.jdRadio.isChecked = true
                    1 -> mBinding.tabsLayout.dcRadio.isChecked = true
                    else -> mBinding.tabsLayout.allRadio.isChecked = true
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        
        mBinding.viewPager.setCurrentItem(0, false)
        
        // Besides moving the pager, each tab change sets the bold style on the tabs through
        // highlightTab.
        RxRadioGroup.checkedChanges(mBinding.tabsLayout.tabGroup).subscribe(
            { checkedId ->
                highlightTab(checkedId)
                when (checkedId) {
                    mBinding.tabsLayout.jdRadio.id -> mBinding.viewPager.setCurrentItem(0, false)
                    mBinding.tabsLayout.dcRadio.id -> mBinding.viewPager.setCurrentItem(1, false)
                    else -> mBinding.viewPager.setCurrentItem(2, false)
                }
            },
            { it.printStackTrace() }
        )
    }

    /**
     * Marks the request as in flight, stamps its start time, then sends it; replies come back
     * through the subscriber below.
     */
    private fun loadGiftList(type: Int) {
        loadCount++
        when (type) {
            1 -> zxLoadTime = System.currentTimeMillis()
            2 -> dcLoadTime = System.currentTimeMillis()
            else -> allLoadTime = System.currentTimeMillis()
        }
        
        // A zId of 0 is sent when the fragment was opened without a room.
        api!!.getGiftWallList(type, user!!.userBase!!.uId, room?.zId ?: 0L).subscribe(
            { data ->
                loadCount--
                if (loadCount == 0) {
                    mBinding.targetUser = data.weekUser
                    mBinding.refreshLayout.isRefreshing = false
                }
                // A reply flagged hasError still lowers the counter but leaves the pages
                // unchanged.
                if (!data.hasError) {
                    when (type) {
                        1 -> zxFragment!!.setListData(data)
                        2 -> dcListFragment!!.bindData(data)
                        else -> {
                            allFragment?.bindData(data)
                            // The rule link and the wall summary are taken only from type 3
                            // responses.
                            rule = data.rule
                            mBinding.wallList = data.allInfo
                        }
                    }
                }
            },
            {
                it.printStackTrace()
                // A failure ends the refresh when it is the last one pending, but the target user
                // is not changed.
                loadCount--
                if (loadCount == 0) {
                    mBinding.refreshLayout.isRefreshing = false
                }
            }
        )
    }

    /**
     * The range includes childCount; getChildAt yields null for that index, and mapNotNull drops
     * it along with any child that is not a RadioButton.
     */
    private fun highlightTab(id: Int) {
        val tabGroup = mBinding.tabsLayout.tabGroup
        (0..tabGroup.childCount)
            .mapNotNull { tabGroup.getChildAt(it) as? RadioButton }
            .forEach { it.paint.isFakeBoldText = it.id == id
                it.invalidate()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            // Bottom padding covers whichever is taller: the system bars or the keyboard
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The top padding is forced to 0, and the side padding is kept as it is.
            view.setPadding(view.paddingLeft, 0, view.paddingRight, maxOf(systemBarInsets.bottom, imeInsets.bottom))
            insets
        }
        // Asks for insets to be dispatched so the listener runs at least once for this view.
        ViewCompat.requestApplyInsets(view)
    }
}
