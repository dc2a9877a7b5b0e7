/*
 * Shows a paged gift ranking in which the top three users fill a header and the remaining users
 * fill the RecyclerView rows, with an optional bottom bar for sending a gift. Settings come in
 * through the arguments bundle in onCreateView. onViewCreated then builds the list and a
 * RankPageLoader, which reads the fragment's fields at request time to pick an endpoint. Each
 * refresh result goes through bindRankList, which fills the header and bottom bar and takes the
 * header users out of the returned list. A gift sent from the bottom bar triggers refresh, except
 * for type 101.
 */
package cn.peldarel.tiaoyin.live.activity.rank

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.session.UserSession
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.GiftRankListFlow
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.FragmentGiftRankBinding
import cn.peldarel.tiaoyin.live.databinding.HeaderLiveRankBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class GiftRankItemFragment : BaseFragment() {

    private lateinit var binding: FragmentGiftRankBinding
    /**
     * The default of 1 only holds before onCreateView runs, because the bundle overwrites it and
     * reads 0 when the key is missing. The value 101 selects the single-whisper ranking, and any
     * other value is passed to the service as it is.
     */
    private var type = 1
    private lateinit var headerBinding: HeaderLiveRankBinding
    private lateinit var emptyView: View
    private var pageDelegate: PagingListHelper<User>? = null
    /**
     * Used only when type is not 101 and isProfile is false: 0 and 3 pick their own endpoints, and
     * any other value uses the live room ranking.
     */
    private var liveType = 0
    private var userId: String? = null
    private val liveService = HttpClient.retrofit.create(LiveService::class.java)
    private var isSelf = false
    private var isProfile = false
    /**
     * Used only for type 101. newInstance puts no "wId" key, so this value stays 0 there, and only
     * a caller that builds its own bundle, such as SongGiftRankActivity, sets it.
     */
    private var whisperId = 0L
    /**
     * This value is not kept in the arguments, so a fragment recreated by the system has it set to
     * null until setWhisper is called again.
     */
    private var whisper: WhisperData? = null

    fun setWhisper(whisper: WhisperData?) {
        this.whisper = whisper
    }


    companion object Factory {
        fun newInstance(
            type: Int,
            userId: String?,
            isProfile: Boolean,
            liveType: Int
        ): GiftRankItemFragment {
            val fragment = GiftRankItemFragment()
            // onCreateView reads these back from the bundle.
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putString("yUId", userId)
                putBoolean("isProfile", isProfile)
                putInt("liveType", liveType)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_gift_rank, container, false)
        // newInstance keeps its values in the bundle too, so they survive recreation; a missing
        // key reads as 0, null or false.
        arguments?.run {
            type = getInt("type")
            whisperId = getLong("wId")
            userId = getString("yUId")
            isSelf = getBoolean("isSelf")
            isProfile = getBoolean("isProfile")
            liveType = getInt("liveType")
        }
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .sizeResId(R.dimen.default_gap_2)
                .colorResId(R.color.common_divider)
                .marginResId(R.dimen.default_gap_32)
                .build()
        )
        headerBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.header_live_rank, binding.listView, false
        )
        // The bottom bar is hidden by default. It is shown only for profile rankings or type 101,
        // both here and again in bindRankList.
        binding.bottomBinding.root.visibility = View.GONE
        emptyView =
            layoutInflater.inflate(R.layout.empty_gift_rank, binding.listView, false)
        val adapter = CommonRecyclerViewAdapter<User>()
        adapter.setMultiTypeDelegate(ViewTypeDelegate<User>().apply {
            registerClassType(User::class.java, R.layout.item_gift_rank)
        })
        adapter.addHeaderView(headerBinding.root)
        pageDelegate = RankPageLoader(adapter, this, binding.listView)
        //type 101: 单个whisper的礼物排行
        if (isProfile || type == 101) {
            // The session user is shown until a refresh that returns a non-empty list replaces it
            // with the user from the response.
            binding.bottomBinding.user = UserSession.user
            binding.bottomBinding.root.visibility = View.VISIBLE
        }
        binding.bottomBinding.giftButton.clicks()
            .subscribe {
                // For type 101, the gift goes to the whisper, and the context must be a
                // BaseActivity for the cast to succeed. For other types, the gift goes to userId,
                // falling back to "", and a successful send reloads the ranking.
                if (type == 101) {
                    GiftRouter.sendSingGift(
                        null,
                        (context as BaseActivity),
                        whisper,
                        userId ?: ""
                    )
                } else {
                    GiftRouter.sendGiftToUid(
                        requireContext(),
                        userId ?: "",
                        object : GiftRouter.OnSendGiftResultListener {
                            override fun onGiftSent(
                                giftItemData: GiftItemData,
                                giftNum: Int,
                                increase: Int
                            ) {
                                refresh()
                            }
                        })
                }
            }
    }

    /**
     * pageDelegate is null before onViewCreated, so an earlier call only runs the base behaviour.
     */
    override fun refresh() {
        super.refresh()
        pageDelegate?.doRefresh()
    }

    /**
     * The loader keeps the fragment itself instead of copies of its settings, so any change to
     * type, userId or the other fields affects the next request.
     */
    class RankPageLoader(
        adapter: CommonRecyclerViewAdapter<User>,
        private val fragment: GiftRankItemFragment,
        view: CommonRecyclerView
    ) : PagingListHelper<User>(view, adapter) {
        private val flowConsumer: Consumer<IPageWapper<out User>> = Consumer {
            bindRankList(fragment, adapter, it)
        }

        /**
         * The endpoint checks run in a fixed order: type 101 comes first, then isProfile, then
         * liveType. For example, isProfile = true with type = 101 still calls getSongGiftRank.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out User>> {
            return if (fragment.type == 101) {
                fragment.liveService.getSongGiftRank(fragment.whisperId)
            } else if (fragment.isProfile) {
                //主页排行
                fragment.liveService.getUserGiftRank(fragment.type, fragment.userId ?: "")
            } else {
                when (fragment.liveType) {
                    0 -> fragment.liveService.getZfmktvGiftRank(
                        fragment.type,
                        fragment.userId ?: ""
                    )
                    3 -> fragment.liveService.getLivePartyRank(
                        fragment.type,
                        fragment.userId ?: ""
                    )
                    else -> fragment.liveService.getLiveRoomRank(
                        fragment.type,
                        fragment.userId ?: ""
                    )
                }
            }
        }

        /**
         * userId (but for type 101) and the page key and value must be non-null here; unlike
         * refresh, there is no empty-string fallback. The endpoint is chosen as in requestRefresh.
         */
        override fun requestLoadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
            return if (fragment.type == 101) {
                // The paging cursor from the previous page is sent as a single-entry map of
                // pageKey to pageValue.
                fragment.liveService.getSongGiftRank(fragment.whisperId, mapOf(page.pageKey!! to page.pageValue!!))
            } else if (fragment.isProfile) {
                fragment.liveService.getUserGiftRank(
                    fragment.type,
                    fragment.userId!!, mapOf(page.pageKey!! to page.pageValue!!)
                )
            } else when (fragment.liveType) {
                0 -> fragment.liveService.getZfmktvGiftRank(
                    fragment.type,
                    fragment.userId!!, mapOf(page.pageKey!! to page.pageValue!!)
                )
                3 -> fragment.liveService.getLivePartyRank(
                    fragment.type, fragment.userId!!, mapOf(page.pageKey!! to page.pageValue!!)
                )
                else -> fragment.liveService.getLiveRoomRank(
                    fragment.type,
                    fragment.userId!!, mapOf(page.pageKey!! to page.pageValue!!)
                )
            }
        }

        /**
         * 绑定刚进入排行后的逻辑
         */
        private fun bindRankList(
            fragment: GiftRankItemFragment,
            adapter: CommonRecyclerViewAdapter<User>,
            it: IPageWapper<out User>
        ) {
            // The refresh response must be a GiftRankListFlow, or this cast throws a
            // ClassCastException.
            val list = (it as GiftRankListFlow).userList.list
            if (list.isNotEmpty()) {
                if (fragment.isProfile || fragment.type == 101) {
                    fragment.binding.bottomBinding.user = it.user
                    fragment.binding.bottomBinding.root.visibility = View.VISIBLE
                }
                fragment.headerBinding.rank = it.totalGainNum
                fragment.headerBinding.firstUser = list.firstOrNull()
                // The list is changed in place. With five users, three move into the header and
                // two remain. With two users, thirdUser is not assigned and keeps its earlier
                // value.
                list.removeAt(0)
                list.getOrNull(0)?.run {
                    fragment.headerBinding.secondUser = this
                    list.removeAt(0)
                }
                list.getOrNull(0)?.run {
                    fragment.headerBinding.thirdUser = this
                    list.removeAt(0)
                }
                // The empty view is cleared based on the size before the removals, so a
                // single-user result shows no empty view even though the list left over is empty.
                adapter.setEmptyView(null)
                (adapter.emptyView as ViewGroup?)?.removeAllViews()
            } else {
                // On an empty result, the header bindings keep the users from the previous
                // refresh.
                adapter.setEmptyView(fragment.emptyView)
            }
        }

        /**
         * Only refresh results are routed to bindRankList; pages from requestLoadMore skip it.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out User>>? get() {
            return flowConsumer
        }
    }
}
