/*
 * Shows a user's whispers as a paged two-column grid inside a profile page, and lets the user like
 * them or open them in a video flow. The inner PageLoader fetches the first and later pages from
 * UserService. Its success consumers pass each page to the companion functions, which mark the
 * items and then update the empty-view text. onCreate must run before onCreateView, because
 * initView reads the scope and uId arguments. Taps on the like button call WhisperService. Taps on
 * the content share scrollPosition and pageLiveData with VideoRouter, and the fragment refreshes
 * when that flow emits.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.list.paging.PagingListHelper
import network.RetrofitClient
import app.room.LocationType
import app.room.MessageCodes
import app.session.UserSession
import app.util.AnimationHelper
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsFooterBinding
import cn.peldarel.tiaoyin.profile.databinding.FooterProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileEmptyBinding
import cn.peldarel.tiaoyin.profile.databinding.ProfileVideoFragmentBinding
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class ProfileVideoFragment: BaseFragment(), ProfileCallback {

    /**
     * Created in initView, so a call to refresh() before the view exists does nothing.
     */
    private var listHelper: PagingListHelper<WhisperData>? = null

    /**
     * Holds the host activity only between onAttach and onDetach.
     */
    private var hostContext: Context? = null

    /**
     * Replaced in onCreate by the "scope" argument; Bundle.getInt gives 0 when that key is
     * missing.
     */
    private var scope: Int = LocationType.SCOPE_SELF

    /**
     * Filled from the "uId" argument, or empty when it is absent; used for other users' lists and
     * in the footer decision in initView.
     */
    private var userId: String = ""

    lateinit var mBinding: ProfileVideoFragmentBinding

    lateinit var mEmptyBinding: FragmentProfileEmptyBinding

    lateinit var mService: WhisperService
    /**
     * Created when the fragment is constructed, while mService is only created in onCreate.
     */
    val mProfileService: UserService = RetrofitClient.retrofit.create(UserService::class.java)

    private val mAdapter = CommonRecyclerViewAdapter<WhisperData>()

    private var layoutManager = GridLayoutManager(context, 2)

    lateinit var mFooterBinding: ActivityProfileDetailsFooterBinding

    /**
     * Receives each load-more page and is handed to the video flow.
     */
    val pageLiveData = BBMutableLiveData<Any>()
    /**
     * Set to the tapped adapter position; its observer smooth-scrolls the grid there.
     */
    private val scrollPosition = BBMutableLiveData<Int>()

    /**
     * Ties the paging helper to this fragment: it supplies the requests for the first page and for
     * later pages, plus consumers that pass results back to the companion functions.
     */
    inner class PageLoader(private val fragment: ProfileVideoFragment,
                           view: CommonRecyclerView,
                           adapter: CommonRecyclerViewAdapter<WhisperData>
    ) : PagingListHelper<WhisperData>(view, adapter) {

        private val refreshConsumer = Consumer<IPageWapper<out WhisperData>> {
            publishRefreshPage(fragment, it)
        }

        private val loadMoreConsumer = Consumer<IPageWapper<out WhisperData>> {
            publishLoadMorePage(fragment, it)
        }

        // Sends at most one query parameter, and only when both pageKey and pageValue are
        // non-null; key "k" with value "v" gives {k=v}, otherwise the map stays empty.
        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
            val params = HashMap<String, String>()
            page.pageKey?.let {
                page.pageValue?.let { value ->
                    params[it] = value
                }
            }
            // Under SCOPE_SELF the session user's id is used, or "" when there is no session user;
            // every other scope uses the uId argument.
            return if (fragment.scope == LocationType.SCOPE_SELF) {
                fragment.mProfileService.whisperList(
                    UserSession.user?.userBase?.uId ?:"",
                    params)
            } else {
                fragment.mProfileService.whisperList(fragment.userId, params)
            }
        }

        // Requests the first page, choosing the user id the same way as requestLoadMore.
        override fun requestRefresh(): Observable<out IPageWapper<out WhisperData>> {
            return if (fragment.scope == LocationType.SCOPE_SELF) {
                fragment.mProfileService.refreshWhisperList(UserSession.user?.userBase?.uId ?:"")
            } else {
                fragment.mProfileService.refreshWhisperList(fragment.userId)
            }
        }

        // Returns the same consumer instance on every access.
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>> get() {
            return refreshConsumer
        }

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out WhisperData>> get() {
            return loadMoreConsumer
        }
    }
    /**
     * Given one view type in initView, which maps WhisperData to the profile_video_item layout.
     */
    class VideoItemBinder : ViewTypeDelegate<WhisperData>()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        hostContext = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mService = RetrofitClient.retrofit.create(WhisperService::class.java)
        // requireArguments throws if the fragment was created without an arguments bundle.
        scope = requireArguments().getInt("scope")
        userId = requireArguments().getString("uId") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation, so the views, footers and helper are built once
        // and the same root is returned on later calls.
        if (!this::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate(inflater,
                R.layout.profile_video_fragment, container, false)
            // The root is passed only so the footer gets layout params; attachToRoot is false, and
            // the adapter attaches it later.
            mFooterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.activity_profile_details_footer,
                mBinding.root as ViewGroup, false)
            initView()
        }
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        hostContext = null
    }

    /**
     * Accepts every profile.
     */
    override fun checkProfile(profile: UserProfileRsp): Boolean {
        return true
    }

    override fun getUserLabel(user: User?): String {
        // Throws if AppContext.application has not been set.
        return AppContext.application!!.getString(R.string.profile_video)
    }

    override fun refresh() {
        listHelper?.doRefresh(true)
    }

    fun toggleLike(view: View, data: WhisperData, position: Int) {
        // The liked state and count change locally before the request returns. A failed request
        // (hasError) restores them and redraws the row.
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            listHelper?.adapter?.setData(position, data)
        }
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            // Example: hasLiked 0 and likeNum 5 become 1 and 6; a response with hasError puts back
            // 0 and 5.
            data.likeNum++
            mService.likeWhisper(data.wId, data.identification)
                .subscribe({
                    if (it.hasError) restoreLike()
                    onLikeSuccess(it)
                }, {
                    onLikeError(it)
                })
            AnimationHelper
                .playAnimation(view.findViewById(R.id.icon_zan), R.anim.zan)
        } else {
            // If the view's tag_index tag is true, unliking is skipped; in either branch the tag
            // is reset to false below.
            if (view.getTag(cn.peldarel.tiaoyin.gallery.R.id.tag_index) != true) {
                data.hasLiked = 0
                data.likeNum--
                mService.wDellike(data.wId)
                    .subscribe({
                        if (it.hasError) restoreLike()
                        onUnlikeSuccess(it)
                    }, {
                        onUnlikeError(it)
                    })
            }
        }
        view.setTag(cn.peldarel.tiaoyin.gallery.R.id.tag_index, false)
        // Redraws the row with the values set above, before any response arrives.
        listHelper?.adapter?.setData(position, data)
    }

    fun initView() {
        // The divider with a 10dp gap in the common background colour is only used for SCOPE_LIST.
        if (scope == LocationType.SCOPE_LIST) {
            mBinding.recyclerView.addItemDecoration(CommonSpaceItemDecoration(
                0,
                resources.getDimensionPixelOffset(R.dimen.default_gap_10),
                bottomHalfGap = false,
                detectBottomEmptyGroup = false,
                detectLeftGroup = false,
                detectRightGroup = false,
                detectLeft2Group = false,
                drawable = ColorDrawable(resources.getColor(R.color.common_bg))))
        }
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
        // Inflated without a parent; the recycler view shows it as its empty view.
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.fragment_profile_empty, null, false)
        mBinding.recyclerView.emptyView = mEmptyBinding.root
        // The helper is created after the layout manager and empty view are set, and the delegate
        // is registered before any data arrives.
        listHelper = PageLoader(this, mBinding.recyclerView, mAdapter)
        listHelper!!.setMultiTypeDelegate(VideoItemBinder().apply {
            registerClassType(WhisperData::class.java, R.layout.profile_video_item)
        })
        // Both ids go to the single child-click listener below, which tells them apart by view id.
        mAdapter.addChildClickId(R.id.btn_zan)
        mAdapter.addChildClickId(R.id.content)
        scrollPosition.observe(this) {
            it?.apply {
                mBinding.recyclerView.smoothScrollToPosition(it)
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            val item = adapter.getItem(position) as WhisperData? ?: return@setOnItemChildClickListener
            if (v.id == R.id.btn_zan) {
                toggleLike(v, item, position)
            } else {
                // Setting the position first scrolls the grid to the tapped item; the adapter's
                // whole data list goes to the flow, and any emission from the flow reloads from
                // the first page.
                scrollPosition.value = position
                VideoRouter.loadVideoFlow(activity as BaseActivity, MessageCodes.PROFILE_VIDEO,
                    mAdapter.data, scrollPosition, pageLiveData)
                    .subscribe {
                        // 刷新列表
                        refresh()
                    }
            }
        }
        // The details footer from onCreateView is attached only for SCOPE_OTHER.
        if (scope == LocationType.SCOPE_OTHER) {
            listHelper!!.adapter.addFooterView(mFooterBinding.root)
        }
        val uId = UserSession.user?.userBase?.uId ?:""
        // Adds a second footer whenever the uId argument differs from the session id; for example,
        // an empty argument with session id "x" still adds it.
        if (userId != uId) {
            val detailsBinding = FooterProfileDetailsBinding.inflate(layoutInflater,
                mBinding.recyclerView, false)
            listHelper!!.adapter.addFooterView(detailsBinding.root)
        }
    }

    /**
     * Only SCOPE_SELF and SCOPE_OTHER set a message; other scopes keep the layout's text. The
     * isAdded check keeps requireContext from throwing when the fragment is detached.
     */
    fun updateEmptyText() {
        if (scope == LocationType.SCOPE_SELF) {
            if (isAdded)
                mEmptyBinding.tipView.text = requireContext().resources.getString(R.string.profile_video_empty)
        } else if (scope == LocationType.SCOPE_OTHER) {
            if (isAdded)
                mEmptyBinding.tipView.text = requireContext().resources.getString(R.string.profile_other_video_empty)
        }
    }

    companion object {
        private fun onLikeSuccess(it: CommonData) {
        }

        private fun onLikeError(it: Throwable) {
            it.printStackTrace()
        }

        private fun onUnlikeSuccess(it: CommonData) {
        }

        private fun onUnlikeError(it: Throwable) {
            it.printStackTrace()
        }

        /**
         * Marks each item with hideFollow and publishes the page to pageLiveData, but only when
         * the page has a non-null list; the empty text is updated in every case.
         */
        private fun publishLoadMorePage(fragment: ProfileVideoFragment, it : IPageWapper<out WhisperData>) {
            it.pageData()?.list?.apply {
                for (data in this) {
                    data.hideFollow = true
                }
                fragment.pageLiveData.value = it.pageData()
            }
            fragment.updateEmptyText()
        }

        /**
         * Sets mTab to 9 on items whose user is not self, including items with no user, and sets
         * hideFollow on every item. Unlike load-more, it does not publish to pageLiveData.
         */
        private fun publishRefreshPage(fragment: ProfileVideoFragment, it : IPageWapper<out WhisperData>) {
            it.pageData()?.list?.apply {
                for (data in this) {
                    if ((data.user?.isSelf ?: 0) == 0) {
                        data.mTab = 9
                    }
                    data.hideFollow = true
                }
            }
            fragment.updateEmptyText()
        }
    }
}
