/*
 * Shows a paged list of songs for the user ID passed to newInstance, as one tab of a profile
 * screen. onCreateView inflates the layout once, reads the ID from the arguments and builds a
 * PagingListHelper whose refresh and load-more requests both go through UserService.songList.
 * Nothing is fetched until onLazyLoad calls refresh, which needs initView to have run first. The
 * ProfileCallback methods decide from the profile response whether the tab appears and give its
 * label.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.session.UserSession
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.FooterProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileEmptyBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileLyricBinding
import io.reactivex.Observable

class ProfileLyricFragment : BaseLazyLoadFragment(), ProfileCallback {

    private val mService = HttpClient.retrofit.create(UserService::class.java)
    private lateinit var mBinding: FragmentProfileLyricBinding
    private lateinit var mEmptyBinding: FragmentProfileEmptyBinding

    private val adapter = CommonRecyclerViewAdapter<SongInfo>()

    private lateinit var mDelegate: PagingListHelper<SongInfo>

    /**
     * Empty when the argument is missing; set in onCreateView before initView, which needs it.
     */
    private lateinit var yUId: String

    companion object {
        @JvmStatic
        fun newInstance(uId: String = "", eventFrom: String = ""): ProfileLyricFragment {
            val bundle = Bundle()
            bundle.putString("yUId", uId)
            val fragment = ProfileLyricFragment()
            fragment.arguments = bundle
            fragment.eventFrom = eventFrom
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the view that was already built, so the list, adapter and footer are not set up
        // twice when the view is requested again.
        if (::mBinding.isInitialized) {
            return mBinding.root
        }
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_lyric,
            container,
            false
        )
        yUId = requireArguments().getString("yUId").orEmpty()
        initView()
        return mBinding.root
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        refresh()
    }

    override fun refresh() {
        // mDelegate is only set in initView, so a refresh before the view exists does nothing.
        if (!::mDelegate.isInitialized) {
            return
        }
        mDelegate.doRefresh(true)
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_profile_empty, null, false
        )
        initEmptyView()
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)
        // Built with initLoading = false, so the first request comes from onLazyLoad rather than
        // from building the helper.
        mDelegate = object : PagingListHelper<SongInfo>(mBinding.recyclerView, adapter, initLoading = false) {

            override fun requestRefresh(): Observable<out IPageWapper<out SongInfo>> {
                return mService.songList(yUId)
            }

            override fun requestLoadMore(page: IPage<out SongInfo>): Observable<out IPageWapper<out SongInfo>> {
                // The previous page's key and value become a one-entry query map; a null key or
                // value is sent as an empty string.
                return mService.songList(yUId, mapOf(page.pageKey.orEmpty() to page.pageValue.orEmpty()))
            }
        }
        val typeDelegate = ViewTypeDelegate<SongInfo>()
        typeDelegate.registerClassType(SongInfo::class.java, R.layout.item_lyric_list)
        mDelegate.setMultiTypeDelegate(typeDelegate)
        // The child ID has to be registered for the listener below to get clicks on that view.
        adapter.addChildClickId(R.id.go_lingchang)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val song = adapter.getItem(position) as SongInfo
            when (view.id) {
                R.id.go_lingchang -> {
                    GalleryRouter.startSongRecord(requireActivity(), song, 3)
                }
            }
        }
        // The details footer is shown only on other users' profiles
        val uid = UserSession.user?.userBase?.uId.orEmpty()
        // With no logged-in user, uid is empty; if newInstance was also called with its default ""
        // the two match and no footer is added.
        if (yUId != uid) {
            mDelegate.adapter.addFooterView(
                FooterProfileDetailsBinding.inflate(
                    layoutInflater,
                    mBinding.recyclerView,
                    false
                ).root
            )
        }
    }

    override fun checkProfile(profile: UserProfileRsp): Boolean {
        // True only for the value 1; a missing profileTab gives null, which is not 1, so the tab
        // is hidden.
        return profile.profileTab?.bolShowSong == 1
    }

    /**
     * The user argument is not used; every profile gets the same label.
     */
    override fun getUserLabel(user: User?): String {
        // Reads the string through AppContext.application rather than the fragment, so no attached context is
        // needed; the !! throws if AppContext.application is null.
        return AppContext.application!!.getString(R.string.lyric)
    }

    /**
     * Runs inside onCreateView, where the fragment is attached, so getString can resolve the text.
     */
    private fun initEmptyView() {
        mEmptyBinding.imageView.setImageResource(R.drawable.icon_wuziliao)
        mEmptyBinding.tipView.text = getString(R.string.list_no_content)
    }
}
