/*
 * Shows a user's profile info page: a header view with name, age and avatar entries and a donate
 * rank list, placed above a list of tag groups, with a footer added only for other users.
 * onCreateView inflates both bindings, reads uId and the rank values from the arguments, then
 * wires header clicks and attaches the header to the adapter. refresh, started from onLazyLoad,
 * fetches the user info through UserService, refills tagLists in place and switches header
 * sections by infoNum and tagNum. update and refresh return early until mHeaderBinding is
 * inflated, while setUser may be called at any time. tagsEmpty is written by refresh and read
 * through isTagsEmpty.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import app.session.UserSession
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.ProfileTagList
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.ProfileTestRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.FooterProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentInfoProfileBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentInfoProfileHeaderBinding
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel
import com.google.gson.JsonObject

class ProfileInfoFragment : BaseLazyLoadFragment(), ProfileCallback {

    /**
     * -1 means "not given"; onCreateView swaps a -1 for the SysDataManager value.
     */
    private var donateRank = -1
    private var medalRank = -1
    private var uId = ""
    private var user:User? = null
    private var tagsEmpty = false
    private var isSelf = false
    private val profileService = HttpClient.retrofit.create(UserService::class.java)
    private var tagLists = ArrayList<ProfileTagList>()
    /**
     * The adapter wraps this same list object, so refresh changes tagLists in place and notifies
     * the adapter instead of reassigning it.
     */
    private var tagAdapter = CommonRecyclerViewAdapter<ProfileTagList>(tagLists)

    private lateinit var mProfileDetailsViewModel: ProfileDetailsViewModel
    lateinit var mHeaderBinding: FragmentInfoProfileHeaderBinding
    lateinit var mBinding: FragmentInfoProfileBinding

    companion object {
        @JvmStatic
        fun newInstance(
            uId: String,
            user: User? = null,
            bolDonateRankInData: Int = -1,
            bolMedalInData: Int = -1,
        ): ProfileInfoFragment {
            // The user is set on the instance rather than put in the Bundle, so only uId and the
            // two rank values are kept in the arguments.
            return ProfileInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("uId", uId)
                    putInt("bolDonateRankInData", bolDonateRankInData)
                    putInt("bolMedalInData", bolMedalInData)
                }
                this.setUser(user)
            }
        }

    }

    @SuppressLint("CheckResult")
    fun initView() {
        // Both edit taps pass UserSession.user, whichever profile is shown; the name tap passes
        // false and the age tap true.
        RxView.clicks(mHeaderBinding.nameText).subscribe {
            UserRouter.editUserInfo(
                requireContext(),
                UserSession.user,
                false
            )
        }
         RxView.clicks(mHeaderBinding.ageText).subscribe {
             UserRouter.editUserInfo(
                 requireContext(),
                 UserSession.user,
                 true // 跳到编辑标签
             )
         }

        RxView.clicks(mHeaderBinding.avatarImage).subscribe {
            // Falls back to the session user only on one's own profile; with no user nothing
            // opens, but the report below still runs.
            val user = user ?: if (isSelf) UserSession.user else null
            if (user != null) {
                val isAllPaperType = user?.userBase?.paperResult?.run {
                    paperType == 3
                } ?: false

                // paperType 3 opens the result's h5Url in a web view; any other type, or a missing
                // result, opens the test result screen for uId.
                if (isAllPaperType) {
                    WebViewLauncher.openUrl(
                        requireContext(),
                        user.userBase!!.paperResult!!.h5Url
                    )
                } else {
                    ProfileTestRouter.openTestOtherResult(
                        requireContext(),
                        uId,
                    )
                }
            }

            // Only taps on someone else's avatar are reported, as record 30 with payload
            // {"type":2}.
            if (!isSelf) {
                val json = JsonObject()
                json.addProperty("type", 2)
                BehaviorReporter.sendRecord(
                    30,
                    json.toString()
                )
            }
        }


        // Elvis binds tighter than the comparison, so this is (id ?: -1) > 0: an id of 7 shows the
        // avatar, a null result gives -1 and hides it.
        val canTestResultShow = user?.userBase?.paperResult?.lastExamPaperId ?: -1 > 0
        if (this::mHeaderBinding.isInitialized) {
            mHeaderBinding.avatarImage.visibility = if (canTestResultShow) VISIBLE else GONE
        }

    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated view reuses the first binding as it is. The click subscriptions and the
        // adapter setup are not registered again; the observer is registered for the new view.
        if (::mBinding.isInitialized) {
            // The binding outlives the old view, so only this observer is tied to the new view
            // lifecycle.
            mProfileDetailsViewModel.getProfileLiveData().observe(viewLifecycleOwner) { dataModel ->
                mHeaderBinding.setUserList(dataModel.donateRankList) // 爱豆榜
            }
            return mBinding.root
        }
        // Scoped to the activity, so the view model and its profile data are shared with other
        // fragments of that activity.
        mProfileDetailsViewModel = ViewModelProvider(requireActivity()).get(ProfileDetailsViewModel::class.java)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_info_profile,
            container,
            false
        )

        // Inflated on its own and later given to the adapter as a header row, not placed in the
        // fragment layout.
        mHeaderBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_info_profile_header,
            container,
            false
        )
        uId = requireArguments().getString("uId") ?: ""

        // The default -1 equals newInstance's default, so a missing key and an explicit -1 both
        // fall back.
        donateRank = requireArguments().getInt("bolDonateRankInData", -1)
        if (donateRank == -1)
            donateRank = SysDataManager.bolDonateRankInData

        medalRank = requireArguments().getInt("bolMedalInData", -1)
        if (medalRank == -1)
            medalRank = SysDataManager.bolMedalInData

        // Must run after the header inflate, since update does nothing until mHeaderBinding
        // exists.
        update(user, donateRank, medalRank)

        // Compares with the session uId; with no session user the result is false. It is set
        // before initView and setupRecyclerView, which read it.
        isSelf = UserSession.user?.userBase?.uId.equals(uId)
        initView()

        setupRecyclerView()

        mProfileDetailsViewModel.getProfileLiveData().observe(viewLifecycleOwner) { dataModel ->
            mHeaderBinding.setUserList(dataModel.donateRankList) // 爱豆榜

        }

        return mBinding.root
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Data is only requested when the lazy-load base class triggers this.
        refresh()
    }

    @SuppressLint("CheckResult")
    override fun refresh() {
        // Called before the view exists, refresh does nothing and no request is made.
        if (!this::mHeaderBinding.isInitialized) return
        mHeaderBinding.user = user
        var userInfoObservable = profileService.userInfo(uId)
        // When detached the request runs without a lifecycle binding.
        if (activity != null) {
            userInfoObservable = userInfoObservable.bindToLifecycle2(activity as FragmentActivity)
        }
        userInfoObservable
            .subscribe({

                // An error response leaves the header and tag list showing the previous data.
                if (it.hasError) {
                    return@subscribe
                }
                mHeaderBinding.userInfo = it.userInfo

                // Clearing before addAll makes each refresh replace the tags rather than append.
                tagLists.clear()

                // Each tag takes its group's color, so the tag items can draw with it.
                for(list in it.userInfo.tagList) {
                    list.tags.forEach { label ->
                        label.color = list.color
                    }
                }


                // For another user with no info and no tags, only topLayout shows; any other case
                // shows bottomLayout.
                if (!isSelf && it.userInfo.infoNum == 0 && it.userInfo.tagNum == 0) {
                    mHeaderBinding.topLayout.visibility = VISIBLE
                    mHeaderBinding.bottomLayout.visibility = GONE
                } else {
                    mHeaderBinding.topLayout.visibility = GONE
                    mHeaderBinding.bottomLayout.visibility = VISIBLE
                }
                tagLists.addAll(it.userInfo.tagList)
                tagAdapter.notifyDataSetChanged()

                // With infoNum 0 the header prompt shows, and its name entry only on one's own
                // profile.
                if (it.userInfo.infoNum == 0) {
                    mHeaderBinding.headerLayout.visibility = VISIBLE
                    mHeaderBinding.nameText.visibility = if (isSelf) VISIBLE else GONE
                } else {
                    mHeaderBinding.headerLayout.visibility = GONE
                }
                if (it.userInfo.tagNum == 0) {
                    mHeaderBinding.rightLayout.visibility = VISIBLE
                    // tagsEmpty is set here, for one's own profile with no tags, and cleared once
                    // tags come; it is what isTagsEmpty returns.
                    mHeaderBinding.ageText.visibility = if (isSelf) {
                        run {
                            tagsEmpty = true
                        }

                        VISIBLE
                    } else GONE
                } else {
                    tagsEmpty = false
                    mHeaderBinding.rightLayout.visibility = GONE
                }
            }, {
                it.printStackTrace()
            })

        if (isSelf) {
            // Own profile reads the session user here, since the stored user may be null for it.
            val canTestResultShow = UserSession.user?.userBase?.paperResult?.lastExamPaperId ?: -1 > 0
            if (this::mHeaderBinding.isInitialized) {
                mHeaderBinding.avatarImage.visibility = if (canTestResultShow) VISIBLE else GONE
            }
        }
    }

    /**
     * Stores the user and ranks and pushes them into the header binding.
     */
    fun update(user: User?, bolDonateRankInData: Int, bolMedalInData: Int) {
        if (!this::mHeaderBinding.isInitialized) return
        this.user = user
        this.donateRank = bolDonateRankInData
        this.medalRank = bolMedalInData

        mHeaderBinding.user = this.user
        mHeaderBinding.setProfileType(donateRank)
        mHeaderBinding.setProfileCount(medalRank)
    }


    fun isTagsEmpty() = tagsEmpty

    /**
     * Every profile passes this check.
     */
    override fun checkProfile(profile: UserProfileRsp): Boolean {
        return true
    }

    /**
     * The label is the same resource string for any user, including null.
     */
    override fun getUserLabel(user: User?): String =
        AppContext.application!!.getString(
            R.string.profile_info
        )

    fun setUser(user: User?) {
        this.user = user
    }

    // 初始化标签列表
    private fun setupRecyclerView() {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(mBinding.root.context)
        mBinding.recyclerView.adapter = tagAdapter
        // Adds default_gap_1 spacing and the deliver_30 drawable between rows.
        mBinding.recyclerView.addItemDecoration(
            CommonSpaceItemDecoration(
                0,
                mBinding.root.resources.getDimensionPixelOffset(R.dimen.default_gap_1),
                false,
                false,
                false,
                false,
                true, ContextCompat.getDrawable(mBinding.root.context, R.drawable.deliver_30)
            )
        )
        val delegate = ViewTypeDelegate<ProfileTagList>()
        delegate.registerClassType(ProfileTagList::class.java, R.layout.item_profile_tag)
        tagAdapter.setMultiTypeDelegate(delegate)
        // The header becomes the adapter's first row, with tag groups after it.
        tagAdapter.addHeaderView(mHeaderBinding.root)

        // Only other users' profiles get the details footer.
        if (!isSelf){
            tagAdapter.addFooterView(FooterProfileDetailsBinding.inflate(layoutInflater, mBinding.recyclerView, false).root)
        }
    }

}
