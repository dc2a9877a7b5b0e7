/*
 * Shows one ranking list of sung whispers, with its top entry in a separate header view above the
 * rows. onCreateView reads rank type, target id and user id from the arguments, then builds the
 * paging list through RankPageLoader. That loader fetches the first page with singRankListBasic
 * and later pages with singRankList. Each refreshed page fills the header and is published to the
 * activity-scoped RankViewModel: weekRank for type 1, topRank otherwise. Like taps change the item
 * at once and are rolled back if the server reports an error. initView must run before
 * setupListeners, because the listeners use the header binding and adapter that initView creates.
 */
package cn.peldarel.tiaoyin.whisper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AnimationHelper
import io.reactivex.functions.Consumer
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.RankViewModel
import cn.peldarel.tiaoyin.common.bean.SingRankList
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.FragmentRankBinding
import cn.peldarel.tiaoyin.whisper.databinding.TopRankItemBinding
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import com.jakewharton.rxbinding2.view.RxView
class SingRankFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(rankType: Int, tId: Long, yUId: String) = SingRankFragment().apply {
            arguments = Bundle().apply {
                putInt("rankType", rankType)
                putLong("tId", tId)
                putString("yUId", yUId)
            }
        }
    }

    lateinit var mBinding: FragmentRankBinding
    /**
     * These defaults are replaced in onCreateView; rankType 1 picks the main_rank_item layout and
     * weekRank, and any other value picks latest_rank_item and topRank.
     */
    var rankType: Int = 1
    var targetId: Long = 0
    var userId: String = ""
    lateinit var mViewModel: RankViewModel
    lateinit var mService: WhisperService
    /**
     * Set in initView; the many non-null assertions on it below rely on initView having run first.
     */
    var adapter: PagingListHelper<WhisperData>? = null
    /**
     * Header binding for the rank's top entry; it is attached to the list only after a refreshed
     * page carries a whisper with a user.
     */
    lateinit var mTopRankBinding: TopRankItemBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank, container, false)
        mService = HttpClient.retrofit.create(WhisperService::class.java)

        rankType = requireArguments().getInt("rankType")
        targetId = requireArguments().getLong("tId")
        userId = requireArguments().getString("yUId") ?: ""

        // Scoped to the activity, so every rank fragment in the same activity shares one
        // RankViewModel.
        mViewModel = ViewModelProvider(requireActivity()).get(RankViewModel::class.java)
        // The order matters: setupListeners dereferences the adapter and header binding that
        // initView creates.
        initView()
        setupListeners()
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Posts a STOP request to the shared PlayHub engine each time the fragment pauses.
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

    fun setupListeners() {
        // Header listeners read mTopRankBinding.data at click time, so they act on whatever the
        // latest refresh bound; with null data, openUserProfile and toggleLike do nothing.
        RxView.clicks(mTopRankBinding.nickName).subscribe {
            openUserProfile(mTopRankBinding.data)
        }

        RxView.clicks(mTopRankBinding.player.portrait).subscribe {
            openUserProfile(mTopRankBinding.data)
        }

        RxView.clicks(mTopRankBinding.nickName).subscribe {
            openUserProfile(mTopRankBinding.data)
        }

        RxView.clicks(mTopRankBinding.likeIcon).subscribe {
            toggleLike(mTopRankBinding.likeIcon, mTopRankBinding.data)
        }

        // Opens the header whisper's detail; openWhisper rebinds the header with the like state
        // the detail screen returns.
        RxView.clicks(mTopRankBinding.root).subscribe {
            openWhisper(mTopRankBinding.data!!)
        }

        // Child clicks fire only for the ids registered in initView: zan, portrait and nickname.
        adapter!!.adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as WhisperData
            when (view.id) {
                R.id.zan -> {
                    toggleLikeInList(view, item, position)
                }
                R.id.portrait, R.id.nickname -> {
                    openUserProfile(item)
                }
            }
        }

        adapter!!.adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as WhisperData
            // The detail screen returns the current like count and state. The item is then looked
            // up again by identity, and its row is redrawn only if that same object is still in
            // the list.
            WhisperRouter.openWhisperDetail(requireContext(), item).subscribe {
                it.data?.let { detail ->
                    item.likeNum = detail.likeNum
                    item.hasLiked = detail.hasLiked
                }
                val index = this@SingRankFragment.adapter!!.adapter.data.indexOfFirst { it === item }
                if (index >= 0) this@SingRankFragment.adapter!!.adapter.setData(index, item)
            }
        }
    }

    fun initView() {

        mBinding.list.layoutManager = LinearLayoutManager(mBinding.list.context)

        // RankPageLoader reads mService, the ids, the header binding and the view model from this
        // fragment, so onCreateView sets them before initView.
        adapter = RankPageLoader(this, mBinding.list)
        var delegate = ViewTypeDelegate<WhisperData>()
        when (rankType) {
            1 -> delegate.registerClassType(
                WhisperData::class.java,
                R.layout.main_rank_item
            )
            else -> delegate.registerClassType(
                WhisperData::class.java,
                R.layout.latest_rank_item
            )
        }

        adapter!!.setMultiTypeDelegate(delegate)
        adapter!!.adapter.addChildClickId(R.id.zan)
        adapter!!.adapter.addChildClickId(R.id.portrait)
        adapter!!.adapter.addChildClickId(R.id.nickname)

        // Inflated with no parent; it stays detached until pageConsumer adds it as the list
        // header.
        mTopRankBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireContext()
            ), R.layout.top_rank_item, null, false
        )
        // Lets the header layout use the rank type, the same value that chose the row layout
        // above.
        mTopRankBinding.rank = rankType
    }

    /**
     * The local count and flag change before the request returns, and a failed request (hasError)
     * restores and redraws them. Example: likeNum 5 with hasLiked 0 becomes 6 with hasLiked 1.
     * The animation plays only when liking.
     */
    fun toggleLike(view: View, data: WhisperData?) {
        if (data == null)
            return
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        // Puts back the flag and count read before the tap and redraws the header.
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            mTopRankBinding.data = data
        }
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum = data.likeNum + 1
            mService.wLike(data.wId, data.identification)
                .subscribe({
                    if (it.hasError) restoreLike()
                }, { t -> t.printStackTrace() })
            AnimationHelper.playAnimation(view, R.anim.zan)
        } else {
            data.hasLiked = 0
            data.likeNum = data.likeNum - 1
            mService.wDellike(data.wId)
                .subscribe({
                    if (it.hasError) restoreLike()
                }, { t -> t.printStackTrace() })
        }

        // Redraws the header at once with the new values, before the request returns.
        mTopRankBinding.data = data
    }

    fun toggleLikeInList(view: View, data: WhisperData, position: Int) {
        // As in toggleLike, a failed request (hasError) restores the row.
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            // Redraws the row at the position captured when it was tapped.
            adapter?.adapter?.setData(position, data)
        }
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum = data.likeNum + 1
            mService.wLike(data.wId, data.identification)
                .subscribe({
                    if (it.hasError) restoreLike()
                }, { t -> t.printStackTrace() })
            AnimationHelper.playAnimation(view, R.anim.zan)
        } else {
            data.hasLiked = 0
            data.likeNum = data.likeNum - 1
            mService.wDellike(data.wId)
                .subscribe({
                    if (it.hasError) restoreLike()
                }, { t -> t.printStackTrace() })
        }

        // Redraws the row right away with the new values.
        adapter?.adapter?.setData(position, data)
    }

    fun openWhisper(data: WhisperData) {
        WhisperRouter.openWhisperDetail(requireContext(), data).subscribe {
            it.data?.let { detail ->
                data.likeNum = detail.likeNum
                data.hasLiked = detail.hasLiked
            }
            // Rebinds the header even when the detail screen returns no data.
            mTopRankBinding.data = data
        }
    }

    fun openUserProfile(data: WhisperData?) {
        // Does nothing when data or its user is null.
        data?.user?.let {
            UserRouter.showUser(requireContext(), it)
        }

    }

    /**
     * Supplies the two requests the paging helper issues and the consumer it runs after a
     * successful refresh; it works only through the fragment's fields.
     */
    class RankPageLoader(
        private val fragment: SingRankFragment,
        view: CommonRecyclerView
    ) :
        PagingListHelper<WhisperData>(view) {


        // Shows the top entry as list header and publishes the page to the shared view model
        private val pageConsumer = Consumer<IPageWapper<out WhisperData>> {
            val rankList = it as SingRankList?
            if (rankList != null && rankList!!.whisper != null && rankList!!.whisper!!.user != null && fragment.adapter!!.adapter!!.headerLayoutCount == 0) {
                fragment.adapter!!.adapter.addHeaderView(fragment.mTopRankBinding.root)
            }

            // The header is rebound on every refresh, to null when the page is null, even if it
            // was never attached.
            fragment.mTopRankBinding.data = if (it != null) (it as SingRankList).whisper else null

            // Rank type 1 publishes to weekRank and every other type to topRank, so other
            // observers of the shared view model get each refreshed page.
            if (fragment.rankType == 1) {
                (fragment.mViewModel.weekRank as MutableLiveData<IPageWapper<WhisperData>>).value =
                    it
            } else {
                (fragment.mViewModel.topRank as MutableLiveData<IPageWapper<WhisperData>>).value =
                    it
            }
        }

        /**
         * Only refreshes go through pageConsumer; loaded-more pages leave the header and the view
         * model unchanged.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>? get() {
            return pageConsumer
        }

        override fun requestRefresh(): Observable<out IPageWapper<out WhisperData>> {
            return fragment.mService.singRankListBasic(
                fragment.userId,
                fragment.targetId,
                fragment.rankType
            )
        }

        /**
         * Passes the page's key and value as a single map entry; both are asserted non-null.
         */
        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>>? {
            return fragment.mService.singRankList(
                fragment.userId,
                fragment.targetId,
                fragment.rankType,
                mapOf(page.pageKey!! to page.pageValue!!)
            )
        }
    }

}
