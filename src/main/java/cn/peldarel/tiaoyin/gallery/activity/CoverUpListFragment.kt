/*
 * Shows a paged list of voice posts for a song, each row with play and like controls, and reports
 * how the user views them. newInstance puts type and from into the arguments, and onCreate reads
 * them back. The inner CoverUpPageLoader pairs those values with the song id from the
 * activity-scoped PostViewModel when it calls WhisperService.latestList. Row clicks go to
 * togglePlay, which posts play_request to PlayHub and tracks one playingItem, or to toggleLike,
 * which updates the row first and rolls back on error. setUserVisibleHint starts and stops a stay
 * timer, pauses playback and sets the reporter's default tab.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import kotlin.math.roundToInt
import app.network.HttpClient
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ApmEmptyViewBinding
import cn.peldarel.tiaoyin.gallery.databinding.CoverUpListFragmentBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.PostViewModel
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class CoverUpListFragment : Fragment() {

    companion object {
        /**
         * The keys written here must match the ones onCreate reads; a missing key reads back as 0.
         */
        @JvmStatic
        fun newInstance(type: Int, from: Int): CoverUpListFragment {
            val fragment = CoverUpListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: CoverUpListFragmentBinding
    private lateinit var viewModel: PostViewModel
    /**
     * Set only in onCreate. A value of 1 sends 1 to latestList, selects tab "6.1" and enables the
     * empty-result callback. Any other value sends 0.
     */
    public var type = 0
        private set
    private var from = 0
    /**
     * Receives 1 when a type 1 load, refresh or load-more, returns a null or empty list.
     */
    public var callback: Consumer<Int>? = null
    private val service = HttpClient.retrofit.create(WhisperService::class.java)
    private var loader: PagingListHelper<WhisperData>? = null
    private val adapter = CommonRecyclerViewAdapter<WhisperData>()
    /**
     * Changed only by setUserVisibleHint. Because reportPageView returns while this is false, the
     * call in onCreate only has an effect if the hint arrived earlier.
     */
    private var visibleToUser = false

    /**
     * Still set after a pause, so a later togglePlay on another row can clear this row's flag.
     */
    private var playingItem: WhisperData? = null
    /**
     * A value of 0 means no stay timer is running. It is set when the page becomes visible and
     * cleared by reportDuration.
     */
    private var viewStartMillis: Long = 0

    // Reports the current tab code while this page is visible
    private fun reportPageView() {
        if (!visibleToUser) return
        if (type == 1) {
            BehaviorReporter.defaultTab = "6.1"
        } else {
            BehaviorReporter.defaultTab = "6.2"
        }
    }

    /**
     * The like state and count change locally before the request; a failed request (hasError)
     * restores them and redraws the row.
     */
    @SuppressLint("CheckResult")
    private fun toggleLike(item: WhisperData, position: Int) {
        // Captured before the change so that restoreLike can put both fields back if the request
        // reports hasError.
        val prevLiked = item.hasLiked
        val prevLikeNum = item.likeNum
        fun restoreLike() {
            item.hasLiked = prevLiked
            item.likeNum = prevLikeNum
            adapter.setData(position, item)
        }
        if (item.hasLiked == 1) {
            item.hasLiked = 0
            item.likeNum -= 1
            service.wDellike(item.wId, item.eventFrom)
                .subscribe({
                    if (it.hasError) restoreLike()
                }, { it.printStackTrace() })
        } else {
            item.hasLiked = 1
            item.likeNum += 1
            service.wLike(item.wId, item.identification, eventFrom = item.eventFrom)
                .subscribe({
                    if (it.hasError) restoreLike()
                }, { it.printStackTrace() })
        }
        // Redraws the row at once with the new state, without waiting for the request; the
        // callbacks above run later when it responds.
        adapter.setData(position, item)
    }

    private fun togglePlay(item: WhisperData, position: Int) {
        val previous = playingItem
        // Keeps a single row marked as playing. The earlier row is looked up by indexOf because
        // its position may have changed since it was tapped.
        if (previous != null && previous != item) {
            previous.isPlaying = false
            val oldIndex = adapter.data.indexOf(previous)
            if (oldIndex in 0 until adapter.itemCount) {
                // Adapter positions count header views, so a data index is shifted by
                // headerLayoutCount; for example, index 3 with one header becomes 4.
                adapter.notifyItemChanged(oldIndex + adapter.headerLayoutCount)
            }
        }
        playingItem = item
        // Tapping the playing row again flips it to pause. A different row flips from its own
        // current flag, normally from false to true.
        item.isPlaying = !item.isPlaying
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        val urls = mutableListOf<String>()
        urls.add(item.voiceUrl)
        // Carries only this row's URL with looping on. The cast requires the host activity to be a
        // BaseActivity and throws otherwise, including when the fragment is detached.
        val request =
            PlayRequest(
                if (item.isPlaying) RequestStatus.PLAY else RequestStatus.PAUSE,
                0,
                urls,
                activity as BaseActivity,
                loop = true
            )
        PlayHub.engine.post("play_request", request)
        // Report code 2 is sent only when playback starts, not when it pauses.
        if (request.status == RequestStatus.PLAY) {
            BehaviorReporter.reportWhisperView(2, item)
        }
    }

    private fun reportDuration() {
        if (viewStartMillis > 0) {
            val duration = System.currentTimeMillis() - viewStartMillis
            // Rounds milliseconds to whole seconds: 12,400 ms gives 12.4 and then 12, while 12,500
            // ms gives 13.
            BehaviorReporter.reportTabStay((duration / 1000f).roundToInt())
            // The reset stops a second report when onDestroy follows a hide that has already
            // reported.
            viewStartMillis = 0L
        }
    }

    private fun pausePlayback() {
        playingItem?.let {
            it.isPlaying = false
            val oldIndex = adapter.data.indexOf(it)
            if (oldIndex >= 0) {
                adapter.notifyItemChanged(oldIndex + adapter.headerLayoutCount)
            }
        }
        // The pause request is posted even when no row was playing.
        val request = PlayRequest(RequestStatus.PAUSE, 0)
        PlayHub.engine.post("play_request", request)
    }

    fun onPlayEvent(event: PlayEvent) {
        val item = playingItem ?: return
        // Continues only when the user's isSelf is exactly 0; a null user also returns here.
        if (item.user?.isSelf != 0) return
        val playRequest = event.request ?: return
        if (playRequest.urls?.contains(item.voiceUrl) != true) return
        // Both END and LOOPEND count as a completed listen, reported with code 3.
        if (event.status == PlayStatus.LOOPEND || event.status == PlayStatus.END) {
            BehaviorReporter.reportWhisperView(3, item)
        }
    }

    private fun initView() {
        val layoutInflater = LayoutInflater.from(activity)
        val emptyViewBinding: ApmEmptyViewBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.apm_empty_view, binding.root as ViewGroup, false
            )
        emptyViewBinding.setText(getString(R.string.cover_up_empty))
        val emptyView: View = emptyViewBinding.root
        binding.list.setEmptyView(emptyView)
        loader = CoverUpPageLoader(binding.list, adapter)
        adapter.setMultiTypeDelegate(ViewTypeDelegate<WhisperData>().apply {
            registerClassType(WhisperData::class.java, R.layout.item_cover_up)
        })
        adapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<WhisperData> {
            override fun bind(holder: BaseBindingViewHolder, item: WhisperData) {
                holder.mBinding?.setVariable(BR.cvInfo, item)
            }
        })
        binding.list.setLayoutManager(LinearLayoutManager(activity))
        adapter.addChildClickId(R.id.play)
        adapter.addChildClickId(R.id.like)
        adapter.addChildClickId(R.id.root)
        // position is used as a data index: getItem uses it unchanged, and togglePlay adds the
        // header offset only for redraws. The play button and the row root both toggle playback.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as WhisperData
            when (view.id) {
                R.id.play, R.id.root -> {
                    togglePlay(item, position)
                }
                R.id.like -> {
                    toggleLike(item, position)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getInt("type") ?: 0
        from = arguments?.getInt("from") ?: 0
        reportPageView()
        // Every play event is sent to onPlayEvent, which ignores events that do not match the
        // current playingItem.
        PlayHub.playEvents.observe(this) { event -> onPlayEvent(event) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cover_up_list_fragment, container, false)
        // Scoped to the activity, so songInfo is shared with the host. The loader reads it at
        // request time, not here.
        viewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        reportDuration()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the foreground pauses the row and the engine. It does not stop the stay timer.
        pausePlayback()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.visibleToUser = isVisibleToUser
        // On hide, playback pauses, the stay time is flushed and the tab is reset. On show, the
        // timer starts and the tab code is set.
        if (!isVisibleToUser) {
            pausePlayback()
            reportDuration()
            BehaviorReporter.resetDefaultTab()
        } else {
            viewStartMillis = System.currentTimeMillis()
            reportPageView()
        }
    }

    inner class CoverUpPageLoader(
        view: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<WhisperData>
    ) : PagingListHelper<WhisperData>(view, adapter) {
        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
            // With no song info, the request uses song id 0.
            val songId: Long = viewModel.songInfo?.sId ?: 0
            return service.latestList(
                songId, if (type == 1) {
                    1
                } else {
                    0
                }, from, hashMapOf(Pair(page.pageKey ?: "", page.pageValue ?: ""))
            )
        }

        override fun requestRefresh(): Observable<out IPageWapper<out WhisperData>> {
            val songId: Long = viewModel.songInfo?.sId ?: 0
            // A refresh sends no page map, so the service returns its first page.
            return service.latestList(
                songId, if (type == 1) {
                    1
                } else {
                    0
                }, from
            )
        }

        /**
         * This getter reads mAfterLoad each time it is called, so the later declaration is already
         * set by the time a load succeeds.
         */
        override val refreshSuccessConsumer get() = mAfterLoad

        override val loadMoreSuccessConsumer get() = mAfterLoad

        private val mAfterLoad = Consumer<IPageWapper<out WhisperData>> { t ->
            val data = t.pageData()?.list
            // For example, an empty list on type 1 calls callback with 1, while the same result on
            // type 0 does nothing.
            if (data.isNullOrEmpty() && type == 1) {
                callback?.accept(1)
            }
        }
    }

}
