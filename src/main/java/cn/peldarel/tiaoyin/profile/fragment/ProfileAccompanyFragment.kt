/*
 * Shows a paged list of accompaniment tracks for the user whose id arrives in the "uId" argument,
 * fetched through UserService. onCreateView reads that id and builds the list once; onLazyLoad
 * then triggers the first fetch, because the paging helper is created with initLoading off.
 * Tapping a row's use button opens recording with the track, and its like button toggles the like
 * and redraws that row. Playback stops when the page becomes invisible, and checkProfile decides
 * whether the profile shows this tab at all.
 */
package cn.peldarel.tiaoyin.profile.fragment

import cn.peldarel.bblib.base.BaseActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.accompany.AccompanyLikeManager
import app.context.AppContext
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.session.UserSession
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.FooterProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileEmptyBinding
import cn.peldarel.tiaoyin.profile.databinding.ProfileMsheetListFragmentBinding
import io.reactivex.Observable

class ProfileAccompanyFragment : BaseLazyLoadFragment(), ProfileCallback {
    private lateinit var mBinding: ProfileMsheetListFragmentBinding
    /**
     * Set only from the fragment arguments in onCreateView; it stays "" when the argument is
     * missing.
     */
    var uId = ""
        private set
    private val mService = HttpClient.retrofit.create(UserService::class.java)
    private val adapter = CommonRecyclerViewAdapter<Accompany>()
    private lateinit var mEmptyBinding: FragmentProfileEmptyBinding
    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Inflated without a parent because the recycler view attaches it itself through
        // setEmptyView.
        mEmptyBinding = DataBindingUtil.inflate<FragmentProfileEmptyBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_profile_empty,
            null,
            false
        )
        showEmptyState()
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)
        // Until this assignment runs, refresh() is a no-op, so any refresh before onCreateView
        // fetches nothing.
        mDelegate = AccompanyLoader(mBinding.recyclerView, adapter)
        val typeDelegate = ViewTypeDelegate<Accompany>()
        typeDelegate.registerClassType(Accompany::class.java, R.layout.item_accompany_list)
        mDelegate.setMultiTypeDelegate(typeDelegate)
        adapter.addChildClickId(R.id.use)
        adapter.addChildClickId(R.id.like)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Accompany
            if (view.id == R.id.use) {
                GalleryRouter.startApmRecord(requireActivity() as BaseActivity, item.toSongInfo(), 5)
            } else if (view.id == R.id.like) {
                onLike(item)
            }
        }
        // the details footer is only shown on other users' profiles
        if (uId != (UserSession.user?.userBase?.uId ?: "")) {
            val footer =
                FooterProfileDetailsBinding.inflate(layoutInflater, mBinding.recyclerView, false)
            adapter.addFooterView(footer.root)
        }
    }

    private fun showEmptyState() {
        mEmptyBinding.imageView.setImageResource(R.drawable.icon_wuziliao)
        mEmptyBinding.tipView.text = getString(R.string.list_no_content)
    }

    internal inner class AccompanyLoader(
        recyclerView: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<Accompany>
    ) :
        PagingListHelper<Accompany>(recyclerView, adapter, initLoading = false) {
        override fun requestRefresh(): Observable<out IPageWapper<out Accompany>> {
            return mService.accompanyList(uId)
        }

        /**
         * Sends the cursor as a one-entry query map; a null key or value is sent as "".
         */
        override fun requestLoadMore(page: IPage<out Accompany>): Observable<out IPageWapper<out Accompany>> {
            return mService.accompanyList(
                uId,
                mapOf(Pair(page.pageKey ?: "", page.pageValue ?: ""))
            )
        }
    }

    private lateinit var mDelegate: PagingListHelper<Accompany>
    override fun onLazyLoad() {
        super.onLazyLoad()
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the binding kept from an earlier view, so initView, the adapter setup and the
        // footer happen only once per fragment instance.
        if (this::mBinding.isInitialized) {
            return mBinding.root
        }
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.profile_msheet_list_fragment,
                container,
                false
            )
        uId = requireArguments().getString("uId", "")
        initView()
        return mBinding.root
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Only sends STOP while something is playing, so leaving the page while idle posts
        // nothing.
        if (AudioPlayManager.isPlaying()) {
            PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        }
    }

    override fun refresh() {
        if (this::mDelegate.isInitialized)
            mDelegate.doRefresh(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(uId: String) =
            ProfileAccompanyFragment().apply {
                arguments = Bundle().apply {
                    putString("uId", uId)
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun onLike(item: Accompany) {
        // The callback redraws just this item's row once the like state has been toggled.
        AccompanyLikeManager.toggleLike(item) {
            adapter.refreshItem(item)
        }
    }

    override fun checkProfile(profile: UserProfileRsp): Boolean {
        val profileTab = profile.profileTab
        // The tab shows only when profileTab exists and bolShowApm is exactly 1; a null tab or any
        // other value hides it.
        return profileTab != null && profileTab.bolShowApm == 1
    }

    override fun getUserLabel(user: User?): String {
        // The label ignores the user; the !! throws if the application context has not been set.
        return AppContext.application!!.getString(R.string.apm)
    }
}
