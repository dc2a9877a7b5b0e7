/*
 * Shows a user's profile page. It reads its launch fields, finishes at once when no user id was
 * given, and otherwise requests the profile from ProfileDetailsViewModel and highlight news from a
 * headline service. Each profile response updates the header bindings and photos. The first
 * response then builds the tab fragments, keeping only those whose checkProfile accepts it, and
 * later responses refresh only the visible tab. tabFragments backs the pager adapter, tab
 * selection and scroll notifications, so its order defines the tab indices.
 */
package cn.peldarel.tiaoyin.profile.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.tiaoyin.profile.BR
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.tiaoyin.common.bean.HeadLineNews
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gallery.CardState
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.databinding.IncludeProfileImgListBinding
import cn.peldarel.tiaoyin.profile.fragment.ProfileAccompanyFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileCWhisperFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileCallback
import cn.peldarel.tiaoyin.profile.fragment.ProfileCardFlowFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileGiftWallFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileInfoFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileLyricFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileMSheetFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileSongListFragment
import cn.peldarel.tiaoyin.profile.fragment.my.ProfileViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import app.session.SysDataManager
import app.session.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.ToastUtil

@SuppressLint("CheckResult")
@Route(path = "/u/detail")
class ProfileDetailsActivity : BaseActivity() {

    /**
     * Set from the "user" extra, then replaced by the response's user in bindProfile.
     */
    @JvmField
    var user: User? = null

    @JvmField
    var cardInfo: WhisperData? = null

    /**
     * onCreate finishes when this is null or empty, and the later userId!! calls rely on that
     * check having passed.
     */
    @JvmField
    var userId: String? = ""

    @JvmField
    var autoPlay: Boolean = true

    /**
     * Only the value "accompany" changes the starting tab, in getInitialTabIndex.
     */
    @JvmField
    var position: String? = null

    /**
     * Forwarded to profile loading, follow toggling, divorce requests and several tab fragments.
     */
    @JvmField
    var eventFrom: String = ""

    /**
     * Bound to showFollowButton in onCreate.
     */
    @JvmField
    var notJumpLive: Boolean? = false

    /**
     * Shown tabs in pager order. The list stays empty until the first profile response arrives, so
     * notifyCurrentFragment checks for that case.
     */
    private val tabFragments = mutableListOf<BaseFragment>()
    private lateinit var detailsViewModel: ProfileDetailsViewModel
    private lateinit var viewModel: ProfileViewModel
    private lateinit var binding: ActivityProfileDetailsBinding
    private val headlineService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    /**
     * Full candidate list, including fragments filtered out of tabFragments. It is cleared in
     * onDestroy.
     */
    private var fragments: MutableList<BaseFragment>? = null
    /**
     * Last app bar offset seen. A callback carrying the same offset is ignored.
     */
    private var verticalOffset = 0
    private var pagerAdapter: DetailsPagerAdapter? = null

    // Tells the current tab that scrolling has stopped
    private val resetStateTask = Runnable {
        // Each offset change removes and reposts this task, so it runs only after the app bar has
        // stayed still for 100 ms.
        notifyCurrentFragment(0)
    }

