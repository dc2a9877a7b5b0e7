/*
 * Shows one circle's detail screen, with a collapsing header, pinned whispers, owner avatars and a
 * tab pager of whisper lists. onCreate builds the views and binds clicks, then loadCircleDetails
 * starts three requests at once: circle details, pinned whispers and the member list. The details
 * response creates the tabs once, gives the circle to every tab fragment and fills in the viewer's
 * role on pinned items that have already arrived. The fragments and fragmentTitles lists are
 * shared state behind the pager adapter and both tab strips. Sort changes go only to tabs that
 * support sorting, and onStop reports how long the screen was visible under the tab id "8".
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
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
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.ActivityCircleDetailsBinding
import cn.peldarel.tianyin.circle.fragment.CircleAllWhisperFragment
import cn.peldarel.tianyin.circle.fragment.CircleBestWhisperFragment
import cn.peldarel.tianyin.circle.fragment.CircleReportWhisperFragment
import cn.peldarel.tianyin.circle.fragment.base.BaseCircleWhisperFragment
import cn.peldarel.tianyin.circle.pop.CircleMorePopup
import cn.peldarel.tianyin.circle.pop.WhisperTypePopup
import cn.peldarel.tianyin.circle.pop.CWhisperStickTopMoreDialog
import cn.peldarel.tiaoyin.common.base.BaseRecordFromActivity
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CWhisperListFlow
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.CircleMemberList
import cn.peldarel.tiaoyin.common.bean.UserList
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.service.CWhisperApi
import cn.peldarel.tiaoyin.common.service.CircleApi
import cn.peldarel.tiaoyin.common.service.WhisperActions
import cn.peldarel.tiaoyin.common.service.CircleActions
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.PlayHub
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import cn.peldarel.bblib.image.ImageLoader
import kotlin.math.roundToInt
import app.network.HttpClient
import app.rx.bindUntilEvent2
import app.util.ScreenUtils
import app.util.ToastUtil

@Route(path = "/circle/details")
class CircleDetailsActivity : BaseRecordFromActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCircleDetailsBinding

    /**
     * Both services are created when the activity is constructed, so HttpClient.retrofit must be
     * ready by then.
     */
    private val circleService = HttpClient.retrofit.create(CircleApi::class.java)
    private val whisperService = HttpClient.retrofit.create(CWhisperApi::class.java)

    /**
     * Set in onResume and read in onStop to measure how long the screen was shown.
     */
    private var resumeTime: Long = 0

    /**
     * Parallel lists: the title at index i belongs to the fragment at index i, and the pager, both
     * tab strips and the publish callback all index into them by pager position.
     */
    private val fragments = ArrayList<BaseCircleWhisperFragment>()
    private val fragmentTitles = ArrayList<String>()

    /**
     * The lazy fragments read sortType and circleId when first used, normally in setupTabs. Later
     * sort changes reach them through setType, not through these initializers.
     */
    private val allWhisperFragment by lazy {
        CircleAllWhisperFragment.newInstance(sortType, circleId)
    }

    private val bestWhisperFragment by lazy {
        CircleBestWhisperFragment.newInstance(sortType, circleId)
    }

    /**
     * Also returned by getRecordFrom, which is why the non-null assertion in openStickTopWhisper
     * holds.
     */
    private var pageId = "8"

    @JvmField
    var circleId: Long = 0

    /**
     * Defaults to 1, is written by the sort popup and is pushed to the sortable tabs by
     * notifyFragmentsSortChanged.
     */
    private var sortType = 1

    private lateinit var pagerAdapter: DetailsPagerAdapter

    private val reportWhisperFragment by lazy {
        CircleReportWhisperFragment.newInstance(circleId)
    }

    /**
     * Backs the pinned-whisper list in the header. Both onWhisperListLoaded and the details
     * callback write myCircleRole on its items.
     */
    private val stickTopAdapter = CommonRecyclerViewAdapter<CWhisper>()

    /**
     * Opens the per-item manage dialog. Its callback redraws position i so that changes the dialog
     * makes to the whisper appear in the row.
     */
    private fun showStickTopMenu(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val c = adapter.data[i] as CWhisper
        val pop = CWhisperStickTopMoreDialog(this, c) {
            adapter.notifyItemChanged(i)
        }
        pop.show()
    }

    private fun openStickTopWhisper(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val c = adapter.data[i] as CWhisper
        CircleRouter.openCircleItemDetail(this@CircleDetailsActivity, cWhisper = c, from = getRecordFrom()!!)
    }

    private fun initViews() {

        binding.setSortType(sortType)

        // Pads the header top by the status bar height so its content starts below the status bar.
        binding.head.circleDetailsTop.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        binding.head.memberListMore.setOnClickListener(this)
        setupAppBar()
        setupStickTopList()

        pagerAdapter = DetailsPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // A limit of 3 keeps every tab alive once created, since there are at most three tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // If the report tab was never added, indexOf returns -1 and no position matches, so
            // the sort button stays visible on every tab.
            override fun onPageSelected(position: Int) {
                val index = fragments.indexOf(reportWhisperFragment)
                if (position == index) {
                    binding.sortBtn.visibility = View.GONE
                } else {
                    binding.sortBtn.visibility = View.VISIBLE
                }
            }
        })

        // The chosen type is stored first and then pushed to the fragments. The popup is placed
        // left by default_gap_50 and down by default_gap_20 from the button.
        binding.sortBtn.setOnClickListener {
            WhisperTypePopup(
                this@CircleDetailsActivity, this@CircleDetailsActivity.sortType
            ) { type ->
                sortType = type
                notifyFragmentsSortChanged()
            }
                .showAsDropDown(
                    it, -resources.getDimensionPixelOffset(R.dimen.default_gap_50),
                    resources.getDimensionPixelOffset(R.dimen.default_gap_20)
                )
        }

    }

    /**
     * Builds the tabs only once. Later details loads from reload() keep the existing tabs even if
     * hasBestCW or role has changed. For example, hasBestCW 0 with role 2 gives [all, report],
     * with the report tab at index 1.
     */
    private fun setupTabs(circle: Circle) {
        if (fragments.isNotEmpty()) {
            return
        }
        fragmentTitles.clear()
        fragments.clear()

        fragments.add(allWhisperFragment)
        fragmentTitles.add(allWhisperFragment.title)

        // bestWhisperFragment
        if (circle.hasBestCW == 1) {
            fragments.add(bestWhisperFragment)
            fragmentTitles.add(bestWhisperFragment.title)
        }

        if (circle.role == 1 || circle.role == 2) {
            //reportWhisperFragment
            fragments.add(reportWhisperFragment)
            fragmentTitles.add(reportWhisperFragment.title)
        }

        // Must run before the tab strips are attached so that they read the new page count and
        // titles.
        pagerAdapter.notifyDataSetChanged()
        binding.tabs.setViewPager(binding.viewPager, fragmentTitles.toTypedArray())
        // the pinned bar that shows once the header scrolls away has its own strip on the same pages
        binding.tabLayout.setViewPager(binding.viewPager, fragmentTitles.toTypedArray())
    }

    /**
     * currentItem is captured when publishing starts, so the new whisper goes to the top (index 0)
     * of the tab that was visible then, even if the user has since switched tabs. A null result
     * adds nothing.
     */
    private fun addWhisperToFragment(currentItem: Int, result: BBResult<CWhisper>) {
        val whisper = result.data as CWhisper?
        if (whisper != null) {
            fragments[currentItem].mAdapter.addData(0, whisper)
        }
    }

    @SuppressLint("CheckResult")
    private fun follow() {
        // Does nothing until the circle details have loaded.
        val circle = binding.circle ?: return
        // A bolFollowed of 0 goes through CircleActions.fetchCircle, and success sets it to 1. Any
        // other value goes through cancelFollow, and success sets it to 0. Reassigning
        // binding.circle refreshes the bound views. Errors, whether from the response or thrown,
        // show a toast and leave the flag unchanged.
        if (circle.bolFollowed == 0) {
            CircleActions.fetchCircle(circleService, circle.cId!!).subscribe({ commonData ->
                if (commonData.hasError) {
                    ToastUtil.postTextToast(this@CircleDetailsActivity, commonData.error.usermsg)
                } else {
                    circle.bolFollowed = 1
                    binding.circle = circle
                }
            }
            ) { throwable ->
                throwable.printStackTrace()
                ToastUtil.postTextToast(this@CircleDetailsActivity, throwable.message)
            }
        } else {
            CircleActions
                .cancelFollow(circleService, this, circle)
                .subscribe({ commonData ->
                    if (commonData.hasError) {
                        ToastUtil.postTextToast(this@CircleDetailsActivity, commonData.error.usermsg)
                    } else {
                        circle.bolFollowed = 0
                        binding.circle = circle
                    }
                }) { throwable ->
                    throwable.printStackTrace()
                    ToastUtil.postTextToast(this@CircleDetailsActivity, throwable.message)
                }
        }
    }

    /**
     * Only the all and best tabs take a sort type. The report tab is skipped, which matches the
     * sort button being hidden on that tab.
     */
    private fun notifyFragmentsSortChanged() {
        for (fragment in fragments) {
            if (fragment is CircleAllWhisperFragment) {
                fragment.setType(sortType)
            } else if (fragment is CircleBestWhisperFragment) {
                fragment.setType(sortType)
            }
        }
    }

    /**
     * Shows at most three owner portraits: with five owners, only user[0] to user[2] are loaded
     * and all three slots are visible. Unused slots become INVISIBLE rather than GONE, so the row
     * keeps its width.
     */
    private fun showOwnerAvatars(ownerList: UserList) {
        val size = ownerList.user.size
        if (size == 0) {
            binding.head.smallOwner1.visibility = View.INVISIBLE
            binding.head.smallOwner2.visibility = View.INVISIBLE
            binding.head.smallOwner3.visibility = View.INVISIBLE
        } else if (size == 1) {
            ImageLoader.loadImageToView(
                ownerList.user[0].userBase?.portraitUrl,
                binding.head.smallOwner1
            )
            binding.head.smallOwner1.visibility = View.VISIBLE
            binding.head.smallOwner2.visibility = View.INVISIBLE
            binding.head.smallOwner3.visibility = View.INVISIBLE
        } else if (size == 2) {
            ImageLoader.loadImageToView(
                ownerList.user[0].userBase?.portraitUrl,
                binding.head.smallOwner1
            )
            ImageLoader.loadImageToView(
                ownerList.user[1].userBase?.portraitUrl,
                binding.head.smallOwner2
            )
            binding.head.smallOwner1.visibility = View.VISIBLE
            binding.head.smallOwner2.visibility = View.VISIBLE
            binding.head.smallOwner3.visibility = View.INVISIBLE
        } else {
            ImageLoader.loadImageToView(
                ownerList.user[0].userBase?.portraitUrl,
                binding.head.smallOwner1
            )
            ImageLoader.loadImageToView(
                ownerList.user[1].userBase?.portraitUrl,
                binding.head.smallOwner2
            )
            ImageLoader.loadImageToView(
                ownerList.user[2].userBase?.portraitUrl,
                binding.head.smallOwner3
            )
            binding.head.smallOwner1.visibility = View.VISIBLE
            binding.head.smallOwner2.visibility = View.VISIBLE
            binding.head.smallOwner3.visibility = View.VISIBLE
        }
    }



    override fun onClick(v: View?) {
        val id = v?.id
        // The listeners sit on the binding's more_btn, share_btn and refresh_img (and stick_more_btn).
        if (id == R.id.stick_more || id == R.id.more || id == R.id.more_btn || id == R.id.stick_more_btn) {
            // Does nothing if tapped before circle details have loaded.
            val popupWindow = CircleMorePopup(this, binding.circle ?: return)
            popupWindow.showAsDropDown(v)
        } else if (id == R.id.share || id == R.id.stick_share || id == R.id.share_btn) {

            val c = binding.circle
            if (c != null) {
                CircleActions.share(this@CircleDetailsActivity, c)
            }
        } else if (id == R.id.member_list_more || id == R.id.member_list) {
            val circle = binding.circle
            if (circle != null) {
                CircleRouter.openCircleMembers(this, circle)
            }
        } else if (id == R.id.follow) {
            follow()
        } else if (id == R.id.publish_cw) {
            val c = binding.circle
            if (c != null && c.bolCanAdd == 0) {
                // Reached only when c is non-null, so the assertion holds. The tip message
                // replaces opening the publish flow.
                ToastUtil.postTextToast(this, (binding.circle)!!.tipMsg)
                return
            }
            val currentItem = binding.viewPager.currentItem
            // If details have not loaded yet, c is null, the check above passes and the post
            // starts with a null circle.
            CircleRouter.postToCircle(this, binding.circle)
                .subscribe(
                    { result -> addWhisperToFragment(currentItem, result) }
                ) { throwable -> throwable.printStackTrace() }
        } else if (id == R.id.refresh_btn || id == R.id.refresh_img) {
            (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let {
                if (it is AppBarLayout.Behavior) {
                    if (it.topAndBottomOffset != 0) {
                        it.topAndBottomOffset = 0
                    }
                }
            }

            pagerAdapter.let {
                if (it.count > 0) {
                    // getItem returns the shared fragments entry, so refresh is called on the same
                    // instance that the pager shows.
                    val f = it.getItem(binding.viewPager.currentItem)
                    f.refresh()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews and the click setup touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_details)
        initViews()
        bindClickListeners()
        loadCircleDetails()
    }

    private fun bindClickListeners() {
        binding.moreBtn.setOnClickListener(this)
        binding.shareBtn.setOnClickListener(this)
        binding.head.share.setOnClickListener(this)
        binding.head.memberList.setOnClickListener(this)
        binding.head.followButton.setOnClickListener(this)
        binding.publishCw.setOnClickListener(this)
        binding.refreshImg.setOnClickListener(this)
        binding.stickMoreBtn.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()

        // Uses the same "8" as pageId and the time report in onStop.
        WhisperActions.tab = "8"
    }


    override fun onStop() {
        super.onStop()
        stopVoicePlayback()
        // Time since the last onResume. For example, 12345 ms becomes 12.345 seconds before
        // roundToInt.
        val l = System.currentTimeMillis() - resumeTime
        CircleActions.reportTabTime(circleId, "8", (l.toFloat() / 1000).roundToInt())
    }

    private fun stopVoicePlayback() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }




    private fun onMemberListLoaded(list: CircleMemberList) {
        if (list.hasError) {
            ToastUtil.postTextToast(this, list.error.usermsg)
            return
        }

        // Only the first admin is bound to the header user view. The manager block is hidden only
        // when both the admin list and the owner list are empty.
        if (list.adminList.user.size > 0) {
            binding.head.setUser(list.adminList.user[0])
        }

        showOwnerAvatars(list.ownerList)

        if (list.adminList.user.isEmpty() && list.ownerList.user.isEmpty()) {
            binding.head.manager.visibility = View.GONE
        } else {
            binding.head.manager.visibility = View.VISIBLE
        }
    }

    private fun onWhisperListLoaded(flow: CWhisperListFlow) {
        if (flow.hasError) {
            ToastUtil.postTextToast(this, flow.error.usermsg)
            return
        }

        // Roles can only be filled in when details arrived first. Otherwise loadCircleDetails
        // fills them in later, because both requests run concurrently.
        for (c in flow.cWhisperList.cWhisper) {
            if (binding.circle != null) {
                c.myCircleRole = binding.circle!!.role
            }
        }

        // Replaces the whole pinned list, so a reload never duplicates items.
        stickTopAdapter.setNewData(flow.cWhisperList.cWhisper)
    }

    /**
     * The published whisper itself is ignored; the pinned list is fetched again.
     */
    fun onWhisperPublished(w: CWhisper) {
        loadWhisperList()
    }

    fun reload() {
        loadCircleDetails()
    }

    private fun setupAppBar() {
        binding.tabContainer.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        // The pinned tab bar is hidden until the header has scrolled default_gap_300, then fades
        // in linearly. For example, with that dimension at 300 px, a scroll range of 500 and an
        // offset of 400, the alpha is (400 − 300) / (500 − 300) = 0.5, reaching 1 when fully
        // collapsed.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            val offset = Math.abs(i)
            val scrollRange = layout.totalScrollRange
            val defaultTopY = resources.getDimension(R.dimen.default_gap_300)

            if (offset.toFloat() >= defaultTopY) {
                binding.tabContainer.visibility = View.VISIBLE
                val alpha =
                    (offset.toFloat() - defaultTopY) / (scrollRange.toFloat() - defaultTopY)
                binding.tabContainer.alpha = alpha
            } else {
                binding.tabContainer.visibility = View.INVISIBLE
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun loadCircleDetails() {
        circleService.getCircleDetails(circleId).bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY).subscribe({ response ->
            if (response.hasError) {
                ToastUtil.postTextToast(this@CircleDetailsActivity, response.error.usermsg)
                return@subscribe
            }

            val c = response.circle
            // Assigned before setupTabs, which reads hasBestCW and role from the same object.
            binding.circle = c
            setupTabs(c)
            for (fragment in fragments) {
                fragment.circle = c
            }
            // Covers the case where the pinned list loaded before the details, when the role could
            // not be set.
            if (stickTopAdapter.data.size > 0) {
                for (whisper in stickTopAdapter.data) {
                    if (binding.circle != null) {
                        whisper.myCircleRole = binding.circle!!.role
                    }
                }
                stickTopAdapter.notifyDataSetChanged()
            }
        }, { err -> err.printStackTrace() })

        // These two requests start right away and do not wait for the details response above.
        loadWhisperList()
        loadMemberList()
    }

    private fun setupStickTopList() {
        val multiTypeDelegate = ViewTypeDelegate<CWhisper>()
        multiTypeDelegate.registerClassType(CWhisper::class.java, R.layout.item_circle_sticktop_whisper)
        stickTopAdapter.setMultiTypeDelegate(multiTypeDelegate)
        binding.head.circleCwStick.layoutManager = LinearLayoutManager(this)
        binding.head.circleCwStick.adapter = stickTopAdapter
        // Taps on the manage child open the menu, and taps elsewhere on a row open the whisper's
        // detail page.
        stickTopAdapter.addChildClickId(R.id.manage)
        stickTopAdapter.setOnItemChildClickListener { adapter, view, position ->
            showStickTopMenu(
                adapter,
                view,
                position
            )
        }
        stickTopAdapter.setOnItemClickListener { adapter, view, position ->
            openStickTopWhisper(
                adapter,
                view,
                position
            )
        }
    }


    @SuppressLint("CheckResult")
    private fun loadMemberList() {
        // Requests the member list with a second argument of 1.
        circleService.getCircleMemberList(circleId, 1).bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY)
                .subscribe({ list -> onMemberListLoaded(list) }, { err -> onMemberListError(err) })
    }

    private fun onMemberListError(err: Throwable) {
        err.printStackTrace()
    }


    @SuppressLint("CheckResult")
    fun loadWhisperList() {
        whisperService.getStickTopWhisper(circleId).bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY)
                .subscribe({ flow -> onWhisperListLoaded(flow) }, { err -> onWhisperListError(err) })

    }

    private fun onWhisperListError(err: Throwable) {
        err.printStackTrace()
    }


    /**
     * Reads the activity's shared lists directly, so it only shows what setupTabs has put there.
     */
    private inner class DetailsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): BaseFragment {
            return fragments[position] as BaseFragment
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and re-add every page, so a changed tab
         * set is shown correctly.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence {
            return fragmentTitles[position]
        }
    }

    override fun getRecordFrom(): String? {
        return pageId
    }
}
