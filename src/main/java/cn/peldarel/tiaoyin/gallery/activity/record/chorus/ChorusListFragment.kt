/*
 * Shows one paged list of chorus entries, fetched from a follow, recommend, search or latest
 * source picked by an int argument. onCreateView reads that argument. onViewCreated then builds
 * the empty view, the autoplay wrapper, the paging helper and the item binder, and loads at once
 * only for type 1. ChorusPageDelegate maps the type to refresh and load-more API calls. After each
 * page it attaches the one shared ChorusVideoPlayerListener to every item, and after a refresh it
 * also restarts autoplay while visible. Voice playback is stopped on pause and when the fragment
 * is hidden.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.rx.bindToLifecycle2
import callbacks.WhisperDataListener
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.databinding.CommonRefreshListBinding
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.ChorusApi
import cn.peldarel.tiaoyin.common.service.searchChorus
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.search.SearchViewModel
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import cn.peldarel.tiaoyin.whisper.widget.WhisperChorusCardPlayView
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class ChorusListFragment : BaseLazyLoadFragment() {
    companion object {
        /**
         * The type travels in the arguments bundle under "type", and onCreateView reads it back
         * with a default of 0, so a recreated fragment keeps the same list source.
         */
        fun newInstance(type: Int): ChorusListFragment {
            val f = ChorusListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            f.arguments = bundle
            return f
        }
    }

    // 0: follow list, 1: recommend list, 3: search results, any other value: latest list
    private var type = 0
    /**
     * Assigned in onCreateView, so initView and anything else touching it must run after the view
     * is inflated.
     */
    private lateinit var binding: CommonRefreshListBinding
    /**
     * Null until initView runs; playVisible uses a safe call, so calling it before the view exists
     * does nothing.
     */
    private var autoPlayWrapper: AutoPlayWrapper<WhisperData>? = null
    /**
     * Also null before initView, so refresh() does no request until the view has been created.
     */
    private var delegate: PagingListHelper<WhisperData>? = null
    /**
     * Built once per fragment and shared by the item binder and ChorusPageDelegate for every
     * request.
     */
    private val chorusService = HttpClient.retrofit.create(ChorusApi::class.java)
    /**
     * Activity scoped, so the search word is the one held by the hosting activity; it is read only
     * when type is 3.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    private val adapter = CommonRecyclerViewAdapter<WhisperData>()
    /**
     * A single instance is set as videoPlayerManager on every loaded item, so all rows share the
     * same click handling.
     */
    private val videoPlayerListener = ChorusVideoPlayerListener()

    /**
     * Posts a STOP request on the "play_request" channel of the shared PlayHub engine, halting
     * whatever voice is playing.
     */
    private fun stopVoice() {
        val request = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", request)
    }

    private fun initListener() {
    }

    private fun initView() {
        // Only the follow list gets a custom empty view; the other types keep the recycler's
        // default.
        if (type == 0) {
            val blankBinding = DataBindingUtil.inflate<WhisperEmptyLayoutBinding>(
                LayoutInflater.from(context), R.layout.whisper_empty_layout, null,
                false
            )
            blankBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.icon_wuguanzhu,
                0, 0
            )
            blankBinding.reloadView.text = getString(R.string.follow_list_empty)
            binding.recyclerView.setEmptyView(blankBinding.root)
        }
        val recyclerView = binding.recyclerView
        // The wrapper and the paging delegate both work on the same adapter, so autoplay checks
        // see exactly the rows the delegate loaded.
        autoPlayWrapper = AutoPlayWrapper<WhisperData>(this, recyclerView, adapter)
        delegate = ChorusPageDelegate(this, binding.recyclerView, adapter)
        val typeBuilder = ViewTypeDelegate<WhisperData>()
        typeBuilder.registerClassType(
            WhisperData::class.java,
            R.layout.item_whisper_chorus_list
        )
        // The non-null assertions hold because delegate was assigned just above.
        delegate!!.setMultiTypeDelegate(typeBuilder)
        delegate!!.adapter.viewModelFactory = ItemViewModelProvider()
        adapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<WhisperData> {
            @SuppressLint("CheckResult")
            override fun bind(holder: BaseBindingViewHolder, item: WhisperData) {
                // Types 0 and 1 each get their own value, and every other type, search included,
                // shares the third.
                holder.mBinding?.setVariable(BR.from, when (type) {
                    0 -> {
                        "25.1"
                    }
                    1 -> {
                        "25.2"
                    }
                    else -> {
                        "25.3"
                    }
                })
                // Runs on every bind, including rebinding while scrolling, so one recSee request
                // and one chorus_browse event are sent per bind. The response is ignored and
                // errors are only printed.
                chorusService.recSee(item.chorusId).subscribe({
                    onDataLoaded(it)
                }, {
                    onLoadError(it)
                })
                EventStat.newEvent("chorus_browse")
                    .withFrom(item.eventFrom)
                    .send()
            }

            private fun onDataLoaded(data: CommonData?) {
            }

            private fun onLoadError(e: Throwable?) {
                e?.printStackTrace()
            }
        })
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_refresh_list, container, false)
        // The type is read here, before onViewCreated, so initView and the binder already see the
        // right value.
        arguments?.let {
            type = it.getInt("type", 0)
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        stopVoice()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // The recommend list loads as soon as its view exists. The other types load only when
        // onLazyLoad is called.
        if (type == 1) {
            onLazyLoad()
        }
    }

    override fun playVisible() {
        autoPlayWrapper?.postCheck()
    }

    override fun refresh() {
        super.refresh()
        delegate?.doRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Stops voice only when the fragment was counted as visible and is now being hidden, so
        // hiding an already hidden page does not post a stop.
        if (isSupportVisible && !isVisibleToUser) {
            stopVoice()
        }
    }

    class ItemViewModelProvider() : CommonRecyclerViewAdapter.ViewModelFactory<WhisperData> {
        override fun createViewModel(item: WhisperData): ViewModel {
            return WhisperVM.create(item)
        }
    }

    /**
     * With initLoading = false nothing is fetched until refresh() calls doRefresh.
     */
    class ChorusPageDelegate(
        private val f: ChorusListFragment,
        recyclerView: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<WhisperData>
    ) :
        PagingListHelper<WhisperData>(recyclerView, adapter, initLoading = false) {
        private val pageLoadedHandler = Consumer<IPageWapper<out WhisperData>> {
            onPageLoaded(f, it)
        }
        private val attachPlayerHandler = Consumer<IPageWapper<out WhisperData>> {
            attachVideoPlayer(f, it)
        }

        companion object {
            private fun onPageLoaded(
                f: ChorusListFragment,
                it: IPageWapper<out WhisperData>
            ) {
                // For the follow list this casts the host to ChorusListActivity, so type 0 may
                // only be hosted by that activity.
                if (f.type == 0) {
                    (f.requireActivity() as ChorusListActivity).selectFirstTab()
                }
                it.pageData()?.list?.forEach { d ->
                    d.videoPlayerManager = f.videoPlayerListener
                }
                // Only a non-empty refresh result triggers playback, and only while visible:
                // current voice is stopped first, then the autoplay check is posted.
                if (it.pageData()?.list?.isNotEmpty() == true) {
                    if (f.isSupportVisible) {
                        f.stopVoice()
                        f.playVisible()
                    }
                }
            }

            private fun attachVideoPlayer(
                f: ChorusListFragment,
                it: IPageWapper<out WhisperData>
            ) {
                it.pageData()?.list?.forEach { d ->
                    d.videoPlayerManager = f.videoPlayerListener
                }
            }
        }

        /**
         * Each type sends a one-entry map built from the page info; a page with key k and value v
         * sends {k: v}. Both must be non-null, otherwise the !! throws before any request is made.
         */
        override fun requestLoadMore(pageInfo: IPage<out WhisperData>): Observable<out IPageWapper<WhisperData>> {
            return when (f.type) {
                0 -> {
                    f.chorusService.chorusFollowList(mapOf(pageInfo.pageKey!! to pageInfo.pageValue!!))
                        .bindToLifecycle2(f)
                }
                1 -> {
                    f.chorusService.chorusRecList(mapOf(pageInfo.pageKey!! to pageInfo.pageValue!!))
                        .bindToLifecycle2(f)
                }
                3 -> {
                    // The search call passes the constants 7 and 0 and an empty string when no
                    // search word is set.
                    f.chorusService.search(
                        7, f.searchViewModel.searchWord.value
                            ?: "", 0, mapOf(pageInfo.pageKey!! to pageInfo.pageValue!!)
                    ).bindToLifecycle2(f)
                }
                else -> {
                    f.chorusService.chorusLatestList(mapOf(pageInfo.pageKey!! to pageInfo.pageValue!!))
                        .bindToLifecycle2(f)
                }
            }
        }

        /**
         * A refresh carries no page map, so each source returns its first page; search passes an
         * empty map explicitly.
         */
        override fun requestRefresh(): Observable<out IPageWapper<WhisperData>> {
            return when (f.type) {
                0 -> {
                    f.chorusService.chorusFollowList().bindToLifecycle2(f)
                }
                1 -> {
                    f.chorusService.chorusRecList().bindToLifecycle2(f)
                }
                3 -> {
                    f.chorusService.search(7, f.searchViewModel.searchWord.value ?: "", 0, emptyMap())
                        .bindToLifecycle2(f)
                }
                else -> {
                    f.chorusService.chorusLatestList().bindToLifecycle2(f)
                }
            }
        }

        /**
         * Load-more only attaches the player listener, while refresh also selects the tab and
         * restarts autoplay, so appending pages does not interrupt what is playing.
         */
        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>
        get() = attachPlayerHandler

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>
        get() = pageLoadedHandler
    }

    /**
     * Both handlers look up the card play view inside the clicked row; if the row has none, the
     * safe call makes the click do nothing.
     */
    class ChorusVideoPlayerListener : WhisperDataListener {
        override fun onWhisperClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
            videoPlayerView.findViewById<WhisperChorusCardPlayView>(
                R.id.whisper_chorus_card_play
            )?.play()
        }

        override fun onWhisperLongClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
            videoPlayerView.findViewById<WhisperChorusCardPlayView>(
                R.id.whisper_chorus_card_play
            )?.stop()
        }

    }
}