    private var imageAdapter = CommonRecyclerViewAdapter<ImageInfo>().apply {
        setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<ImageInfo> {
            // Example: a 1000 px list with spaceX 20 gives (1000 - 60) / 4 = 235 px per item. The
            // list width is read each time an item is bound.
            override fun bind(helper: BaseBindingViewHolder, item: ImageInfo) {
                // Four images per row, separated by three gaps
                helper.mBinding?.setVariable(
                    BR.itemWidth,
                    (((binding.imgLayoutInclude.imgList as IncludeProfileImgListBinding).recyclerView.width.toFloat() - (binding.imgLayoutInclude.imgList as IncludeProfileImgListBinding).recyclerView.spaceX * 3) / 4).toInt()
                )
            }

        })
    }

    /**
     * Sets up the horizontal photo strip. A tapped item with photoId 0 goes to openPhoto, and any
     * other item opens the image viewer.
     */
    private fun initImageList() {
        val layoutmanagr = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        (binding.imgLayoutInclude.imgList as IncludeProfileImgListBinding).recyclerView.layoutManager = layoutmanagr
        val type = ViewTypeDelegate<ImageInfo>().apply {
            registerClassType(ImageInfo::class.java, R.layout.item_sing_image)
        }
        imageAdapter.setMultiTypeDelegate(type)
        (binding.imgLayoutInclude.imgList as IncludeProfileImgListBinding).recyclerView.adapter = imageAdapter

        imageAdapter.setOnItemClickListener { _, _, position ->
            val imgInfo: ImageInfo = imageAdapter.getItem(position) ?: return@setOnItemClickListener
            if (imgInfo.photoId == 0L) {
                viewModel.openPhoto(this, imgInfo)
            } else {
                val list = mutableListOf<String>()
                // The viewer list keeps only items with a nonzero photoId, so the tapped index is
                // shifted down once for each earlier item with empty == 1. Example: tapping
                // position 3 with item 1 empty gives index 2. The index stays aligned only while
                // the empty items are exactly the photoId 0 items.
                var index = position
                imageAdapter.data.forEachIndexed { i, it ->
                    if (it.photoId != 0L) {
                        list.add(it.imgUrl)
                    }
                    // placeholder items are not part of the preview list
                    if (it.empty == 1 && i < position) {
                        index--
                    }
                }
                // Another user's photos report a user event, while the user's own photos call
                // loadCircleInfo instead.
                if (userId != UserSession.user?.userBase?.uId) {
                    BehaviorReporter.sendUserEvent(userId!!, 1)
                } else {
                    BehaviorReporter.loadCircleInfo(10)
                }
                UserRouter.openImageViewer(this, list, index)
            }
        }

        // The whole photo block is hidden when the list is empty.
        viewModel.imageList.observe(this) {
            imageAdapter.setNewData(it)
            if(it.isEmpty()) {
                binding.imgLayoutInclude.root.visibility = View.GONE
            }else {
                binding.imgLayoutInclude.root.visibility = View.VISIBLE
            }
        }
    }

    private fun bindProfile(it: UserProfileRsp) {
        it.user?.let { user ->
            this.user = user
            binding.user = user
            refreshUserUi()

            if (user.getHasProfileBg()) {
                ImmersionBar.with(this).reset().init()
            }

            // On the user's own profile, both controls that open the report and blacklist menu are
            // hidden.
            if (user.isSelf == 1) {
                binding.topInclude.moreButton.visibility = View.GONE
                binding.avatarImage.visibility = View.GONE
            }

            // The edit button is shown only when the profile's uId matches the csUser in app
            // config. It is never set back to false here.
            if (user.userBase?.uId == SysDataManager.sysInitData
                    ?.appConfig?.csUser?.userBase?.uId
            ) {
                binding.showEditButton = true
            }
        }

        // Tabs are built only on the first response. Later responses, such as a pull-to-refresh,
        // only call refresh on the current tab.
        if (tabFragments.isEmpty()) {
            fragments = mutableListOf(
                ProfileInfoFragment.newInstance(
                    userId!!,
                    it.user,
                    it.bolDonateRankInData,
                    it.bolMedalInData
                ),
                ProfileCardFlowFragment.newInstance(userId!!, eventFrom),
                ProfileSongListFragment.newInstance(userId!!, eventFrom),
                ProfileCWhisperFragment.newInstance(userId!!, eventFrom),
                ProfileGiftWallFragment.create(userId!!, it.user),
                ProfileLyricFragment.newInstance(userId!!),
                ProfileMSheetFragment.newInstance(userId!!),
                ProfileAccompanyFragment.newInstance(userId!!)

            )

            // Only ProfileCallback fragments whose checkProfile accepts the response become tabs.
            // The candidate order above is kept as the tab order.
            tabFragments.clear()
            fragments?.forEach { f ->
                if (f is ProfileCallback) {
                    if (f.checkProfile(it)) {
                        tabFragments.add(f)
                    }
                }
            }

            // Because the adapter returns POSITION_NONE, this rebuilds every page from the new
            // list.
            binding.viewPager.adapter?.notifyDataSetChanged()
            binding.tabLayout.setViewPager(binding.viewPager)

            val index = getInitialTabIndex(it)
            // Posted so the selection runs after the tab strip has been bound to the pager.
            binding.root.post { selectTab(this, index) }
        } else {
            tabFragments[binding.viewPager.currentItem].refresh()
        }
    }

    /**
     * The default is tab 1 when profileTab.bolShowCard is 1, otherwise tab 0, counted after
     * filtering. Example: position "accompany" with the accompany fragment at index 5 returns 5.
     * If that fragment was filtered out, the default stands.
     */
    private fun getInitialTabIndex(it: UserProfileRsp): Int {
        var index = if (it.profileTab?.bolShowCard == 1) 1 else 0
        if (!TextUtils.isEmpty(position)) {
            val targetFragment = tabFragments.firstOrNull { frag ->
                (frag is ProfileAccompanyFragment && position == "accompany")
            }
            if (targetFragment != null) {
                index = tabFragments.indexOf(targetFragment)
            }
        }
        return index
    }

    /**
     * Also called in onCreate with the injected user, and returns early when that user is null.
     * The toolbar is padded by the status bar height so its content sits below the status bar.
     */
    private fun refreshUserUi() {
        val currentUser = user ?: return
        binding.user = currentUser
        if (currentUser.getHasProfileBg()) {
            ImmersionBar.with(this).reset().init()
        }
        binding.toolbar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
    }

    companion object

    /**
     * Reads tabFragments on every call, so the page count follows whatever that list holds.
     */
    private inner class DetailsPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): BaseFragment = tabFragments[position]

        override fun getCount(): Int = tabFragments.size

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * The cast holds because bindProfile adds only ProfileCallback fragments to tabFragments.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            val f = tabFragments[position]
            return (f as ProfileCallback).getUserLabel(user)
        }
    }

    private fun initListeners() {
        binding.cardState = CardState.NONE

        RxView.clicks(binding.partnerInclude.root).subscribe {
            user?.let {
                UserRouter.showUserById(this, it.userBase!!.uId)
            }

        }

        RxView.clicks(binding.topInclude.closeButton).subscribe { finish() }

        RxView.clicks(binding.topInclude.moreButton).subscribe { showMoreMenu() }

        // Tapping the background image closes the page, just like the close button.
        RxView.clicks(binding.backgroundImage).subscribe { finish() }

        RxView.clicks(binding.avatarImage).subscribe { showMoreMenu() }

        // Sends the u_chat stat tagged with the user's eventFrom before opening the whisper chat.
        RxView.clicks(binding.contentLayout).subscribe {
            user?.let {
                EventStat.newEvent("u_chat").withFrom(it.eventFrom).send()
                ImRouter.openWhisper(this, it)
            }
        }

        // Does nothing when the user has no share data. Share results are ignored and share errors
        // are printed.
        RxView.clicks(binding.topInclude.shareButton).subscribe {
            user?.let { u ->
                u.share?.let { share ->
                    val shareItem =
                        ShareItem(share.h5Url, share.title, share.content, share.imgUrl)
                    ShareHelper.createShare(this, shareItem, user!!, 0)
                        .subscribe({ onShareResult(it) }, { onShareError(it) })
                }
            }
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, v ->
            if (verticalOffset == v) {
                return@OnOffsetChangedListener
            }
            verticalOffset = v
            binding.root.removeCallbacks(resetStateTask)
            binding.root.postDelayed(resetStateTask, 100)
            // Sends state 1 on every movement, and resetStateTask sends state 0 once movement
            // settles.
            notifyCurrentFragment(1)
            // Example: with the dimension at 150 px, an offset of -200 shows the toolbar and an
            // offset of -100 hides it.
            if (Math.abs(v) > resources.getDimension(R.dimen.default_gap_150)) {
                binding.toolbar.visibility = View.VISIBLE
            } else {
                binding.toolbar.visibility = View.INVISIBLE
            }
            // Pull-to-refresh is enabled only while the offset is not negative, that is, with the
            // app bar fully expanded.
            binding.refreshLayout.isEnabled = v >= 0
        })

        pagerAdapter = DetailsPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Any tab switch stops voice playback.
            override fun onPageSelected(position: Int) {
                stopVoicePlayback()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The observer clears isRefreshing when the new profile arrives.
        binding.refreshLayout.setOnRefreshListener {
            loadProfileData()
        }

        // The callback writes the new follow state into the user. Reassigning the same object
        // makes data binding re-read hasFollow.
        RxView.clicks(binding.bottomLayout).subscribe {
            if (binding.user == null)
                return@subscribe
            detailsViewModel.toggleFollow(binding.user, eventFrom) {
                binding.user?.userFollow?.hasFollow = if (it) 1 else 0
                binding.user = binding.user
            }

        }

        // Needs binding and viewModel, which onCreate sets before calling initListeners.
        initImageList()
    }

    /**
     * Menu entries are matched by their text. The divorce entry is added when the session uid
     * equals marryInfo's user uid or its yUser uid. If both sides of the first comparison are
     * null, they count as equal and the entry is added.
     */
    private fun showMoreMenu() {
        val user = this.user ?: return
        val laheiStr = if (user.userBlack?.hasBlack == 1) getString(R.string.unlahei) else getString(R.string.lahei)
        var list = arrayListOf(getString(R.string.report), laheiStr)
        val marryInfo = user.marryInfo
        if(marryInfo?.user?.userBase?.uId != UserSession.user?.userBase?.uId) {
            if(user.marryInfo?.yUser?.userBase?.uId == UserSession.user?.userBase?.uId) {
                list.add(getString(R.string.request_divorce))
            }
        }else {
            list.add(getString(R.string.request_divorce))
        }
        DialogHelper.showListDialog(this, list) { adapter, _, position ->
            when (adapter.data[position]) {
                getString(R.string.report) -> reportUser()
                laheiStr -> if (user.userBlack?.hasBlack == 1) undlacklistUser() else blacklistUser()
                getString(R.string.request_divorce) -> requestDivorce()
            }
        }
    }

    /**
     * A STOP request is posted only when stopAll reports true.
     */
    fun stopVoicePlayback() {
        if (AudioPlayManager.stopAll()) {
            PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        }
    }

    private fun onShareResult(result: ShareResult<Any>) {
    }

    private fun onShareError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Binding and view models are created before anything reads them. The empty-userId check runs
     * before listeners and loading, so no later userId!! call sees null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_details)
        detailsViewModel = ViewModelProvider(this).get(ProfileDetailsViewModel::class.java)
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        viewModel.setStatPage(PageFormatter.formatPage("4"))

        refreshUserUi()
        if (userId.isNullOrEmpty()) {
            finish()
            return
        }

        binding.viewModel = detailsViewModel
        binding.showFollowButton = notJumpLive

        initListeners()

        // Applies header fields first and photos next, then bindProfile builds or refreshes the
        // tabs.
        detailsViewModel.getProfileLiveData().observe(this) { it ->
            binding.topInclude.donateRank = it.bolDonateRankInData
            binding.topInclude.medalRank = it.bolMedalInData
            binding.topInclude.showMedal = it.bolMedalInData
            binding.topInclude.donateRankList = it.donateRankList

            binding.refreshLayout.isRefreshing = false
            binding.cpCabin = it.cpCabin

            // Feeds viewModel.imageList, which the observer in initImageList passes to the photo
            // strip.
            viewModel.updatePhotos(userId, it.photoList)
            bindProfile(it)
        }
        // The profile and headline requests start one after the other without waiting on each
        // other.
        loadProfileData()
        loadHeadlines()
    }

    private fun reportUser() {
        val uId = user?.userBase?.uId ?: ""
        UserRouter.report(this, uId, 6)
    }

    /**
     * The toast is shown and the page finishes only when the view model's callback runs.
     */
    private fun blacklistUser() {
        detailsViewModel.requestBlacklist(this, user!!) {
            ToastUtil.postTextToast(this, getString(R.string.blac_done))
            finish()
        }
    }

    private fun loadProfileData() {
        detailsViewModel.loadProfile(this, userId!!, eventFrom)
    }

    /**
     * Shows the un-blacklist toast and finishes the page when the view model's callback runs.
     */
    private fun undlacklistUser() {
        detailsViewModel.applyAgreementDivorce(user!!) {
            ToastUtil.postTextToast(this, getString(R.string.unblac_done))
            finish()
        }
    }

    /**
     * The result is bound to headLine and errors are printed.
     */
    private fun loadHeadlines() {
        headlineService.getHighMoment(userId!!, 1)
            .subscribe({ onHeadlinesLoaded(this, it) }, { onHeadlinesError(it) })
    }

    private fun onHeadlinesLoaded(activity: ProfileDetailsActivity, news: HeadLineNews) {
        activity.binding.headLine = news
    }

    private fun onHeadlinesError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun requestDivorce() {
        val user = this.user ?: return
        detailsViewModel.requestDivorce(this, user, eventFrom)
    }

    /**
     * Switches to the tab without animation.
     */
    private fun selectTab(activity: ProfileDetailsActivity, index: Int) {
        activity.binding.tabLayout.setCurrentTab(index, false)
    }

    override fun onPause() {
        super.onPause()
        BehaviorReporter.resetDefaultTab()
    }

    private fun notifyCurrentFragment(state: Int) {
        if (tabFragments.isEmpty()) {
            return
        }
        val f = tabFragments[binding.viewPager.currentItem]
        if (f is ProfileCallback) {
            f.onStateChanged(state)
        }
    }

    /**
     * Works with onPause, so the default tab is "5" only while this page is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        BehaviorReporter.defaultTab = "5"
    }

    /**
     * Clears only the candidate list. tabFragments is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragments?.clear()
    }
}
