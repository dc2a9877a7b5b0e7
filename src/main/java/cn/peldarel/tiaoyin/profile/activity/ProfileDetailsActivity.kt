/*
 * Shows another user's profile: a header bound to the user and a voice clip, a horizontal photo
 * strip, and a tabbed pager of profile sections. onCreate closes the screen when uId is empty.
 * Otherwise it applies the injected user, wires the views in initView, then calls refreshDetail.
 * That loads the profile from UserService and passes it to refreshUser and refreshImage.
 * refreshUser and WhisperPageAdapter share mFragments, so the adapter has to be told after the
 * list is rebuilt. The overflow menu reports or blocks the user, and changing tabs stops any
 * playing audio through AudioBus.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.utils.ViewUtil
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.common.bean.LocalVoiceInfo
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.modules.SysInit
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.ProfileService
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.sugar.RecyclerLogicDelegate
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.CardState
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsFooterBinding
import cn.peldarel.tiaoyin.profile.fragment.BaseProfileTabFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileCoverUpFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileInfoFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileLyricFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileMSheetFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileVideoFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileWhisperFragment
import cn.peldarel.tiaoyin.whisper.WhisperConfig
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView

/**
 * The Rx subscribe calls below drop their returned Disposables, and this suppression silences the
 * lint check for that.
 */
@SuppressLint("CheckResult")
class ProfileDetailsActivity : BaseActivity() {


     var isJump:Boolean=false

    /**
     * Set by the ARouter injector, which parses the "user" string extra through
     * SerializationService, so it is null when that service or the extra is missing.
     */
    @JvmField
    @Autowired(name = "user")
    var mUser: User? = null

    @JvmField
    @Autowired(name = "voiceInfo")
    var voiceInfo: LocalVoiceInfo? = null

    @JvmField
    @Autowired(name = "cardInfo")
    var cardInfo: WhisperData?=null

    /**
     * onCreate finishes the screen when this is null or empty, so later uses such as uId!! rely on
     * that check; it is the id sent to the profile, follow and unfollow calls.
     */
    @JvmField
    @Autowired(name = "uId")
    var uId: String? = ""

    /**
     * UserService client, used both to load the profile and to send the underage report.
     */
    val storage = RetrofitClient.retrofit.create(UserService::class.java)
    /**
     * Tabs actually shown: the entries of mAllFragment that passed isValid for the current user;
     * WhisperPageAdapter reads count, pages and titles straight from this list.
     */
    private val mFragments = mutableListOf<BaseProfileTabFragment>()
    private var mPageAdapter: WhisperPageAdapter? = null

    /**
     * refreshImage clears and refills this same instance rather than reassigning it, and the photo
     * click handler builds its URL list from it.
     */
    var mImageList = arrayListOf<ImageInfo>()
    var mImageAdapter = CommonRecyclerViewAdapter(mImageList)
    private var mAllFragment: List<BaseProfileTabFragment>? = null

