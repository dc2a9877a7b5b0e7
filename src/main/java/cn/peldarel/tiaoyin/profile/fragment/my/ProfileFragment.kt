/*
 * Runs the signed-in user's own profile tab: a header bound to UserSession.userProfileLive, a
 * paged grid of menu entries, a horizontal photo strip fed by ProfileViewModel, and a ViewPager of
 * sub-tabs. onCreateView wires all of it. Each profile emission rebuilds the menus, passes the
 * photos to the view model and refilters tabFragments out of fragmentList before the pager adapter
 * is set again. Red dots on the menu come from fetchSysTab(4) through onTabData. refreshAllTabs
 * and refreshCurrentTab reload sub-tabs and call loadDetails on the activity-scoped
 * ProfileDetailsViewModel. App bar movement reaches the current sub-tab as a dragging state and
 * turns into idle 100 ms after the last change.
 */
package cn.peldarel.tiaoyin.profile.fragment.my

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.peldarel.tiaoyin.profile.BR
import app.context.AppContext
import app.dialogs.ExposureCardDialog
import app.kv.KvStore
import app.network.HttpClient
import permission.PermissionHelper
import app.session.SysDataManager
import app.session.UserSession
import state.FlagState
import app.util.MediaPicker
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.common.bean.ProfileMenu
import cn.peldarel.tiaoyin.common.bean.SysTabData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.MarryRouter
import cn.peldarel.tiaoyin.common.router.ProfileTestRouter
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.router.VipRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.common.widget.pager.PagerGridLayoutManager
import cn.peldarel.tiaoyin.common.widget.pager.PagerGridSnapHelper
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.DialogSettingBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileBinding
import cn.peldarel.tiaoyin.profile.databinding.IncludeProfileImgListBinding
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel
import cn.peldarel.tiaoyin.profile.fragment.ProfileAccompanyFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileCWhisperFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileCallback
import cn.peldarel.tiaoyin.profile.fragment.ProfileCardFlowFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileGiftWallFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileInfoFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileLyricFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileMSheetFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileSongListFragment
import cn.peldarel.tiaoyin.profile.fragment.UploadProgressFrament
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.math.abs

/**
 * Most members read binding, so the entry points other callers use (updateUser, refreshForAccess,
 * refresh) first check ::binding.isInitialized. selectTabByType and onSupportVisible do not check
 * it.
 */
class ProfileFragment : BaseTabFragment() {
    private lateinit var binding: FragmentProfileBinding
    private lateinit var detailsViewModel: ProfileDetailsViewModel
    /**
     * Retrofit service proxies are created once, when the fragment is constructed, from the shared
     * HttpClient.retrofit instance.
     */
    private val userService = HttpClient.retrofit.create(UserService::class.java)
    private val mainService = HttpClient.retrofit.create(MainApi::class.java)
    private val userApi = HttpClient.retrofit.create(UserApi::class.java)
    private val statService = HttpClient.retrofit.create(StatApi::class.java)
    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    /**
     * Each photo cell gets its width from the binder set in init, not from its layout.
     */
    private val imageAdapter = CommonRecyclerViewAdapter<ImageInfo>()
    private val menuAdapter = CommonRecyclerViewAdapter<ProfileMenu>()
    /**
     * Stays null until setupTabs runs; while it is null the profile observer skips all tab
     * rebuilding.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Holds every possible sub-tab in a fixed order. Its indexes serve as page ids in getItemId,
     * and onSupportVisible expects element 0 to be a ProfileInfoFragment.
     */
    private var fragmentList: List<BaseFragment>? = null
    /**
     * Holds the sub-tabs actually shown, in fragmentList order; pager positions and
     * viewPager.currentItem index straight into this list.
     */
    private val tabFragments = mutableListOf<BaseFragment>()
    /**
     * KvStore key that marks the first-entry gallery reminder as already shown.
     */
    private val firstEntryTabId = "profile_unfirst"
    private lateinit var viewModel: ProfileViewModel
    /**
     * Set after the interest test is opened; onSupportVisible clears it and reloads the sys tab
     * data once.
     */
    private var pendingRefresh = false
    /**
     * Holds the last profileTab.bolShowCard value seen, with null treated as 0; updateCardTab only
     * moves the tab when this value changes.
     */
    private var lastShowCard = 0
    /**
     * Holds the last app bar offset received, so repeated callbacks with the same offset are
     * ignored.
     */
    private var lastAppBarOffset = 0
    /**
     * Holds the latest sys tab response without an error; the mall entry cannot open while this is
     * null.
     */
    private var sysTabData: SysTabData? = null
    /**
     * Built once, on first use, with the dot taken from sysTabData at that moment. onTabData
     * refreshes its dot along with the voice test and who-sees-me dots.
     */
    private val mallMenu by lazy {
        ProfileMenu(AppContext.application!!.getString(R.string.profile_mall), R.drawable.icon_me_sc, sysTabData?.isHaveNewMall ?: false)
    }
    /**
     * Built without a dot value; onTabData sets showDot from isHaveNewTest. This instance is the
     * same object buildMenus adds, so it can be changed in place and refreshed.
     */
    private  val voiceTestMenu by lazy {
        ProfileMenu(AppContext.application!!.getString(R.string.profile_voice_test), R.drawable.btn_me_jtcs)
    }
    /**
     * The first dot value needs visitShowRedDot == 1 and a user who is not a VIP; a missing user
     * counts as not a VIP, because isVip() != true. onTabData later widens the rule to VIPs who
     * have new visits.
     */
    private val whoSeeMeMenu by lazy {
        val data = SysDataManager.sysResumeData?.appConf
        val showRedPoint = (data?.visitShowRedDot == 1) && (UserSession.user?.isVip() != true)
        ProfileMenu(AppContext.application!!.getString(R.string.my_see_me), R.drawable.btn_me_wdkjw, showRedPoint)
    }
    /**
     * A single shared instance, so removeCallbacks can cancel the reset that is still pending
     * before a new one is posted.
     */
    private val resetScrollRunnable = Runnable {
        resetScrollState()
    }

