/*
 * Shows one circle's detail screen. It loads the circle's details, its stick-top whispers and its
 * admin and owner list from two Retrofit services, binds the results into the data-bound header,
 * and hosts up to three whisper tabs in a ViewPager. loadDetails starts all three requests back to
 * back, and each response handler copes with arriving before or after the others. The tabs are
 * built once, from the first details response, into the shared fragments and pageTitles lists that
 * the pager adapter reads by position. Time on screen is measured from onResume to onStop and
 * reported when the screen stops.
 */
package cn.peldarel.tiaoyin.circle.activity

import cn.peldarel.bblib.network.RetrofitClient
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.circle.databinding.ActivityCircleDetailsBinding
import cn.peldarel.tiaoyin.circle.fragment.CircleAllWhisperFragment
import cn.peldarel.tiaoyin.circle.fragment.CircleBestWhisperFragment
import cn.peldarel.tiaoyin.circle.fragment.CircleReportWhisperFragment
import cn.peldarel.tiaoyin.circle.fragment.base.BaseCircleWhisperFragment
import cn.peldarel.tiaoyin.common.base.BaseRecordFromActivity
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserList
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout

import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import util.EmojiInserter
import app.util.ToastUtil
import rx.RxLifecycle

import widget.CircleMoreMenu
import widget.SortPopupWindow
import widget.StickTopActionDialog

import router.CircleNavigator

import cn.peldarel.tiaoyin.common.service.CircleApi
import repository.CircleRepository
import repository.CircleWhisperRepository
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.bblib.utils.TimeUtil
import cn.peldarel.bblib.image.ImageLoader
@Route(path = "/circle/details")
class CircleDetailsActivity : BaseRecordFromActivity(), View.OnClickListener {

    /**
     * Set in onResume and read in onStop, in milliseconds; for example, resumed at 10000 and
     * stopped at 25500 gives 15500 ms, reported as 15.5 seconds.
     */
    private var resumeTime = 0L
    private lateinit var binding: ActivityCircleDetailsBinding
    /**
     * service handles details, members and following; service2 only fetches the stick-top
     * whispers.
     */
    private val service = RetrofitClient.retrofit.create(CircleRepository::class.java)
    private val service2 = RetrofitClient.retrofit.create(CircleWhisperRepository::class.java)
    /**
     * fragments and pageTitles are kept index-aligned, because WhisperPagerAdapter reads both by
     * the same position; they stay empty until the first details response.
     */
    private val fragments = ArrayList<BaseCircleWhisperFragment>()
    private val pageTitles = ArrayList<String>()
    /**
     * Each tab fragment is created on first access in updateTabs and takes sortType and circleId
     * as they are at that moment; later sort changes reach it through applySortToFragments.
     */
    private val allWhisperFragment by lazy { CircleAllWhisperFragment.newInstance(sortType, circleId) }
    private val bestWhisperFragment by lazy { CircleBestWhisperFragment.newInstance(sortType, circleId) }
    private val reportWhisperFragment by lazy { CircleReportWhisperFragment.newInstance(circleId) }
    private lateinit var pagerAdapter: WhisperPagerAdapter
    /**
     * Returned as the record-from tag and passed as the "from" value when a whisper detail is
     * opened; nothing shown here reassigns it, which is why the later !! on it holds.
     */
    private var pageTag: String? = "8"
    private var sortType = 1

    @JvmField
    @Autowired(name = "cId")
    var circleId = 0L

    /**
     * Adapter for the stick-top list inside the header, separate from the lists the tab fragments
     * own.
     */
    private val whisperAdapter = CommonRecyclerViewAdapter<CWhisper>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatus(true)
        // The binding must exist before the setup calls below, because each one reads views from
        // it.
        binding = DataBindingUtil.setContentView(this, cn.peldarel.tiaoyin.circle.R.layout.activity_circle_details)

