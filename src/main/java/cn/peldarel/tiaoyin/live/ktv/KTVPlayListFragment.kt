/*
 * Shows a KTV room's song queue as a paged list and lets the user delete, pin, skip, or pause and
 * resume songs through LiveService. SongPageLoader fetches the playlist for the room id taken from
 * the arguments. Its success consumers number each song from 1, mark the song whose playId equals
 * curPlayId as singing, and attach the latest KtvInfo. onKtvInfoChanged takes room state from
 * outside: a new playId reloads the list, while a status change of the same song redraws only the
 * first row. Pause and resume also push an SEI event through the real-time KTV manager.
 */
package cn.peldarel.tiaoyin.live.ktv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.session.UserSession
import app.util.GsonUtils
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.KtvSong
import cn.peldarel.tiaoyin.common.bean.NextSong
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.KtvSonglistFragmentBinding
import cn.peldarel.tiaoyin.live.zego.model.HostSEIInfo
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVPlayerManager
import cn.peldarel.tiaoyin.live.zego.rtc.ZGRealTimeKtvManager
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class KTVPlayListFragment : BaseTabFragment() {

    private lateinit var binding: KtvSonglistFragmentBinding
    private lateinit var service: LiveService
    private val adapter = CommonRecyclerViewAdapter<KtvSong>()
    private lateinit var songPager: PagingListHelper<KtvSong>
    /**
     * Room id read from the arguments in initView; it stays 0 until onCreateView has run.
     */
    private var zId: Long = 0L

    /**
     * Next 1-based position to assign. It is reset on refresh and carried across load-more pages,
     * e.g. a first page of 20 songs leaves it at 21, so the next page starts at 21.
     */
    private var curSongIndex = 1
    /**
     * playId of the song now playing, set from KtvInfo or from a successful skip; each loaded song
     * is compared to it to set bolSing.
     */
    private var curPlayId: Long = 0L
    /**
     * Latest room KTV state: bolSongManager gates play control and skipping, roleStatus picks the
     * pin prompt, and setTopCoinNum is the pin cost.
     */
    private var ktvInfo: KtvInfo? = null

    companion object {
        fun createFragment(zId: Long): KTVPlayListFragment = KTVPlayListFragment().apply {
            arguments = Bundle().apply {
                putLong("zId", zId)
            }
        }
    }

    init {
        // Created at construction, so the service exists before any view or callback needs it.
        service = HttpClient.retrofit.create(LiveService::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ktv_songlist_fragment, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // requireArguments throws if the fragment was not built with arguments, as createFragment
        // does.
        zId = requireArguments().getLong("zId")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        songPager = SongPageLoader(binding.recyclerView, adapter)
        val delegate = ViewTypeDelegate<KtvSong>()
        delegate.registerClassType(KtvSong::class.java, R.layout.item_play_song)
        songPager.setMultiTypeDelegate(delegate)
        songPager.adapter.addChildClickId(R.id.btn_delete)
        songPager.adapter.addChildClickId(R.id.btn_top)
        songPager.adapter.addChildClickId(R.id.btn_switch)
        songPager.adapter.addChildClickId(R.id.btn_play)
        // One listener serves all four buttons and dispatches on the clicked view's id.
        songPager.adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as KtvSong
            when (view.id) {
                R.id.btn_delete -> deleteSong(item)
                R.id.btn_top -> confirmTop(item, position)
                R.id.btn_switch -> switchSong(item)
                R.id.btn_play -> togglePlayPause(item, position)
            }
        }
    }

    private inner class SongPageLoader(view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<KtvSong>) :
        PagingListHelper<KtvSong>(view, adapter) {

        override fun requestLoadMore(page: IPage<out KtvSong>): Observable<out IPageWapper<out KtvSong>> {
            // The helper's paging key and value become the single query parameter for the next
            // page.
            val params = hashMapOf(page.pageKey!! to page.pageValue!!)
            return service.getPlaylistWithParams(zId, params)
        }

        override fun requestRefresh(): Observable<out IPageWapper<out KtvSong>> {
            return service.getPlaylist(zId)
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out KtvSong>>? get() {
            return Consumer<IPageWapper<out KtvSong>> {
                // A refresh replaces the list, so numbering restarts at 1.
                curSongIndex = 1
                it.pageData()?.list?.forEach { song ->
                    song.index = curSongIndex++
                    song.bolSing = curPlayId == song.playId
                    song.ktvInfo = ktvInfo
                }
            }
        }

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out KtvSong>>? get() {
            return Consumer<IPageWapper<out KtvSong>> {
                // Continues numbering from where the previous page stopped instead of restarting.
                it.pageData()?.list?.forEach { song ->
                    song.index = curSongIndex++
                    song.bolSing = curPlayId == song.playId
                    song.ktvInfo = ktvInfo
                }
            }
        }
    }

    fun onKtvInfoChanged(ktvInfo: KtvInfo?) {
        ktvInfo ?: return
        // Compared before curPlayId is overwritten; a different song means the whole queue order
        // may have changed.
        val refresh = curPlayId != ktvInfo.playId
        curPlayId = ktvInfo.playId
        // The current song's play status changed: update the first item in place
        val changeControl = this.ktvInfo?.status != ktvInfo.status && this.ktvInfo?.playId == ktvInfo.playId
        // On the first call the old state is null, so the in-place branch is skipped and only the
        // playId check can act.
        this.ktvInfo = ktvInfo
        if (refresh) {
            refresh()
        }
        // The first row is taken to be the playing song; the count check avoids reading from an
        // empty list.
        if (changeControl && adapter.getItemCount() > 0) {
            (adapter.getItem(0) as KtvSong).apply {
                this.ktvInfo = ktvInfo
                adapter.refreshItem(this)
            }
        }
    }

    private fun deleteSong(item: KtvSong) {
        // The row is removed only after the server accepts the delete; network errors are only
        // printed.
        service.deleteSong(zId, item.playId).subscribe(
            { data -> onDeleteSuccess(item, data) },
            { e -> e.printStackTrace() }
        )
    }

    private fun onDeleteSuccess(item: KtvSong, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        adapter.removeItem(item)
    }

    private fun togglePlayPause(ktvSong: KtvSong, position: Int) {
        // Only song managers may pause or resume; for anyone else the click does nothing.
        if (this.ktvInfo?.bolSongManager != 1) return
        val info = HostSEIInfo()

        // Status 1 (playing) pauses and becomes 2, and status 2 resumes and becomes 1. Any other
        // status, or a missing ktvInfo, returns before an SEI event is sent.
        when (ktvSong.ktvInfo?.status) {
            1 -> {
                info.event = 1
                ZGKTVPlayerManager.getInstance().pause()
                ktvSong.ktvInfo!!.status = 2
                adapter.refreshItem(ktvSong)
                // The reported status matches the SEI event code: 1 for pause and 2 for resume.
                reportPlayState(ktvSong.playId, 1)
            }

            2 -> {
                info.event = 2
                ZGKTVPlayerManager.getInstance().resume()
                ktvSong.ktvInfo!!.status = 1
                adapter.refreshItem(ktvSong)
                reportPlayState(ktvSong.playId, 2)
            }

            else -> return
        }

        // The event is serialized to JSON bytes and broadcast in the stream after the local player
        // and row have already changed.
        ZGRealTimeKtvManager.getInstance()
            .sendSEI(GsonUtils.toJson(info).toByteArray())
    }

    private fun reportPlayState(playId: Long, status: Int) {
        service.pausePlay(zId, playId, status).subscribe(
            { data: CommonData ->
                showErrorIfAny(data)
            },
            { t: Throwable ->
                logPlayStateError(t)
            }
        )
    }

    private fun showErrorIfAny(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
        }
    }

    private fun logPlayStateError(t: Throwable) {
        t.printStackTrace()
    }

    private fun switchSong(item: KtvSong) {
        // Skipping is limited to song managers, like play control.
        if (ktvInfo?.bolSongManager != 1) return
        service.getNextSong(zId, item.playId).subscribe(
            { data: NextSong -> onNextSong(data) },
            { t: Throwable -> logSwitchError(t) }
        )
    }

    private fun onNextSong(data: NextSong) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        // Set before reloading so the refresh consumer marks the new current song as singing.
        curPlayId = data.playId
        songPager.doRefresh(true)
    }

    private fun logSwitchError(t: Throwable) {
        t.printStackTrace()
    }

    private fun confirmTop(item: KtvSong, position: Int) {
        // Position 0 is already at the top, so no request or dialog is shown.
        if (position == 0) {
            ToastUtil.postTextToast(requireContext(), this.getString(R.string.ktv_top_already))
            return
        }
        // roleStatus 1 picks the host wording; every other value, including a missing ktvInfo,
        // uses the other text.
        val msg = when (ktvInfo?.roleStatus) {
            1 -> this.getString(R.string.ktv_top_by_host)
            else -> this.getString(R.string.ktv_top_by_other)
        }
        // The pin request is sent only if the user confirms the dialog.
        DialogHelper.showMessageDialog(requireContext(), msg) {
            sendTopRequest(item)
        }
    }

    private fun sendTopRequest(item: KtvSong) {
        val coinNum = ktvInfo?.setTopCoinNum
        val userZhibo = UserSession.user?.userZhibo
        // Opens recharge only when the user and the cost are known and the balance is below the
        // cost, e.g. cost 100 with 80 coins. Otherwise the request is sent anyway.
        if (userZhibo != null && coinNum != null && coinNum > userZhibo.coinNum) {
            GiftRouter.showRechargeForContext(requireActivity())
            return
        }
        service.setSongTop(zId, item.playId).subscribe(
            { data: CommonData -> onTopSuccess(data) },
            { t: Throwable -> logTopError(t) }
        )
    }

    private fun onTopSuccess(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        // Reloads so the pinned song appears at its new position.
        songPager.doRefresh(true)
    }

    private fun logTopError(t: Throwable) {
        t.printStackTrace()
    }

    override fun refresh() {
        // refresh can be reached through onKtvInfoChanged before onCreateView has built the pager,
        // so the lateinit check avoids an exception.
        if (this::songPager.isInitialized) {
            songPager.doRefresh(false)
        }
    }
}
