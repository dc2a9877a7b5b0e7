/*
 * Shows a bottom-anchored dialog listing recordings for the song held in the activity's
 * PostViewModel, paged through WhisperPageDelegate, with follow and play/pause actions on each
 * row. Row clicks reach onItemChildClick, which routes them to followUser or togglePlay.
 * togglePlay keeps playingData as the single row marked playing and posts play or pause requests
 * to PlayHub. viewModel must be set in onCreateView before the delegate asks for any page, because
 * both requests read its songInfo. Playback is paused when the close button is tapped and again
 * when the view is destroyed.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.content.Context
import android.util.DisplayMetrics
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.ApmService
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.service.learnSingTab100
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ApmEmptyViewBinding
import cn.peldarel.tiaoyin.gallery.databinding.LearnSingListDialogBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.PostViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import io.reactivex.Observable

/**
 * 学唱列表弹层：可关注用户，点击卡片或播放按钮切换播放
 */
class LearnSingListDialog : DialogFragment() {
    private lateinit var binding: LearnSingListDialogBinding
    private val songService = HttpClient.retrofit.create(ApmService::class.java)
    private val followService = HttpClient.retrofit.create(FollowService::class.java)
    private val adapter = CommonRecyclerViewAdapter<WhisperData>()
    /**
     * The row togglePlay last acted on. It is compared with equals, so picking a different row
     * first clears this one's isPlaying.
     */
    private var playingData: WhisperData? = null
    /**
     * Dialog height in pixels, worked out once in onResume and reused on later resumes; 0 means it
     * has not been worked out yet.
     */
    private var listHeight = 0
    /**
     * Sent with every list request, and when it is 1, togglePlay prefers the second audio entry.
     */
    private var listType = 0
    private lateinit var viewModel: PostViewModel
    private lateinit var pageDelegate: WhisperPageDelegate
    /**
     * Paging helper whose requests read the dialog's fields at call time, so each refresh or next
     * page uses the current songInfo and listType.
     */
    class WhisperPageDelegate(
            private val dialog: LearnSingListDialog,
            view: CommonRecyclerView,
            adapter: CommonRecyclerViewAdapter<WhisperData>
    ) : PagingListHelper<WhisperData>(view, adapter, showInitRefreshing = false) {
        /**
         * Both success consumers clear isPlaying on every item of the newly loaded page, so no
         * fresh row is drawn as playing.
         */
        private val refreshListener: Consumer<in IPageWapper<out WhisperData>> = Consumer<IPageWapper<out WhisperData>> { resetPlayingOnRefresh(it) }
        private val loadMoreListener: Consumer<in IPageWapper<out WhisperData>> = Consumer<IPageWapper<out WhisperData>> { resetPlayingOnLoad(it) }

        override val refreshSuccessConsumer get() = refreshListener
        override val loadMoreSuccessConsumer get() = loadMoreListener
        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
            // A missing song id becomes 0, and a null page key or value becomes an empty string.
            // The next-page cursor goes out as a one-entry map.
            return dialog.songService.learnSingTab100(dialog.viewModel.songInfo?.sId ?: 0, dialog.listType, mutableMapOf((page.pageKey ?: "") to (page.pageValue ?: "")))
        }

        override fun requestRefresh(): Observable<out IPageWapper<out WhisperData>> {
            return dialog.songService.learnSingTab100(dialog.viewModel.songInfo?.sId ?: 0, dialog.listType)
        }

        private fun resetPlayingOnLoad(wapper: IPageWapper<out WhisperData>) {
            wapper.pageData()?.list?.forEach { it.isPlaying = false }
        }