    lateinit var mBinding: ActivityProfileDetailsBinding
    lateinit var mFooterBinding: ActivityProfileDetailsFooterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_details)
        // The binding is created first, but with no uid there is nothing to load, so the screen
        // closes before any listener or request is set up.
        if (uId.isNullOrEmpty()) {
            finish()
            return;
        }
        if (null != mUser) {
            mBinding.user = mUser
            // bolDaren == 1 selects an immersive header: the container stops fitting system
            // windows and the toolbar is padded down by the status-bar height; any other value
            // uses the fitted layout with no padding.
            if (mUser!!.userBase.bolDaren == 1) {
                ImmersionBar.with(this)
                        .reset()
                        .init()
                mBinding.container.fitsSystemWindows = false
                mBinding.toolbar.setPadding(0, ViewUtil.getStatusBarHeight(this), 0, 0)

            } else {
                mBinding.container.fitsSystemWindows = true
                mBinding.toolbar.setPadding(0, 0, 0, 0)
            }
        }

        mBinding.voiceInfo = voiceInfo
        initView()
        // true marks the first load, so refreshUser builds the tab list.
        refreshDetail(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from unregistering is caught and printed so it cannot interrupt teardown.
        try {
            AudioBus.bus.unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both the success and error branches stop the pull-to-refresh spinner; only a response
     * without hasError updates the user and reloads the photo strip.
     */
    private fun refreshDetail(isInit: Boolean) {
        storage.userProfile(uId!!).subscribe({
            mBinding.refreshlayout.setRefreshing(false)
            if (!it.hasError) {
                refreshUser(it.user, isInit)
                refreshImage()
            }
        }) {
            mBinding.refreshlayout.setRefreshing(false)
        }
    }

    /**
     * A null user changes nothing; otherwise it becomes mUser, is rebound, and then the tabs are
     * either rebuilt or only the current one is refreshed.
     */
    fun refreshUser(user: User?, isInit: Boolean) {
        if (null != user) {
            mUser=user
            //更新user信息
            mBinding.user = user
            if(user.userBase.bolDaren==1){
                ImmersionBar.with(this)
                        .reset()
                        .init()
            }
            // On the viewer's own profile both overflow buttons are hidden, so the report and
            // block menu is unreachable.
            if (user.isSelf == 1) {
                mBinding.head.more.visibility = View.GONE
                mBinding.more1.visibility=View.GONE
            }
            // Compared with the customer-service user id from SysInit; if any link of that chain
            // is null, the id is compared with null.
            if (user.userBase.uId == SysInit.mSysInitData?.appConfig?.csUser?.userBase?.uId) {
                mBinding.isCsUser = true
            } else if (cardInfo == null) { //没有cardInfo的时候，才用用户的声音修改voiceInfo
                val userVoice = user.userVoice
                if (null != userVoice) {
                    // Copies the user's own voice fields into the header clip; if the user has no
                    // voice, the injected voiceInfo stays.
                    voiceInfo = LocalVoiceInfo(userVoice.vId,
                            userVoice.songName,
                            userVoice.singerName,
                            userVoice.firstLyric,
                            userVoice.secondLyric,
                            userVoice.voiceUrl,
                            userVoice.voiceDuration)
                    mBinding.voiceInfo = voiceInfo
                }

            }

            // A pull-to-refresh passes false, so with tabs already present only the current tab
            // reloads; the full rebuild runs on first load or when no tab has been created yet.
            if (isInit || mFragments.isEmpty()) {

                val uid = user.userBase.uId

                // Candidate tabs in fixed order; filtering by isValid can drop some, so a tab's
                // index in mFragments may be lower than its place here.
                mAllFragment = listOf(
                        ProfileInfoFragment.newInstance(uid),
                        ProfileWhisperFragment.newInstance(WhisperConfig.PAGE_PROFILE_OTHER_VOICE, uid),
                        ProfileVideoFragment.newInstance(WhisperConfig.PAGE_PROFILE_OTHER_VIDEO, uid),
                        ProfileMSheetFragment.newInstance(uid),
                        ProfileLyricFragment.newInstance(uid),
                        ProfileCoverUpFragment.newInstance(uid)
                )

                mFragments.clear()
                mAllFragment?.forEach {
                    if (it.isValid(user)) {
                        mFragments.add(it)
                    }
                }

                mBinding.viewPager.adapter?.notifyDataSetChanged()
                mBinding.tabLayout.setViewPager(mBinding.viewPager)
                mBinding.tabLayout.setViewPager(mBinding.viewPager)

                // 默认选中的tab：有声音、有私语或页数足够时跳到对应页
                val defaultIndex = when {
                    // Example: voiceNum 0 and whisperNum 5 give index 2; these indexes point into
                    // the filtered mFragments, not into the candidate list.
                    user.userStatistic.voiceNum > 0 -> 1
                    user.userStatistic.whisperNum > 0 -> 2
                    mFragments.size > 3 -> 3
                    else -> 0
                }
                // Posted so the selection runs on a later message-loop turn, after the adapter and
                // tab strip updates above.
                mBinding.root.post {
                    mBinding.tabLayout.setCurrentTab(defaultIndex, false)
                }
            } else {
                // currentItem indexes mFragments, which is non-empty here because the rebuild
                // branch runs whenever it is empty.
                mFragments[mBinding.viewPager.currentItem].refresh()
            }
            // Re-attaching the strip makes it read the titles again, which come from
            // getTitle(mUser) and so follow the updated user.
            mBinding.tabLayout.setViewPager(mBinding.viewPager)

        }
    }

    private fun initView() {
        mBinding.state = CardState.NONE
        RxView.clicks(mBinding.head.back).subscribe {
            finish()
        }
        RxView.clicks(mBinding.head.more).subscribe {
            onMore()
        }

        RxView.clicks(mBinding.back1).subscribe {
            finish()
        }

        RxView.clicks(mBinding.more1).subscribe {
            onMore()
        }

        // The toolbar fades in once the header is collapsed past maxOffset. For example, with
        // maxOffset 300, scrollRange 500 and offset -400, alpha is (400-300)/(500-300)=0.5.
        // Pull-to-refresh is only enabled while the bar is fully expanded (offset 0).
        mBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val verticalOffsetAbs = Math.abs(verticalOffset)
            val scrollRange = appBarLayout.totalScrollRange
            var maxOffset = resources.getDimension(R.dimen.default_gap_300)
            // A missing user or user base counts as 0, so no status-bar height is added.
            if (mBinding.user?.userBase?.bolDaren ?: 0 == 1){
                maxOffset+=ViewUtil.getStatusBarHeight(this)
            }
            if (verticalOffsetAbs >= maxOffset) {
                mBinding.toolbar.visibility = View.VISIBLE
                mBinding.toolbar.alpha = (verticalOffsetAbs - maxOffset) / (scrollRange - maxOffset)

            } else {
                mBinding.toolbar.visibility = View.INVISIBLE
            }
            if (verticalOffset >= 0) {
                mBinding.refreshlayout.isEnabled = true

            } else {
                mBinding.refreshlayout.setEnabled(false)

            }
        }
        mPageAdapter = WhisperPageAdapter(this.supportFragmentManager)
        mBinding.viewPager.adapter = mPageAdapter
        // There are at most six candidate tabs, so a limit of six keeps every created page alive
        // while swiping.
        mBinding.viewPager.offscreenPageLimit = 6
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Switching tabs stops any voice clip that is still playing.
            override fun onPageSelected(position: Int) {
                stopVoice()

            }
        })

        mBinding.refreshlayout.setOnRefreshListener() {
            refreshDetail(false)
        }


        // Follows when hasFollow is 0 and unfollows otherwise. On each response the flag is
        // flipped locally and the same user is reassigned to the binding so the bound views
        // update.
        RxView.clicks(mBinding.head.follow).subscribe {
            mBinding.user?.apply {
                if (userFollow.hasFollow == 0) {
                    mFollowService.add(this@ProfileDetailsActivity.uId!!).subscribe {
                        mBinding.user?.userFollow?.hasFollow = 1
                        mBinding.user = mBinding.user


                    }

                } else {
                    mFollowService.del(this@ProfileDetailsActivity.uId!!).subscribe {
                        mBinding.user?.userFollow?.hasFollow = 0
                        mBinding.user = mBinding.user

                    }
                }
            }

        }
        RxView.clicks(mBinding.imageMore).subscribe {
            mBinding.user?.apply {
                ProfileRouter.gotoImgList(this@ProfileDetailsActivity, this.userBase.uId)
            }
        }

        setupImageList()

    }

    fun setupImageList() {
        val mgr = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerPhoto.layoutManager = mgr
        val delegate = ViewTypeDelegate<ImageInfo>()
        delegate.registerClassType(ImageInfo::class.java, R.layout.item_sing_image)
        mImageAdapter.setMultiTypeDelegate(delegate)
        mBinding.recyclerPhoto.adapter = mImageAdapter
        // Passes the clicked position i with every image URL in mImageList order, so the viewer
        // opens on the tapped photo.
        mImageAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val imgInfo = baseQuickAdapter.getItem(i) as ImageInfo
            val list = mutableListOf<String>()
            mImageList.forEach {
                list.add(it.imgUrl)
            }
            ProfileRouter.viewImageList(this, list, i)
        }
    }

    /**
     * Uses the bound user's id, so it does nothing before refreshUser has set one; a positive
     * imgNum refills the list and shows the strip, otherwise the strip is hidden.
     */
    fun refreshImage() {
        mBinding.user?.apply {
            mProfileService.voiceimglist(this.userBase.uId).subscribe {
                if (!it.hasError) {
                    mImageList.clear()
                    if (it.imgList.imgNum > 0) {
                        mImageList.addAll(it.imgList.imgInfo)
                        mImageAdapter.notifyDataSetChanged()
                        mBinding.songPhoto.visibility = View.VISIBLE
                    } else {
                        mBinding.songPhoto.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun stopVoice() {
        // A STOP request is posted on the "play_request" channel only while something is playing.
        if (AudioPlayManager.isPlaying()) {
            val request = PlayRequest(RequestStatus.STOP, 0)
            AudioBus.bus.post("play_request", request)
        }
    }

    lateinit var mDelegate: RecyclerLogicDelegate<WhisperData>

    var mFollowService = RetrofitClient.retrofit.create<FollowService>(FollowService::class.java)
    var mProfileService: ProfileService = RetrofitClient.retrofit.create<ProfileService>(ProfileService::class.java)!!


    /**
     * Count, pages and titles are read from mFragments on each call, so notifyDataSetChanged in
     * refreshUser is what makes a rebuilt list visible.
     */
    private inner class WhisperPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): BaseFragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragments[position].getTitle(mUser)
        }
    }


    /**
     * The dialog rows are report, block or unblock, and underage report, and the row position
     * picks the action in the when below.
     */
    fun onMore() {
        mUser?.apply {
            // The middle row's label and action both follow userBlack.hasBlack: 1 means already
            // blocked, so unblock is offered.
            val blackText = if (userBlack?.hasBlack == 1) R.string.unlahei else R.string.lahei
            DialogHelper.showListDialog(this@ProfileDetailsActivity, arrayListOf(getString(R.string.report), getString(blackText), getString(R.string.report_child)), BaseQuickAdapter.OnItemClickListener { _, _, position ->
                when (position) {
                    0 ->
                        onReport()

                    1 ->
                        if (userBlack?.hasBlack == 1) onUnLahei() else onLahei()

                    2 ->
                        DialogHelper.showMessageTwoButtonDialog(this@ProfileDetailsActivity, "耳觅不建议未成年用户使用，如发现未成年用户，请点击向系统反馈", positiveText = "举报", positiveRunnable = Runnable {
                            // Reports this user through UserService and toasts either the server's
                            // user message or a confirmation.
                            storage.report(this.userBase.uId, 6, 6).subscribe { result ->
                                if (result.hasError) {
                                    ToastUtils.showToast(this@ProfileDetailsActivity, result.error.usermsg)
                                } else {
                                    ToastUtils.showToast(this@ProfileDetailsActivity, getString(R.string.report_done))
                                }
                            }
                        }, negativeText = "取消", negativeRunnable = null)
                    else -> {
                    }
                }
            })
        }
    }

    fun onReport() {
        // Falls back to an empty id when no user is loaded.
        ProfileRouter.report(this, mUser?.userBase?.uId ?: "")
    }

    fun onLahei() {
        // A successful block shows a toast and closes the screen; on error the server message is
        // shown and the screen stays open.
        mProfileService.black(mUser!!.userBase.uId).subscribe { result ->
            if (result.hasError) {
                ToastUtils.showToast(this@ProfileDetailsActivity, result.error.usermsg)
            } else {
                ToastUtils.showToast(this@ProfileDetailsActivity, getString(R.string.blac_done))
                finish()
            }
        }
    }

    fun onUnLahei() {
        // Mirrors onLahei: a successful unblock toasts and closes the screen, while an error only
        // shows the server message.
        mProfileService.rmblack(mUser!!.userBase.uId).subscribe { result ->
            if (result.hasError) {
                ToastUtils.showToast(this@ProfileDetailsActivity, result.error.usermsg)
            } else {
                ToastUtils.showToast(this@ProfileDetailsActivity, getString(R.string.unblac_done))
                finish()
            }
        }
    }
}