        // setupViewPager has to run before loadDetails, because the details response reaches
        // updateTabs, which uses the lateinit pagerAdapter created here.
        setupViewPager()
        bindClickListeners()
        loadDetails()
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        // Re-applied on every resume, so shares started from this screen carry its tag even after
        // another screen has changed it.
        ShareHelper.setFrom("8")
    }

    override fun onStop() {
        super.onStop()
        // Playback is stopped whenever the screen leaves the foreground, and then the visit length
        // is reported.
        stopVoicePlayback()
        val interval = System.currentTimeMillis() - resumeTime
        CircleApi.reportStayTime(
            circleId,
            "8",
            TimeUtil.formatSeconds(interval.toFloat() / 1000)
        )
    }

    /**
     * Posts a STOP request with argument 0 on the "play_request" channel; the sort callback posts
     * the same request.
     */
    private fun stopVoicePlayback() {
        PlayHub.engine.post(
            "play_request",
            PlayRequest(RequestStatus.STOP, 0)
        )
    }

    override fun getRecordFrom(): String? = pageTag

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // The header and the sticky top bar repeat some buttons, so pairs of ids share one branch;
        // actions that need the circle do nothing until the details have loaded.
        when (v?.id) {
            cn.peldarel.tiaoyin.circle.R.id.more, cn.peldarel.tiaoyin.circle.R.id.stick_more ->
                binding.circle?.let { CircleMoreMenu(this, it).showAsDropDown(v) }

            cn.peldarel.tiaoyin.circle.R.id.member_list, cn.peldarel.tiaoyin.circle.R.id.member_list_more ->
                binding.circle?.let { CircleNavigator.openMemberList(this, it) }

            cn.peldarel.tiaoyin.circle.R.id.follow -> toggleFollow()

            cn.peldarel.tiaoyin.circle.R.id.share, cn.peldarel.tiaoyin.circle.R.id.stick_share ->
                binding.circle?.let { CircleApi.share(this, it) }

            cn.peldarel.tiaoyin.circle.R.id.publish_cw -> {
                // bolCanAdd == 0 blocks publishing and shows the server's tipMsg instead. If the
                // circle is still null, the comparison is false and the else branch runs with a
                // null circle.
                if (binding.circle?.bolCanAdd == 0) {
                    ToastUtil.postTextToast(this, binding.circle!!.tipMsg)
                } else {
                    // The tab index is captured before navigating, so a returned whisper goes to
                    // the top (index 0) of the tab that was visible when publish was tapped.
                    val currentItem = binding.viewPager.currentItem
                    CircleNavigator.publishWhisper(
                        this,
                        binding.circle
                    ).subscribe({
                        // A null result leaves the list unchanged.
                        val whisper = it.data as CWhisper?
                        if (whisper != null) {
                            fragments[currentItem].adapter.addData(
                                0,
                                whisper
                            )
                        }
                    }, { it.printStackTrace() })
                }
            }

            cn.peldarel.tiaoyin.circle.R.id.refresh_btn -> {
                // Fully expands the app bar by resetting the behavior's offset to 0, which only
                // works when the behavior is an AppBarLayout.Behavior.
                val lp = binding.appBar.layoutParams
                val behavior = (lp as CoordinatorLayout.LayoutParams).behavior
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.topAndBottomOffset = 0
                    }
                }
                // Before the first details response there are no tabs, and getItem would index an
                // empty list, so the refresh is skipped.
                if (pagerAdapter.count > 0) {
                    pagerAdapter.getItem(binding.viewPager.currentItem).refresh()
                }
            }
        }
    }

    /**
     * The header's "more" button gets its listener in setupViewPager instead of here.
     */
    private fun bindClickListeners() {
        binding.stickShare.setOnClickListener(this)
        binding.stickMore.setOnClickListener(this)
        binding.header.share.setOnClickListener(this)
        binding.header.memberListMore.setOnClickListener(this)
        binding.header.memberList.setOnClickListener(this)
        binding.header.follow.setOnClickListener(this)
        binding.publishCw.setOnClickListener(this)
        binding.refreshBtn.setOnClickListener(this)
    }

    @SuppressLint("CheckResult")
    private fun loadMembers() {
        // The subscription is bound to ON_DESTROY, so a response that arrives after the activity
        // is destroyed is not delivered; a server-side error shows its usermsg as a toast.
        RxLifecycle.bindUntilEvent2(service.getMemberList(circleId, 1), this, Lifecycle.Event.ON_DESTROY).subscribe({
            if (it.hasError) {
                ToastUtil.postTextToast(this, it.error.usermsg)
            } else {
                // Only the first admin is shown in the header.
                if (it.adminList.user.size > 0) {
                    binding.header.admin = it.adminList.user[0] as User?
                }
                showOwners(it.ownerList)
                // The member area is hidden only when both the admin list and the owner list are
                // empty.
                if (it.adminList.user.isEmpty() && it.ownerList.user.isEmpty()) {
                    binding.header.memberLayout.visibility = View.GONE
                } else {
                    binding.header.memberLayout.visibility = View.VISIBLE
                }
            }
        }, { it.printStackTrace() })
    }

    @SuppressLint("CheckResult")
    private fun loadWhispers() {
        // Each whisper gets the viewer's role from the bound circle if the details have already
        // arrived; if not, loadDetails copies the role in later.
        RxLifecycle.bindUntilEvent2(service2.getTopWhispers(circleId), this, Lifecycle.Event.ON_DESTROY).subscribe({
            if (it.hasError) {
                ToastUtil.postTextToast(this, it.error.usermsg)
            } else {
                it.cWhisperList.cWhisper.forEach { cw ->
                    binding.circle?.let {
                        cw.myCircleRole = it.role
                    }
                }
                whisperAdapter.setNewData(it.cWhisperList.cWhisper)
            }
        }, { it.printStackTrace() })
    }

    @SuppressLint("CheckResult")
    private fun loadDetails() {
        RxLifecycle.bindUntilEvent2(service.getCircleDetails(circleId), this, Lifecycle.Event.ON_DESTROY)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(this, it.error.usermsg)
                } else {
                    // Assigning circle rebinds the whole header from the new object.
                    binding.circle = it.circle
                    updateTabs(it.circle)
                    // On a reload updateTabs returns early, but the existing fragments still
                    // receive the fresh circle here.
                    fragments.forEach { f -> f.setCircle(it.circle) }

                    // Covers the case where the whisper list came back before the details, so
                    // those rows still get their role and are redrawn.
                    if (whisperAdapter.data.size > 0) {
                        whisperAdapter.data.forEach { cw ->
                            binding.circle?.let {
                                cw.myCircleRole = it.role
                            }
                        }
                        whisperAdapter.notifyDataSetChanged()
                    }
                }
            }, { it.printStackTrace() })

        // These start right after the details request is subscribed, without waiting for its
        // response.
        loadWhispers()
        loadMembers()
    }

    @SuppressLint("CheckResult")
    private fun toggleFollow() {
        // Nothing happens before the details have loaded.
        val circle = binding.circle ?: return
        // bolFollowed is a 0/1 flag. On success the local flag is flipped and the same object is
        // reassigned, so the binding re-renders the follow button.
        if (circle.bolFollowed == 0) {
            CircleApi.follow(service, circle.cId!!)
                .subscribe({
                    if (it.hasError) {
                        ToastUtil.postTextToast(this, it.error.usermsg)
                    } else {
                        circle.bolFollowed = 1
                        binding.circle = circle
                    }
                }, {
                    it.printStackTrace()
                    ToastUtil.postTextToast(this, it.message)
                })
        } else {
            // A failed request shows the throwable's message as a toast, in both the follow and
            // the unfollow branch.
            CircleApi.unfollow(service, this, circle)
                .subscribe({
                    if (it.hasError) {
                        ToastUtil.postTextToast(this, it.error.usermsg)
                    } else {
                        circle.bolFollowed = 0
                        binding.circle = circle
                    }
                }, {
                    it.printStackTrace()
                    ToastUtil.postTextToast(this, it.message)
                })
        }
    }

    /**
     * Shows at most three owner avatars, in list order, and ignores any extra owners. For example,
     * with 2 owners the first two slots are filled and shown and the third is INVISIBLE; INVISIBLE
     * keeps the slot's space, where GONE would not.
     */
    private fun showOwners(ownerList: UserList) {
        when (ownerList.user.size) {
            0 -> {
                binding.header.smallOwner1.visibility = View.INVISIBLE
                binding.header.smallOwner2.visibility = View.INVISIBLE
                binding.header.smallOwner3.visibility = View.INVISIBLE
            }
            1 -> {
                ImageLoader.loadImage(
                    (ownerList.user[0] as User).userBase?.portraitUrl,
                    binding.header.smallOwner1
                )
                binding.header.smallOwner1.visibility = View.VISIBLE
                binding.header.smallOwner2.visibility = View.INVISIBLE
                binding.header.smallOwner3.visibility = View.INVISIBLE
            }
            2 -> {
                ImageLoader.loadImage(
                    (ownerList.user[0] as User).userBase?.portraitUrl,
                    binding.header.smallOwner1
                )
                ImageLoader.loadImage(
                    (ownerList.user[1] as User).userBase?.portraitUrl,
                    binding.header.smallOwner2
                )
                binding.header.smallOwner1.visibility = View.VISIBLE
                binding.header.smallOwner2.visibility = View.VISIBLE
                binding.header.smallOwner3.visibility = View.INVISIBLE
            }
            else -> {
                ImageLoader.loadImage(
                    (ownerList.user[0] as User).userBase?.portraitUrl,
                    binding.header.smallOwner1
                )
                ImageLoader.loadImage(
                    (ownerList.user[1] as User).userBase?.portraitUrl,
                    binding.header.smallOwner2
                )
                ImageLoader.loadImage(
                    (ownerList.user[2] as User).userBase?.portraitUrl,
                    binding.header.smallOwner3
                )
                binding.header.smallOwner1.visibility = View.VISIBLE
                binding.header.smallOwner2.visibility = View.VISIBLE
                binding.header.smallOwner3.visibility = View.VISIBLE
            }
        }
    }

    private fun setupViewPager() {
        binding.sortType = sortType
        // The status bar is translucent (see onCreate), so the header is padded down by the status
        // bar's height.
        binding.header.topLayout.setPadding(0, EmojiInserter.getStatusBarHeight(this), 0, 0)
        binding.header.more.setOnClickListener(this)
        setupAppBarListener()
        setupWhisperList()

        pagerAdapter = WhisperPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // There are at most three tabs, so a limit of 3 keeps every tab page alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The sort button is hidden on the report tab
            override fun onPageSelected(position: Int) {
                // indexOf returns -1 when the report tab was not added, so no position matches and
                // the sort button stays visible.
                val reportIndex = fragments.indexOf(reportWhisperFragment)
                if (position == reportIndex) {
                    binding.sortBtn.visibility = View.GONE
                } else {
                    binding.sortBtn.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.sortBtn.setOnClickListener {
            // Picking a sort updates the field and the binding, pushes the new type to the
            // sortable tabs, and stops playback unless AudioPlayManager reports state 0.
            SortPopupWindow(this, sortType) { type ->
                sortType = type
                binding.sortType = sortType
                applySortToFragments()

                if (!AudioPlayManager.isState(0)) {
                    PlayHub.engine.post(
                        "play_request",
                        PlayRequest(
                            RequestStatus.STOP,
                            0
                        )
                    )
                }
            }.showAsDropDown(
                it,
                -resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_50),
                resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_20)
            )
        }
    }

    private fun setupAppBarListener() {
        // Fades the top bar in once the header has scrolled past the threshold
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = Math.abs(verticalOffset)
            // The bar fades from alpha 0 at the threshold to 1 at full collapse. For example, with
            // a threshold of 300 px and a scroll range of 500 px, an offset of 400 gives
            // (400-300)/(500-300) = 0.5.
            val scrollRange = appBarLayout.totalScrollRange
            val refreshThreshold = resources.getDimension(cn.peldarel.bblib.R.dimen.default_gap_300)
            if (offset >= refreshThreshold) {
                binding.topBar.visibility = View.VISIBLE
                val fraction = (offset - refreshThreshold) / (scrollRange - refreshThreshold)
                binding.topBar.alpha = fraction
            } else {
                binding.topBar.visibility = View.INVISIBLE
            }
        })
    }

    private fun setupWhisperList() {
        // Only one row type is registered, so every stick-top whisper uses the same layout.
        val delegate = ViewTypeDelegate<CWhisper>()
        delegate.registerItemType(
            CWhisper::class.java,
            cn.peldarel.tiaoyin.circle.R.layout.item_circle_sticktop_whisper
        )
        whisperAdapter.setMultiTypeDelegate(delegate)
        binding.header.stickTopList.layoutManager = LinearLayoutManager(this)
        binding.header.stickTopList.adapter = whisperAdapter

        // The "manage" view in a row opens the action dialog. "sticktop" re-sets the same item to
        // redraw its row, while "cancel_sticktop" fetches the whole list again from the server.
        whisperAdapter.addChildClickViewIds(cn.peldarel.tiaoyin.circle.R.id.manage)
        whisperAdapter.setOnItemChildClickListener { adapter, _, position ->
            val whisper = adapter.data[position] as CWhisper
            StickTopActionDialog(this, whisper) { action ->
                if (action == "sticktop") {
                    adapter.setData(position, whisper)
                } else if (action == "cancel_sticktop") {
                    loadWhispers()
                }
            }.show()
        }
        whisperAdapter.setOnItemClickListener { adapter, _, position ->
            val whisper = adapter.data[position] as CWhisper
            CircleNavigator.openWhisperDetail(this, whisper = whisper, from = pageTag!!)
        }
    }

    /**
     * Only the all and best tabs take a sort type; the report tab is skipped.
     */
    private fun applySortToFragments() {
        fragments.forEach {
            if (it is CircleAllWhisperFragment) {
                it.changeWhisperType(sortType)
            } else if (it is CircleBestWhisperFragment) {
                it.changeWhisperType(sortType)
            }
        }
    }

    // Tabs are built only once, from the first details response
    private fun updateTabs(circle: Circle) {
        // The tabs are built only once, from the first details response; later reloads leave them
        // as they are, so the clear calls below only ever act on empty lists.
        if (fragments.isNotEmpty()) return

        pageTitles.clear()
        fragments.clear()
        // The tab order is all, then best if hasBestCW == 1, then report if role is 1 or 2. For
        // example, hasBestCW 0 with role 2 gives [all, report], with the report tab at index 1.
        fragments.add(allWhisperFragment)
        pageTitles.add(allWhisperFragment.title)
        if (circle.hasBestCW == 1) {
            fragments.add(bestWhisperFragment)
            pageTitles.add(bestWhisperFragment.title)
        }
        if (circle.role == 1 || circle.role == 2) {
            fragments.add(reportWhisperFragment)
            pageTitles.add(reportWhisperFragment.title)
        }
        // The adapter is notified first, so the tab strip it is then attached to sees the new page
        // count.
        pagerAdapter.notifyDataSetChanged()
        binding.tabLayout.setViewPager(binding.viewPager, pageTitles)
    }

    /**
     * Fetches the details, stick-top whispers and members again; the tab set does not change.
     */
    fun reload() {
        loadDetails()
    }

    /**
     * Fetches the stick-top list again from the server.
     */
    fun onWhisperUpdated(cWhisper: CWhisper) {
        loadWhispers()
    }

    /**
     * An inner class, so it reads the activity's fragments and pageTitles directly.
     */
    private inner class WhisperPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): BaseFragment = fragments[position]

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence? = pageTitles[position]

        /**
         * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, which is
         * needed because the tabs are filled in after the adapter is attached.
         */
        override fun getItemPosition(o: Any): Int = POSITION_NONE
    }
}
