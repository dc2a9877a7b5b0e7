/*
 * Builds the signed-in user's profile screen. It has a header bound to Account.mUserLiveData, a
 * horizontal strip of voice images, and a ViewPager of tab fragments kept only if isValid accepts
 * the current user. onCreateView wires the binding, observers, app-bar handling, pull-to-refresh
 * and click handlers, then calls setupList and setupImageList, so the other methods rely on
 * mBinding already being inflated. WhisperPageAdapter reads mFragments directly, so adding to that
 * list and notifying the adapter is how new tabs appear. Visibility callbacks time each stay on
 * screen and report it through AppService.stat.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.PickImageUtil
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.GuideResult
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.service.AccountService
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.service.ProfileService
import cn.peldarel.tiaoyin.common.service.SysService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.viewmodel.ProfileRefresh
import cn.peldarel.tiaoyin.gallery.VoiceService
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.DialogSettingBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileBinding
import cn.peldarel.tiaoyin.whisper.WhisperConfig

import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

class ProfileFragment : BaseTabFragment() {

    /**
     * Assigned only in onCreateView; checkNotifyMsg tests isInitialized because it can be called
     * before the view exists.
     */
    lateinit var mBinding: FragmentProfileBinding
    private var mPageAdapter: WhisperPageAdapter? = null
    /**
     * The tabs actually shown, a subset of mAllFragment; tabs that become valid later are appended
     * at the end, and none are ever removed here.
     */
    private val mFragments = mutableListOf<BaseProfileTabFragment>()
    val mProfileService = RetrofitClient.retrofit.create(ProfileService::class.java)
    var mVoiceService: VoiceService = RetrofitClient.retrofit.create(VoiceService::class.java)!!
    val mSysService = RetrofitClient.retrofit.create(SysService::class.java)
    /**
     * Six candidate tabs built once in setupList; onSupportVisible relies on index 0 being the
     * ProfileInfoFragment.
     */
    private var mAllFragment: List<BaseProfileTabFragment>? = null
    var mAccountService: AccountService = RetrofitClient.retrofit.create(AccountService::class.java)!!
    private val mAppService = RetrofitClient.retrofit.create(AppService::class.java)

    /**
     * Once hideTip sets this, changeTip keeps the tip hidden for the rest of this fragment's life.
     */
    var mHideTip = false
    /**
     * Stays 0 until the first onSupportVisible, which makes statActiveTime skip reporting.
     */
    private var activeStartTime = 0L

    var mImageList = arrayListOf<ImageInfo>()
    /**
     * The adapter wraps this same list instance, so clearing or filling mImageList followed by
     * notifyDataSetChanged is what updates the strip.
     */
    var mImageAdapter = CommonRecyclerViewAdapter<ImageInfo>(mImageList)

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)

        mBinding.isEdit = false

        // Rebinds the header on every user change, then adds any candidate tab that the new user
        // now passes isValid for and rebinds the tab strip.
        Account.mUserLiveData.observe(this, Observer {
            mBinding.user = it
            it?.let {
                // The observer is registered before setupList assigns the adapter, so a delivery
                // at that point only updates the header.
                if (mBinding.viewPager.adapter == null) {
                    return@Observer
                }
                mAllFragment?.forEach { fragment ->
                    if (fragment.isValid(Account.mUser) && !mFragments.contains(fragment)) {
                        mFragments.add(fragment)
                    }
                }
                mPageAdapter?.notifyDataSetChanged()
                mBinding.tabLayout.setViewPager(mBinding.viewPager)
                changeTip()
            }
        })

        mBinding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                // fade the setting button in over the last part of the collapse
                val seekHeight = Math.abs(verticalOffset) - layout.totalScrollRange + resources.getDimension(R.dimen.default_gap_100)
                // Example with totalScrollRange 500 and the gap dimension at 100: offset -450
                // gives 50, so alpha 0.5; offset -500 gives 100, so alpha 1; offset -300 gives
                // -100, so the button is hidden.
                if (seekHeight >= 0) {
                    mBinding.setting.visibility = View.VISIBLE
                    mBinding.setting.alpha =  seekHeight / resources.getDimension(R.dimen.default_gap_100)
                } else {
                    mBinding.setting.visibility = View.GONE
                }

                // Pull-to-refresh works only while the app bar is fully expanded, at offset 0, so
                // the gesture does not fight the collapse scroll.
                mBinding.refreshlayout.isEnabled = verticalOffset >= 0
            }
        })

        mBinding.refreshlayout.setOnRefreshListener(object : RecyclerRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
                // refresh only starts requests, so the spinner is cleared at once rather than when
                // data arrives.
                mBinding.refreshlayout.isRefreshing = false
            }
        })


        // replace rather than add, so recreating the view swaps in a new upload-progress fragment
        // instead of stacking copies.
        childFragmentManager.beginTransaction().replace(R.id.upload_layout, UploadProgressFrament()).commit()
        RxView.clicks(mBinding.voiceTest).subscribe {
            val user = Account.mUser
            if (user == null) {
                return@subscribe
            }
            // Playback is stopped first. A sex of 0 forces the sex dialog. A stored tone URL means
            // a result exists, so it is fetched and shown. Otherwise the voice test starts and the
            // account is refreshed when it returns.
            stopVoice()
            if (user.userBase.sex == 0) {
                showSelectSex()
            } else if (user.guideResInfo != null && !user.guideResInfo?.toneUrl.isNullOrEmpty()) {
                mVoiceService.toneres("").subscribe {
                    if (it.hasError) {
                        ToastUtils.showToast(context!!, it.error.usermsg)
                        return@subscribe
                    }
                    gotoTest(it.guideResult)
                }
            } else {
                GalleryRouter.startVoiceTest(context as BaseActivity).subscribe {
                    Account.doRefresh()
                }
            }
        }

        RxView.clicks(mBinding.more).subscribe {
            ProfileRouter.gotoImgList(context!!, Account.mUser!!.userBase.uId)
        }

        RxView.clicks(mBinding.tagBtn).subscribe {
            stopVoice()
            GalleryRouter.startSongRecord(context as BaseActivity, fromLyric = false)
                    .subscribe {
                        Account.doRefresh()
                    }
        }
        RxView.clicks(mBinding.layoutSeeMe).subscribe {
            ProfileRouter.gotoSeeMeList(activity!!)
            // Clears the new-visit badge locally; the next checkNotifyMsg can set it again.
            mBinding.hasNewVisit = false
        }

        setupList()
        setupImageList()

        // A value of exactly 0 is ignored; null or any other value reloads every tab, the image
        // strip and the account.
        ProfileRefresh.mRefreshUserLiveData.observe(this, Observer {
            if (it != null && it == 0) {
                return@Observer
            }
            refreshAll()
        })
        refreshImage()

        RxView.clicks(mBinding.head.userBackground).subscribe {
            updateBackgroundPic()
        }

        return mBinding.root
    }

    fun gotoTest(result: GuideResult) {
        GalleryRouter.startGuideShare(activity!! as BaseActivity, result, false).subscribe(){}
    }

    private fun setupList() {
        // Empty when no user is loaded yet; the same fallback is used for the whisper and video
        // tabs.
        val uId = Account.mUser?.userBase?.uId ?: ""
        mAllFragment = listOf(
                ProfileInfoFragment.newInstance(uId),
                ProfileWhisperFragment.newInstance(WhisperConfig.PAGE_PROFILE_MY_VOICE, Account.mUser?.userBase?.uId ?: ""),
                ProfileVideoFragment.newInstance(WhisperConfig.PAGE_PROFILE_MY_VIDEO, Account.mUser?.userBase?.uId ?: ""),
                ProfileCoverUpFragment.newInstance(uId),
                ProfileLyricFragment.newInstance(uId),
                ProfileMSheetFragment.newInstance(uId)
        )

        // Rebuilt from scratch so a repeated setup does not duplicate tabs.
        mFragments.clear()
        mAllFragment?.forEach {
            if (it.isValid(Account.mUser)) {
                mFragments.add(it)
            }
        }

        mPageAdapter = WhisperPageAdapter(childFragmentManager)
        mBinding.viewPager.adapter = mPageAdapter
        // Six matches the number of candidate tabs, so every tab stays alive while the user swipes
        // between them.
        mBinding.viewPager.offscreenPageLimit = 6
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(postion: Int, postionOffset: Float, postionOffsetPixels: Int) {

            }

            override fun onPageSelected(postion: Int) {
                // Switching tabs posts a STOP request on AudioBus so audio from the previous tab
                // stops, then re-evaluates the tip, which belongs to tab 0 only.
                val request = PlayRequest(RequestStatus.STOP, 0)
                AudioBus.bus.post("play_request", request)
                changeTip()
            }

        })

        // Without a bound user the tab strip is left unbound; the user observer binds it once a
        // user arrives.
        if (mBinding.user == null) {
            return
        }

        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        // Example: voiceNum 0 and whisperNum 5 selects index 2. Zero of both with four or more
        // tabs selects 3, otherwise 0. Indices refer to positions in the filtered mFragments.
        val idx = when {
            mBinding.user!!.userStatistic.voiceNum > 0 -> 1
            mBinding.user!!.userStatistic.whisperNum > 0 -> 2
            mFragments.size > 3 -> 3
            else -> 0
        }
        // Posted so the tab switch runs after the tab strip has been laid out.
        mBinding.root.post { mBinding.tabLayout.setCurrentTab(idx, false) }
        changeTip()
    }

    fun changeTip() {
        if (mBinding.user == null) {
            return
        }
        val user = mBinding.user!!
        if (user.userStatistic == null) {
            return
        }
        // The tip shows only on tab 0 for a user with no voices who has not dismissed it. The
        // animation starts only if none is attached, so repeated calls do not restart it.
        if (mBinding.viewPager.currentItem == 0 && user.userStatistic.voiceNum == 0 && !mHideTip) {
            mBinding.tip.visibility = View.VISIBLE
            mBinding.tip.setImageResource(R.drawable.icon_me_yindaolingchang)
            if (mBinding.tip.animation == null) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.tip_remind)
                mBinding.tip.startAnimation(animation)
            }
        } else {
            mBinding.tip.animation = null
            mBinding.tip.visibility = View.GONE
        }
    }

    fun setupImageList() {
        val lm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerPhoto.layoutManager = lm
        val multiType = ViewTypeDelegate<ImageInfo>()
        multiType.registerClassType(ImageInfo::class.java, R.layout.item_sing_image)
        mImageAdapter.multiTypeDelegate = multiType
        mBinding.recyclerPhoto.adapter = mImageAdapter
        mImageAdapter.setOnItemClickListener { adapter, view, i ->
            val imageInfo = adapter.getItem(i) as ImageInfo
            // The viewer gets the URLs of every loaded image plus the clicked index, so it opens
            // on the tapped picture and can page through the rest.
            val imgListUrl = arrayListOf<String>()
            for (imageInfo in mImageList) {
                imgListUrl.add(imageInfo.imgUrl)
            }
            ProfileRouter.viewImageList(context!!, imgListUrl, i)
        }
    }

    fun refreshImage() {
        if (Account.mUser == null) {
            return
        }
        // Skipped with no user. On an error response the current strip is kept unchanged.
        mProfileService.voiceimglist(Account.mUser!!.userBase.uId).subscribe {
            if (it.hasError) {
                return@subscribe
            }
            mImageList.clear()
            // With images, the strip and the "more" entry are shown and tagBtn hidden. With none,
            // tagBtn is offered instead.
            if (it.imgList.imgNum > 0) {
                mImageList.addAll(it.imgList.imgInfo)
                mImageAdapter.notifyDataSetChanged()
                mBinding.tagBtn.visibility = View.GONE
                mBinding.more.visibility = View.VISIBLE
            } else {
                mImageList.clear()
                mImageAdapter.notifyDataSetChanged()
                mBinding.tagBtn.visibility = View.VISIBLE
                mBinding.more.visibility = View.GONE
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view check matters because refresh reads mBinding and the pager, which exist only
        // after onCreateView.
        if (isVisibleToUser && view != null) {
            refresh()
        }
    }


    fun hideTip() {
        if (view != null) {
            mHideTip = true
            mBinding.tip.animation = null
            mBinding.tip.visibility = View.GONE
        }
    }

    override fun refresh() {
        // Refreshes only the visible tab. The current pager index must be a valid index into
        // mFragments, so at least one tab must exist.
        mFragments[mBinding.viewPager.currentItem].refresh()
        Account.doRefresh()
    }

    fun refreshAll() {
        for (fragment in mFragments) {
            fragment.refresh()
        }
        refreshImage()
        Account.doRefresh()
    }

    fun stopVoice() {
        if (AudioPlayManager.isPlaying()) {
            val request = PlayRequest(RequestStatus.STOP, 0)
            AudioBus.bus.post("play_request", request)
        }
    }

    fun showSelectSex() {
        DialogHelper.showMessageTwoButtonDialog(context!!, "请先设置性别，设定后不能再改了哟～", {
            val map = hashMapOf<String, String>()
            map["sex"] = "1"
            mAccountService.uUpdate(map).subscribe({
                if(it.hasError){
                    ToastUtils.showToast(context,it.error.usermsg)
                    return@subscribe
                }
                Account.doRefresh()
            }, {})
        }, {
            val map = hashMapOf<String, String>()
            map["sex"] = "2"
            mAccountService.uUpdate(map).subscribe({
                if(it.hasError){
                    ToastUtils.showToast(context,it.error.usermsg)
                    return@subscribe
                }
                Account.doRefresh()
            }, {})
        }, "男", "女")
    }

    /**
     * KVStore key; once stored as true, the complete-your-info dialog is never shown automatically
     * again.
     */
    var PROFILE_UNFIRST = "profile_unfirst"
    override fun onSupportVisible() {
        super.onSupportVisible()
        var showSetting = false
        if (mAllFragment?.isNotEmpty() == true) {
            // needCompleteInfo on the info tab decides whether the first-visit dialog is wanted.
            showSetting = (mAllFragment!![0] as ProfileInfoFragment).needCompleteInfo
        }
        if (!KVStore.getBoolean(PROFILE_UNFIRST, false) && showSetting) {
            KVStore.putBoolean(PROFILE_UNFIRST, true)
            showSetting()
        }
        // Restarted on every visible event so each visible period is timed on its own;
        // invalidateAll forces the bindings to re-evaluate.
        activeStartTime = System.currentTimeMillis()
        mBinding.invalidateAll()
    }


    fun showSetting() {
        // Inflated with a null parent because the view is handed to DialogHelper to host.
        val binding = DataBindingUtil.inflate<DialogSettingBinding>(LayoutInflater.from(context), R.layout.dialog_setting, null, false)
        val dialog = DialogHelper.showCenteredDialog(context!!, binding.root, Gravity.CENTER)
        RxView.clicks(binding.close).subscribe {
            dialog?.dismiss()
        }
        RxView.clicks(binding.confirm).subscribe {
            dialog?.dismiss()
            // Confirming opens the personal-edit screen for the current user after closing the
            // dialog.
            ProfileRouter.gotoPersonalEdit(context!!, Account.mUser, false)
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        statActiveTime()
    }

    /**
     * Converts the visible period to whole seconds, e.g. 45,300 ms becomes 45, and sends it with
     * tab 6 as event 16. Periods over 10000 seconds are dropped. activeStartTime is not cleared
     * afterwards.
     */
    private fun statActiveTime() {
        if (activeStartTime != 0L) {
            val time = (System.currentTimeMillis() - activeStartTime) / 1000
            if (time > 10000) {
                return
            }
            val json = JsonObject()
            json.addProperty("time", time)
            json.addProperty("tab", 6)
            mAppService.stat(16, json.toString()).subscribe()
        }
    }

    fun checkNotifyMsg() {
        if (!this::mBinding.isInitialized) {
            return
        }
        // sysTab(4) supplies visit statistics; any positive visitNewNum turns the new-visit badge
        // on, and a missing statistic counts as 0.
        mSysService?.sysTab(4)?.subscribe {
            if (it.hasError) {
                return@subscribe
            }
            mBinding.hasNewVisit = (it.statistic?.visitNewNum ?: 0) > 0
        }
    }

    /**
     * Reads mFragments live, so count, titles and pages always reflect the current list. Titles
     * come from each tab given the current user.
     */
    private inner class WhisperPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragments[position].getTitle(Account.mUser)
        }

        override fun getItem(position: Int): BaseFragment {
            return mFragments[position]
        }
    }

    private fun updateBackgroundPic() {
        // Only a bolDaren of exactly 0 blocks this; a missing user gives null, which is not 0, so
        // the dialog still opens.
        if (Account.mUser?.userBase?.bolDaren == 0) {
            return
        }
        DialogHelper.showListDialog(activity!!, arrayListOf(getString(cn.peldarel.tiaoyin.gallery.R.string.select_gallery))) { adapter, view, i ->
            if (i == 0) {
                // Storage and camera permissions must all be granted; if any is refused the chain
                // stops silently.
                RxPermissions(this)
                        .request(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.CAMERA)
                        .subscribe {
                            if (!it) {
                                return@subscribe
                            }
                            PickImageUtil.selectImage(requireActivity(), "")
                                    .subscribe { uri ->
                                        ProfileRouter.gotoPortraitEdit(requireActivity() as BaseActivity, uri, getString(R.string.edit_user_background))
                                                .subscribe {
                                                    // A code of -1 means the edit screen returned a
                                                    // result. The new URL is shown at once through the
                                                    // binding, and the returned key is then saved to the
                                                    // server.
                                                    if (it.code == -1) {
                                                        Account.mUser?.let { user ->
                                                            user.userBase.bgPicUrl = it.data!!.picUrl
                                                            mBinding.user = user
                                                        }
                                                        onUpdate(it.data!!.picKey)
                                                    }
                                                }
                                    }
                        }
            }
        }
    }

    /**
     * Sends the background key to the server. An error response only shows its message. A thrown
     * failure shows its message and refreshes the account.
     */
    @SuppressLint("CheckResult")
    internal fun onUpdate(url: String) {
        mProfileService.updateBgPic(url).subscribe(Consumer {
            if (it.hasError) {
                ToastUtils.showToast(context, it.error.usermsg)
                return@Consumer
            }
        }, Consumer {
            ToastUtils.showToast(context, it.message ?: it.toString())
            Account.doRefresh()
        })
    }
}