    /**
     * The first button sends sex "1" and the second sends "2". The response goes to checkError,
     * and a failed request is only printed.
     */
    @SuppressLint("CheckResult")
    private fun showSexSelectDialog() {
        DialogHelper.showMessageTwoButtonDialog(
            requireContext(),
            "请先设置性别，设定后不能再改了哟～",
            Runnable {
                userApi.updateProfile(hashMapOf("sex" to "1")).subscribe({
                    checkError(it)
                }, { it.printStackTrace() })
            },
            Runnable {
                userApi.updateProfile(hashMapOf("sex" to "2")).subscribe({
                    checkError(it)
                }, { it.printStackTrace() })
            },
            "男", "女"
        )
    }

    /**
     * A server error is shown as its usermsg toast. On success every visible sub-tab and the
     * details are reloaded, so views that depend on the new sex update.
     */
    private fun checkError(bbResult: UserProfileRsp) {
        if (bbResult.hasError) {
            ToastUtil.postTextToast(context, bbResult.error.usermsg)
        } else {
            refreshAllTabs()
        }
    }

    /**
     * Inflates the dialog layout without a parent and shows it centred. Close only dismisses it;
     * confirm dismisses it and opens the user info editor for the session user.
     */
    @SuppressLint("CheckResult")
    private fun showGalleryRemindDialog() {
        val dialogBinding: DialogSettingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_setting, null, false
        )!!
        val dialog = DialogHelper.showCenteredDialog(
            requireContext(),
            dialogBinding.root,
            Gravity.CENTER
        )
        RxView.clicks(dialogBinding.ivClose).subscribe { dialog?.dismiss() }
        RxView.clicks(dialogBinding.tvConfirm).subscribe {
            dialog?.dismiss()
            UserRouter.editUserInfo(requireContext(), UserSession.user, false)
        }
    }

    /**
     * Posts a STOP request on the "play_request" channel, and only while AudioPlayManager reports
     * playback. This runs before the interest test opens.
     */
    private fun stopVoicePlay() {
        if (AudioPlayManager.isPlaying()) {
            PlayHub.engine.post(
                "play_request",
                PlayRequest(RequestStatus.STOP, 0)
            )
        }
    }

    /**
     * Returns early when the fragment is detached or its view was never created. The bound user is
     * replaced only when one is already bound and its uId differs. Example: bound "a", incoming
     * "b" leads to rebind and full refresh; incoming "a", or nothing bound yet, changes nothing.
     */
    fun updateUser(user: User) {
        if (activity == null) {
            return
        }
        if (!::binding.isInitialized || context == null) {
            return
        }
        if (binding.user != null) {
            if (binding.user?.userBase?.uId != user.userBase?.uId) {
                binding.user = user
                refreshAllTabs()
            }
        }
    }

    /**
     * Refreshes each visible sub-tab, then reloads the header details.
     */
    private fun refreshAllTabs() {
        for (it in tabFragments) {
            it.refresh()
        }
        loadDetails()
    }

    /**
     * Loads the profile for the session uId, or an empty string when there is none. The load is
     * tied to viewLifecycleOwner, so this needs the view to exist.
     */
    private fun loadDetails() {
        detailsViewModel.loadProfile(viewLifecycleOwner, UserSession.user?.userBase?.uId ?: "", null)
    }

    /**
     * Reloads only the sys tab data (menu dots and medal flag), not the profile; it does nothing
     * before the view exists.
     */
    fun refreshForAccess() {
        if (!::binding.isInitialized) {
            return
        }
        loadSysTabData()
    }

    /**
     * The item width is computed when each cell is bound, so it uses the measured width of the
     * recycler at that moment: four cells share it after three gaps. Example: width 1000, spaceX
     * 20 gives (1000 − 3·20) / 4 = 235.
     */
    init {
        imageAdapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<ImageInfo> {
            override fun bind(helper: BaseBindingViewHolder, item: ImageInfo) {
                helper.mBinding?.let {
                    it.setVariable(
                        BR.itemWidth,
                        (((binding.menuSection.imageSection.imgList as IncludeProfileImgListBinding).recyclerView.width.toFloat() - 3 * (binding.menuSection.imageSection.imgList as IncludeProfileImgListBinding).recyclerView.spaceX) / 4).toInt()
                    )
                }
            }
        })
    }

    /**
     * Only stops the pull-to-refresh spinner; it loads no data.
     */
    override fun refresh() {
        if (::binding.isInitialized) {
            binding.refreshLayout.setRefreshing(false)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // Scoped to the activity, so this view model is shared with other fragments of the same
        // host. Its headline LiveData drives binding.news.
        detailsViewModel  = ViewModelProvider(requireActivity()).get(ProfileDetailsViewModel::class.java)
        detailsViewModel.getHeadLineLiveData().observe(viewLifecycleOwner, {
            binding.news = it
        })
        // Scoped to this fragment; its stat page uses the same formatted page key "4" that the
        // stay-time event and the routers use.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        viewModel.setStatPage(PageFormatter.formatPage("4"))
        binding.flag = false
        binding.viewModel = detailsViewModel
        // Every profile emission rebinds the header, the donation rank and the medal data, and
        // rebuilds the menu so conditional entries follow the new user.
        UserSession.userProfileLive.observe(viewLifecycleOwner, { rs ->
            binding.user = rs.user
            binding.menuSection.profileRsp = rs
            binding.topBinding.userList = rs.donateRankList
            binding.topBinding.level = rs.bolDonateRankInData
            binding.topBinding.count = rs.bolMedalInData
            buildMenus()

            if (::viewModel.isInitialized) {
                viewModel.updatePhotos(UserSession.user?.userBase?.uId, rs.photoList)
            }

            // tabFragments is rebuilt from scratch: each fragment in fragmentList whose
            // checkProfile accepts rs is kept, in the original order. ProfileInfoFragment gets the
            // new data even when it is filtered out. Every element must implement ProfileCallback
            // for the cast to succeed.
            val adapter = pagerAdapter
            if (adapter != null) {
                tabFragments.clear()
                fragmentList?.forEach {
                    if ((it as ProfileCallback).checkProfile(rs) && !tabFragments.contains(it)) {
                        tabFragments.add(it)
                    }
                    if (it is ProfileInfoFragment) {
                        it.update(binding.user!!, rs.bolDonateRankInData, rs.bolMedalInData)
                    }
                }
                // Setting the adapter again makes the pager read the new count; with POSITION_NONE
                // all pages are looked up again.
                binding.viewPager.adapter = adapter
                // When the selected tab no longer exists, the selection is clamped to the last
                // remaining one. Example: tab 5 selected with 4 tabs left selects tab 3.
                if (binding.tabLayout.currentTab >= tabFragments.size) {
                    binding.tabLayout.notifyDataSetChanged()
                    binding.tabLayout.setCurrentTab(tabFragments.size - 1, false)
                }
                // setViewPager rebinds the tab strip to the pager, so the current index is saved
                // first and restored after. updateCardTab then gets that index.
                val currentItem = binding.tabLayout.currentTab
                binding.tabLayout.setViewPager(binding.viewPager)
                binding.tabLayout.setCurrentTab(currentItem)
                updateCardTab(rs, currentItem)
            }
        })

        // AppBarLayout reports 0 when fully expanded and negative values while collapsing. Each
        // new offset reports DRAGGING to the current sub-tab right away and moves the pending IDLE
        // 100 ms further out, so IDLE arrives only after the bar has stopped moving.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, state ->
            if (lastAppBarOffset == state) {
                return@OnOffsetChangedListener
            }
            lastAppBarOffset = state
            binding.root.removeCallbacks(resetScrollRunnable)
            binding.root.postDelayed(resetScrollRunnable, 100)
            notifyTabScroll(RecyclerView.SCROLL_STATE_DRAGGING)
            state.apply {
                // The toolbar layer shows once the bar has collapsed more than the default_gap_150
                // dimension. Pull-to-refresh is enabled only at offset 0 and above, so pulling
                // down does not compete with re-expanding the bar.
                if (abs(this) > resources.getDimension(R.dimen.default_gap_150)) {
                    binding.toolbarLayer.visibility = View.VISIBLE
                } else {
                    binding.toolbarLayer.visibility = View.INVISIBLE
                }
                binding.refreshLayout.isEnabled = state >= 0
            }
        })
        // The spinner is stopped at once instead of waiting for the reloads started by
        // refreshCurrentTab.
        binding.refreshLayout.setOnRefreshListener {
            refreshCurrentTab()
            binding.refreshLayout.isRefreshing = false
        }
        // Top padding equal to the status bar height keeps the toolbar layer below the status bar
        // in the immersive layout.
        binding.toolbarLayer.setPadding(0, ImmersionBar.getStatusBarHeight(requireActivity()), 0, 0)

        // The upload progress view is its own child fragment placed into upload_layout.
        childFragmentManager.beginTransaction()
            .replace(R.id.upload_layout, UploadProgressFrament()).commit()

        // Each header area reports loadCircleInfo with its own code (1 to 4) before routing.
        RxView.clicks(binding.topBinding.bottomLayout).subscribe {
            BehaviorReporter.loadCircleInfo(1)
            VideoRouter.openDrafts(requireContext())
        }
        RxView.clicks(binding.topBinding.rightLayout).subscribe {
            BehaviorReporter.loadCircleInfo(2)
            UserRouter.openFansList(requireContext())
        }

        RxView.clicks(binding.topBinding.leftLayout).subscribe {
            BehaviorReporter.loadCircleInfo(3)
            UserRouter.openFollowList(requireContext())
        }


        RxView.clicks(binding.topBinding.subtitleView).subscribe {
            BehaviorReporter.loadCircleInfo(4)
            UserRouter.editUser(requireContext(), binding.user)
        }

        // Sharing does nothing when there is no session user or it has no share data. The share
        // icon below builds the same ShareItem.
        RxView.clicks(binding.topBinding.levelIcon).subscribe {
            val user = UserSession.user
            val share = user?.share ?: return@subscribe
            val shareItem =
                ShareItem(share.h5Url, share.title, share.content, share.imgUrl)
            ShareHelper.createShare(requireContext(), shareItem, UserSession.user!!, 0).subscribe({

            }, {
                it.printStackTrace()
            })

        }

        RxView.clicks(binding.shareIcon).subscribe {
            val user = UserSession.user
            val share = user?.share ?: return@subscribe
            val shareItem =
                ShareItem(share.h5Url, share.title, share.content, share.imgUrl)
            ShareHelper.createShare(requireContext(), shareItem, UserSession.user!!, 0).subscribe({

            }, {

            })
        }

        RxView.clicks(binding.menuSection.imageSection.moreLayout).subscribe {
            UserRouter.openReplyZanList(requireContext())
        }

        // The session user is unwrapped with !!, so this click needs a signed-in user; a missing
        // userBase sends an empty uId.
        RxView.clicks(binding.menuSection.honorSection.root).subscribe {
            UserRouter.openCpCabin(
                requireContext(),
                UserSession.user!!.userBase?.uId ?: "",
                binding.menuSection.honorSection.cpCabin
            )
        }

        // These must run after binding and viewModel are set: setupTabs creates pagerAdapter, and
        // setupImageList observes viewModel.imageList.
        setupMenu()
        setupTabs()
        setupImageList()

        RxView.clicks(binding.topBinding.backgroundView).subscribe {
            showBackgroundMenu()
        }

        // Any non-zero flag value reloads the current sub-tab and the details.
        FlagState.flag.observe(viewLifecycleOwner, {
            if (it != 0) {
                refreshCurrentTab()
            }
        })
        // The first menu dots and profile details are requested as soon as the view is built.
        loadSysTabData()
        loadDetails()
        return binding.root
    }

    /**
     * The gallery reminder shows at most once: only for a login with isReg == 1, only while the
     * KvStore key is unset, and only when the info tab has tags. It then sets both keys, sets
     * isReg to 0 and writes loginData back through its property.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        var isHaveInfo = false
        // isHaveInfo stays false when fragmentList is null or empty, for example before setupTabs.
        fragmentList?.let {
            if (it.isNotEmpty()) {
                isHaveInfo = !(it[0] as ProfileInfoFragment).isTagsEmpty()
            }
        }
        if (UserSession.loginData?.isReg == 1) {
            if (!KvStore.getBoolean(firstEntryTabId, false) && isHaveInfo) {
                KvStore.putBoolean2(firstEntryTabId, true)
                KvStore.putBoolean2("gallery_remind", true)
                showGalleryRemindDialog()
                UserSession.loginData?.isReg = 0
                UserSession.loginData = UserSession.loginData
            }
        }
        // Forces every binding expression to be evaluated again each time the tab becomes visible.
        // Then any refresh left by pendingRefresh runs, and ExposureCardDialog.show is called.
        binding.invalidateAll()
        if (pendingRefresh) {
            pendingRefresh = false
            refreshForAccess()
        }
        ExposureCardDialog.show(requireContext())
    }

    /**
     * Only stops the spinner, and only when the tab becomes visible after its view exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (view != null) {
                refresh()
            }
        }
    }

    /**
     * Refreshes the page under viewPager.currentItem. The card-flow tab is refreshed as well when
     * it is not that page. loadDetails runs even when no tabs are shown.
     */
    private fun refreshCurrentTab() {
        if (tabFragments.isNotEmpty()) {
            val fragment = tabFragments[binding.viewPager.currentItem]
            fragment.refresh()
            if (fragment !is ProfileCardFlowFragment) {
                val cardFlow =
                    tabFragments.find { it is ProfileCardFlowFragment }
                cardFlow?.refresh()
            }
        }

        loadDetails()
    }

    /**
     * Sends a tab_stay event with the stay time and the same page key "4".
     */
    override fun onStayTime(time: Int) {
        super.onStayTime(time)
        EventStat.newEvent("tab_stay")
            .putString("curPage", PageFormatter.formatPage("4"))
            .putInt("time", time)
            .send()
    }

    /**
     * Network errors are only printed; the menu keeps its earlier dots.
     */
    private fun loadSysTabData() {
        mainService.fetchSysTab(4).subscribe({
            onTabData(it)
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Responses with an error are ignored. setTabData runs first, so if mallMenu is first built
     * here it reads the new data. Who-sees-me example with visitShowRedDot 1: non-VIP gets a dot;
     * VIP with visitNewNum 3 gets a dot; VIP with 0 gets none.
     */
    private fun onTabData(data: SysTabData) {
        if (data.hasError) {
            return
        }
        setTabData(data)
        voiceTestMenu.showDot = data.isHaveNewTest == 1
        whoSeeMeMenu.showDot = (SysDataManager.sysResumeData?.appConf?.visitShowRedDot == 1) &&
            (UserSession.user?.isVip() != true || (data.statistic?.visitNewNum ?: 0) > 0)
        mallMenu.showDot = data.isHaveNewMall == true
        menuAdapter.refreshItem(voiceTestMenu)
        menuAdapter.refreshItem(whoSeeMeMenu)
        menuAdapter.refreshItem(mallMenu)
        binding.topBinding.medalLayout.setHasNew(data.isHaveNewMedal == 1)
    }

    /**
     * Returns early only when the user and userBase both exist and bolDaren is 0. A missing user
     * or userBase still opens the single-entry gallery menu.
     */
    private fun showBackgroundMenu() {
        val user = UserSession.user
        if (user != null) {
            if (user.userBase != null) {
                if (user.userBase!!.bolDaren == 0) {
                    return
                }
            }
        }
        DialogHelper.showListDialog(
            requireActivity(),
            arrayListOf(requireContext().getString(R.string.select_gallery))
        ) { adapter, _, position ->
            onBackgroundMenuClick(adapter, position)
        }
    }

    /**
     * Only position 0 exists. PermissionHelper shows the explanation first; its callback then
     * requests the storage permissions through RxPermissions and passes the granted flag to
     * openGallery.
     */
    private fun onBackgroundMenuClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        if (position == 0) {
            PermissionHelper.requestPermissions(
                requireContext(),
                getString(R.string.update_background_permission),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                {
                    RxPermissions(this)
                        .request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .subscribe {
                            openGallery(it)
                        }
                },
                null
            )
        }
    }

    /**
     * A denied permission ends the flow; otherwise the picked image's Uri goes to cropping.
     */
    private fun openGallery(it: Boolean) {
        if (!it) {
            return
        }
        MediaPicker.pickImage(requireActivity(), "").subscribe { uri ->
            cropBackground(uri)
        }
    }

    /**
     * Casts the host to BaseActivity, so this needs a BaseActivity host. The result of the
     * edit-and-upload flow goes to onBackgroundUploaded.
     */
    private fun cropBackground(uri: Uri) {
        UserRouter.editPortrait(
            requireActivity() as BaseActivity,
            uri,
            AppContext.application!!.getString(R.string.edit_user_background)
        )
            .subscribe {
                onBackgroundUploaded(it)
            }
    }

    /**
     * Skipped while no tabs are shown; the state is passed on only when the current page
     * implements ProfileCallback.
     */
    private fun notifyTabScroll(state: Int) {
        if (tabFragments.isEmpty()) {
            return
        }
        val fragment = tabFragments[binding.viewPager.currentItem]
        if (fragment is ProfileCallback) {
            fragment.onStateChanged(state)
        }
    }

    /**
     * Acts only when code is -1. It first sets bgPicUrl on the session user and rebinds so the
     * header updates, then sends picKey to the server.
     */
    private fun onBackgroundUploaded(it: BBResult<UpPicData>) {
        if (it.code == -1) {
            val user = UserSession.user
            if (user != null) {
                if (user.userBase != null) {
                    user.userBase!!.bgPicUrl = (it.data as UpPicData).picUrl
                }
                binding.user = user
            }
            (it.data as UpPicData).let { upLoadData ->
                saveBackgroundUrl(upLoadData.picKey)
            }
        }
    }

    /**
     * A server error is shown as a toast; the locally updated background is left as it is.
     */
    @SuppressLint("CheckResult")
    private fun saveBackgroundUrl(picKey: String) {
        userService.updateBgPic(picKey).subscribe({
            if (it.hasError) {
                ToastUtil.postTextToast(context, it.error.usermsg)
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Runs 200 ms later and reads tabFragments as they are at that time. Only "accompany" is
     * handled: it selects the ProfileAccompanyFragment's index if that tab is shown, and does
     * nothing otherwise.
     */
    fun selectTabByType(type: String) {
        binding.root.postDelayed({
            run {
                if (type == "accompany") {
                    for (fragment in tabFragments) {
                        if (fragment is ProfileAccompanyFragment && type == "accompany") {
                            binding.tabLayout.setCurrentTab(tabFragments.indexOf(fragment))
                            break
                        }
                    }
                }
            }
        }, 200)
    }

    /**
     * Jumps only when bolShowCard changes (null counts as 0) and a user is bound: 1 selects tab 1
     * and anything else selects tab 0. The selection is posted to run after the tab strip rebind.
     * Example: last 0, new 1 selects tab 1; a later 1 changes nothing.
     */
    private fun updateCardTab(rs: UserProfileRsp, currentItem: Int) {
        if (binding.viewPager.getAdapter() == null) {
            return
        }
        if (lastShowCard == rs.profileTab?.bolShowCard ?: 0) {
            return
        }
        lastShowCard = rs.profileTab?.bolShowCard ?: 0
        if (binding.user != null) {
            val tab = if (rs.profileTab?.bolShowCard == 1) 1 else 0
            binding.tabLayout.post { binding.tabLayout.setCurrentTab(tab, false) }
        }
    }

    /**
     * An inner class, so it reads tabFragments live. Only the current page is resumed.
     * POSITION_NONE makes every page be looked up again when the adapter resets. saveState returns
     * null, so no page state is kept. Titles come from each tab's getUserLabel for the session
     * user.
     */
    private inner class TabPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int) = tabFragments[position]
        override fun getCount(): Int = tabFragments.size
        // A page's tag comes from its id: a tab keeps its own when another tab comes or goes before it.
        override fun getItemId(position: Int) = fragmentList!!.indexOf(tabFragments[position]).toLong()
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun saveState(): Parcelable? {
            return null
        }

        override fun getPageTitle(position: Int): CharSequence {
            return (tabFragments[position] as ProfileCallback).getUserLabel(
                UserSession.user
            )
        }

    }

    /**
     * Keeps the response for the mall entry and also exposes it to the menu section binding.
     */
    private fun setTabData(value: SysTabData?) {
        sysTabData = value
        binding.menuSection.tabData = value
    }

    /**
     * The snap helper makes the grid move a page at a time. Clicks register only on the
     * profile_title child. Routing compares item.title with the resource strings, so an entry's
     * title must equal its string exactly.
     */
    private fun setupMenu() {
        PagerGridSnapHelper().attachToRecyclerView(binding.menuSection.menuRecycler)
        menuAdapter.setMultiTypeDelegate(ViewTypeDelegate<ProfileMenu>().apply {
            registerClassType(ProfileMenu::class.java, R.layout.item_profile_menu)
        })
        menuAdapter.addChildClickId(R.id.profile_title)
        menuAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = menuAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (item.title) {
                AppContext.application!!.getString(R.string.profile_mall) -> {
                    if (sysTabData == null) {
                        return@setOnItemChildClickListener
                    }
                    UserRouter.openMall(requireContext(), sysTabData!!.propMallVersion)
                }
                AppContext.application!!.getString(R.string.profile_voice_test) -> {
                    // Casts the host to BaseActivity before starting the guide.
                    GalleryRouter.startGuideSong(requireActivity() as BaseActivity)
                }
                AppContext.application!!.getString(R.string.profile_interest_test) -> {
                    // The stat call is always sent. Without a session user nothing else happens. A
                    // user whose sex is 0 must choose one first. Otherwise the test opens and
                    // pendingRefresh makes the next visible call reload the menu dots.
                    statService.stat(29).subscribe({
                    }, {
                        it.printStackTrace()
                    })
                    val user = UserSession.user
                    if (user != null) {
                        stopVoicePlay()
                        if (user.userBase != null && user.userBase!!.sex == 0) {
                            showSexSelectDialog()
                           return@setOnItemChildClickListener
                        }
                        //跳转到测试入口
                        ProfileTestRouter.openTabTest(requireActivity())
                        pendingRefresh = true
                    }
                }
                AppContext.application!!.getString(R.string.profile_idol_rank) -> {
                    WebViewLauncher.openUrl(
                        requireContext(),
                        SysDataManager.sysResumeData?.appConf?.idolH5Url
                    )
                    BehaviorReporter.loadCircleInfo(13)
                }
                AppContext.application!!.getString(R.string.my_guard) -> {
                    WebViewLauncher.openUrl(
                        requireContext(),
                        SysDataManager.sysResumeData?.appConf?.myGuardH5Url
                    )
                }
                requireContext().getString(R.string.my_noble), AppContext.application!!.getString(R.string.open_noble) -> {
                    WebViewLauncher.openUrl(
                        requireContext(),
                        SysDataManager.sysResumeData?.appConf?.myNobleH5Url
                    )
                }
                AppContext.application!!.getString(R.string.drafts) -> {
                    //草稿箱
                    VideoRouter.openDrafts(requireActivity())
                }
                AppContext.application!!.getString(R.string.my_collect) -> {
                    //我的收藏
                    SongRouter.openCollect(requireContext())
                }
                AppContext.application!!.getString(R.string.profile_upsig) -> {
                    UserRouter.openConvertDiamond(requireContext())
                }
                AppContext.application!!.getString(R.string.profile_honor) -> {
                    WebViewLauncher.openUrl(
                        requireContext(),
                        SysDataManager.sysResumeData?.appConf?.honorUrl
                    )
                }
                AppContext.application!!.getString(R.string.level_and_diamond) -> {
                    UserRouter.openLevelAndDiamond(requireContext())
                }
                AppContext.application!!.getString(R.string.my_see_me) -> {
                    val user = UserSession.user
                    // A VIP's dot is cleared when tapped. Routing then uses userVip.bolVip: 1
                    // opens the visitor list, any other value opens the VIP page with source "4",
                    // and a null userVip does nothing.
                    if (user?.isVip() == true) {
                        if (item.showDot) {
                            item.showDot = false
                            menuAdapter.refreshItem(item)
                        }
                    }
                    val userVip = UserSession.user?.userVip
                    if (userVip != null) {
                        if (userVip.bolVip == 1) {
                            UserRouter.openWhoSeeMe(requireContext())
                        } else {
                            VipRouter.openVipEnterFrom(requireContext(), "4")
                        }
                    }
                }
                AppContext.application!!.getString(R.string.voice_sea) -> {
                    ImRouter.openSea(requireContext(), PageFormatter.formatPage("4"))
                }
                getString(R.string.whisper_mask) -> {
                    SongRouter.openMaskFrom(requireContext(), PageFormatter.formatPage("4"))
                }
                AppContext.application!!.getString(R.string.marry) -> {
                    MarryRouter.openMarryProfile(requireContext())
                }
                AppContext.application!!.getString(R.string.my_pack) -> {
                    UserRouter.openPack(requireContext())

                }
                AppContext.application!!.getString(R.string.profile_host_center) -> {
                    UserRouter.openHostCenter(requireContext())
                }
            }
        }
        binding.menuSection.menuRecycler.setAdapter(menuAdapter)
        buildMenus()
    }

    /**
     * Builds the entries in a fixed order. Drafts, upsig, honor, who-sees-me, mall and collect are
     * always present; the others depend on appConf flags. My noble also needs a nobleLevel above
     * 0, and level-and-diamond depends on the user's bolDisProfileCoin.
     */
    private fun buildMenus() {
        val menuList = mutableListOf<ProfileMenu>().apply {
            if (SysDataManager.sysResumeData?.appConf?.bolOpenVoiceTest == 1) {
                add(voiceTestMenu)
            }
            if (SysDataManager.sysResumeData?.appConf?.bolOpenInterestTest == 1) {
                add(
                    ProfileMenu(
                        AppContext.application!!.getString(R.string.profile_interest_test),
                        R.drawable.icon_me_qwcs
                    )
                )
            }
            add(
                ProfileMenu(
                    AppContext.application!!.getString(R.string.drafts),
                    R.drawable.btn_me_bdly
                )
            )
            if (SysDataManager.sysResumeData?.appConf?.isShowMyPack == 1) {
                add(
                    ProfileMenu(
                        AppContext.application!!.getString(R.string.my_pack),
                        R.drawable.btn_me_bb
                    )
                )
            }
            add(
                ProfileMenu(
                    AppContext.application!!.getString(R.string.profile_upsig),
                    R.drawable.btn_me_jiechangjilu
                )
            )
            add(
                ProfileMenu(
                    AppContext.application!!.getString(R.string.profile_honor),
                    R.drawable.icon_me_ryt
                )
            )
            if (SysDataManager.sysResumeData?.appConf?.bolShowMask == 1) {
                add(
                    ProfileMenu(
                        AppContext.application!!.getString(R.string.whisper_mask),
                        R.drawable.icon_me_mmlt
                    )
                )
            }
            if (SysDataManager.sysResumeData?.appConf?.bolOpenMarry == 1) {
                add(
                    ProfileMenu(
                        AppContext.application!!.getString(R.string.marry),
                        R.drawable.icon_me_jh
                    )
                )
            }
            add(whoSeeMeMenu)
            if (UserSession.user?.userZhibo?.bolDisProfileCoin == 1) {
                add(
                    ProfileMenu(
                        AppContext.application!!.getString(R.string.level_and_diamond),
                        R.drawable.btn_me_dj
                    )
                )
            }
            add(mallMenu)

            if (SysDataManager.sysResumeData?.appConf?.bolHostCenter == 1) {
                add(
                    ProfileMenu(
                        AppContext.application!!.getString(R.string.profile_host_center),
                        R.drawable.host_center
                    )
                )
            }
            if (SysDataManager.sysResumeData?.appConf?.bolOpenNoble == 1) {
                if ((UserSession.user?.userNoble?.nobleLevel ?: 0) > 0) {
                    add(
                        ProfileMenu(
                            AppContext.application!!.getString(R.string.my_noble),
                            R.drawable.icon_me_wdgz
                        )
                    )
                }
            }
            if (SysDataManager.sysResumeData?.appConf?.bolOpenGuard == 1) {
                add(
                    ProfileMenu(
                        AppContext.application!!.getString(R.string.my_guard),
                        R.drawable.icon_me_wdsh
                    )
                )
            }
            add(
                ProfileMenu(
                    AppContext.application!!.getString(R.string.my_collect),
                    R.drawable.icon_me_wdsc
                )
            )
            if (SysDataManager.sysResumeData?.appConf?.bolOpenVoiceSea == 1) {
                add(
                    ProfileMenu(
                        AppContext.application!!.getString(R.string.voice_sea),
                        R.drawable.icon_me_syzh
                    )
                )
            }
            if (SysDataManager.sysResumeData?.appConf?.bolOpenIdol == 1) {
                add(
                    ProfileMenu(
                        AppContext.application!!.getString(R.string.profile_idol_rank),
                        R.drawable.btn_me_adb
                    )
                )
            }
        }

        menuAdapter.setNewData(menuList)

        // Up to 4 entries use one row in a layout default_gap_140 high; more use two rows at
        // default_gap_280. The indicator hides when the layout reports a single page.
        val pagerGridLayoutManager = if (menuList.size <= 4) {
            PagerGridLayoutManager(1, 4, 1)
        } else {
            PagerGridLayoutManager(2, 4, 1)
        }

        pagerGridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(totalPageCount: Int) {
                binding.menuSection.menuIndicator.setCount(totalPageCount)
                binding.menuSection.menuIndicator.visibility =
                    if (totalPageCount == 1) View.GONE else View.VISIBLE
            }

            override fun onPageSelect(pageIndex: Int) {
                binding.menuSection.menuIndicator.setPosition(pageIndex.toFloat())
            }

        })
        binding.menuSection.menuRecycler.setLayoutManager(pagerGridLayoutManager)
        val layoutParams = binding.menuSection.menuRecycler.getLayoutParams()
        layoutParams.height = if (menuList.size <= 4) {
            resources.getDimensionPixelSize(R.dimen.default_gap_140)
        } else {
            resources.getDimensionPixelSize(R.dimen.default_gap_280)
        }
        binding.menuSection.menuRecycler.setLayoutParams(layoutParams)
        // d1 is the selected dot and d2 the normal one; both are bounded to a square of
        // default_gap_12 from the common module.
        val d1 = ContextCompat.getDrawable(requireContext(), R.drawable.live_indactor_s)
        val d2 =
            ContextCompat.getDrawable(requireContext(), R.drawable.live_indactor_n)
        val ds = requireContext().resources.getDimensionPixelSize(cn.peldarel.tiaoyin.common.R.dimen.default_gap_12)
        d1!!.setBounds(0, 0, ds, ds)
        d2!!.setBounds(0, 0, ds, ds)
        binding.menuSection.menuIndicator.setDrawable(d2, d2)
        binding.menuSection.menuIndicator.setSelector(d1, d1)

    }

    /**
     * A photoId of 0 marks an add-photo cell, which goes to viewModel.addPhoto. Other clicks
     * collect the URLs of all real photos and subtract one from the position for each cell with
     * empty == 1 anywhere in the list. Example: [add cell with empty 1, p1, p2]; tapping p2 at 2
     * opens index 1 of [p1, p2].
     */
    private fun setupImageList() {
        val layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        (binding.menuSection.imageSection.imgList as IncludeProfileImgListBinding).recyclerView.setLayoutManager(layoutManager)
        imageAdapter.setMultiTypeDelegate(ViewTypeDelegate<ImageInfo>().apply {
            registerClassType(ImageInfo::class.java, R.layout.item_sing_image)
        })
        (binding.menuSection.imageSection.imgList as IncludeProfileImgListBinding).recyclerView.setAdapter(imageAdapter)
        imageAdapter.setOnItemClickListener { _, _, position ->
            val item = imageAdapter.getItem(position) ?: return@setOnItemClickListener
            if (item.photoId == 0L && ::viewModel.isInitialized) {
                viewModel.addPhoto(requireActivity() as BaseActivity, item)
                return@setOnItemClickListener
            }
            val list = arrayListOf<String>()
            var showPosition = position
            imageAdapter.data.forEach {
                if (it.photoId != 0L) {
                    list.add(it.imgUrl)
                }
                if (it.empty == 1) {
                    showPosition--
                }
            }
            BehaviorReporter.loadCircleInfo(10)
            UserRouter.openImageViewer(
                requireContext(),
                list,
                showPosition
            )
        }
        // The section counts as empty unless at least one image has empty == 0; return@forEach
        // only skips to the next item, and the result is the same.
        viewModel.imageList.observe(viewLifecycleOwner, { images ->
            var isEmpty = true
            images.forEach {
                if (it.empty == 0) {
                    isEmpty = false
                    return@forEach
                }
            }
            binding.menuSection.imageSection.empty = isEmpty
            imageAdapter.setNewData(images)
        })
    }

    /**
     * fragmentList gets the same eight tabs every time, all for the session uId. tabFragments
     * stays empty until the first profile emission fills it. Up to two pages on each side stay
     * alive offscreen.
     */
    private fun setupTabs() {
        val userId = UserSession.user?.userBase?.uId ?: ""
        fragmentList = listOf(
            ProfileInfoFragment.newInstance(userId, UserSession.user),
            ProfileCardFlowFragment.newInstance(userId),
            ProfileSongListFragment.newInstance(userId),
            ProfileCWhisperFragment.newInstance(userId),
            ProfileGiftWallFragment.create(userId, UserSession.user),
            ProfileLyricFragment.newInstance(userId),
            ProfileMSheetFragment.newInstance(userId),
            ProfileAccompanyFragment.newInstance(userId),
        )
        tabFragments.clear()
        val adapter = TabPagerAdapter(childFragmentManager).apply {
            pagerAdapter = this
        }
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.setOffscreenPageLimit(2)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    /**
     * Sent through resetScrollRunnable 100 ms after the last app bar offset change, closing the
     * DRAGGING state reported there.
     */
    private fun resetScrollState() {
        notifyTabScroll(RecyclerView.SCROLL_STATE_IDLE)
    }
}