        private fun resetPlayingOnRefresh(wapper: IPageWapper<out WhisperData>) {
            wapper.pageData()?.list?.forEach { item ->
                item.isPlaying = false
            }
        }
    }

    /**
     * Only the three ids registered in initView lead anywhere. The cast matches the single row
     * type registered there.
     */
    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = baseAdapter.getItem(position) as WhisperData
        when (view.id) {
            R.id.follow -> {
                followUser(data, position)
            }
            R.id.play, R.id.root -> {
                togglePlay(data, position)
            }
            else -> {
            }
        }
    }

    /**
     * Needs data.user to be non-null, since the !! throws otherwise; a missing uId is sent as an
     * empty string.
     */
    private fun followUser(data: WhisperData, position: Int) {
        // The follow state is applied before the request returns, and restored if the request
        // fails (hasError). The toast shows once it succeeds.
        val prevFollow = data.user?.userFollow?.hasFollow
        data.user?.userFollow?.hasFollow = 1
        adapter.setData(position, data)
        followService.followAndLog(
                data.user!!.userBase?.uId ?: "",
                data = data
        ).subscribe({
            if (it.hasError) {
                prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
                adapter.setData(position, data)
            } else {
                ToastUtil.postResToast(context, R.string.follow_success)
            }
            onFollowResponse(it)
        }, this::onFollowError)
    }

    private fun togglePlay(data: WhisperData, position: Int) {
        // Example: with A playing, tapping B sets A.isPlaying to false, redraws A's row, then
        // makes B current. Tapping A again only flips A's own flag.
        if (playingData != data) {
            playingData?.isPlaying = false
            // indexOf gives -1 when nothing was playing or that row has left the list, and the
            // range check then skips the redraw.
            val lastIndex = adapter.data.indexOf(playingData)
            if (lastIndex in 0 until adapter.itemCount) {
                adapter.notifyItemChanged(lastIndex)
            }
            playingData = data
        }
        // The flag flips, so a second tap on the same row turns PLAY into PAUSE.
        val isPlay = !(data.isPlaying)
        data.isPlaying = isPlay
        adapter.notifyItemChanged(position)

        // With listType 1 and two or more audio entries, the second URL is used; otherwise the
        // first entry if there is one; otherwise voiceUrl. For example, listType 0 with two
        // entries plays entry 0.
        var playUrl = data.voiceUrl
        data.wDesc?.audio?.apply {
            if (listType == 1 && size > 1) {
                playUrl = get(1).url
            } else if (size > 0) {
                playUrl = get(0).url
            }
        }
        // Needs the host activity to be a BaseActivity, since the cast throws otherwise.
        PlayHub.engine.post(
                "play_request",
                PlayRequest(
                        if (isPlay) RequestStatus.PLAY else RequestStatus.PAUSE,
                        0,
                        urls = mutableListOf(playUrl),
                        activity = activity as BaseActivity,
                        data = data
                )
        )
    }

    private fun stopPlay() {
        // A bare pause with no URLs, used on close and when the view is destroyed.
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
    }

    /**
     * Pausing first means audio does not keep going once the dialog is gone.
     */
    private fun dismissAndStop(x: Any?) {
        stopPlay()
        dismiss()
    }

    private fun initView() {
        // Inflated against the root only to get its layout params (attach is false), then given to
        // the list as its empty view.
        val header = DataBindingUtil.inflate<ApmEmptyViewBinding>(LayoutInflater.from(activity), R.layout.apm_empty_view, binding.root as ViewGroup, false)
        header.text = getString(R.string.learn_to_sing_empty)
        binding.listView.setEmptyView(header.root)
        // Built after viewModel is set, since its requests read viewModel.songInfo.
        pageDelegate = WhisperPageDelegate(this, binding.listView, adapter)
        pageDelegate.setMultiTypeDelegate(ViewTypeDelegate<WhisperData>().apply {
            registerClassType(WhisperData::class.java, R.layout.item_learn_sing_list)
        })

        binding.listView.layoutManager = LinearLayoutManager(activity)
        binding.listView.adapter = adapter
        RxView.clicks(binding.closeButton).subscribe(this::dismissAndStop)
        adapter.addChildClickId(R.id.follow)
        adapter.addChildClickId(R.id.play)
        adapter.addChildClickId(R.id.root)
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            onItemChildClick(baseAdapter, view, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.learn_sing_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Anchors the window to the bottom. The width and height set here are replaced by the
        // pixel sizes set in onResume.
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            dialog?.window?.attributes = this
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.learn_sing_list_dialog, container, false)
        // Scoped to the activity, so the dialog reads the same PostViewModel instance as its host.
        viewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopPlay()
    }

    override fun onResume() {
        super.onResume()
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val m = DisplayMetrics()
        wm.defaultDisplay.getMetrics(m)
        // Example: a screen 2100 pixels high gives 2100 * 3 / 7 = 900 pixels; integer division
        // drops any remainder.
        if (listHeight == 0) {
            listHeight = m.heightPixels * 3 / 7
        }
        dialog?.window?.setLayout(
                m.widthPixels,
                listHeight
        )
        // Touches outside the window do not dismiss the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun onFollowResponse(data: CommonData) {
    }

    private fun onFollowError(e: Throwable) {
        e.printStackTrace()
    }
}
