/*
 * Shows a song suggestion bar with a horizontal list of topic tags, and lets the user pick, search
 * for, tag-select or refresh the song attached to a video being posted. onCreateView sets the
 * binding, the Retrofit song service and the activity-scoped PostVideoModel before calling
 * initView, so every loader and click handler depends on those fields already being set. The
 * current song lives in two places: binding.song and the shared model's songInfo, and every
 * success handler writes both. Service responses and SongRouter results come back through
 * subscribe callbacks, and failures only produce a toast or a stack trace.
 */
package cn.peldarel.tiaoyin.video.damanku

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.Labeled
import app.network.HttpClient
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongInfoData
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.bean.SongTopictag
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.gallery.activity.TagNewFlagHelper
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.DanmakuLyricBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import com.chad.library.adapter.base.BaseQuickAdapter

class DanmakuLyricFragment : BaseFragment(), Labeled {

    private lateinit var songService: SongService
    private lateinit var binding: DanmakuLyricBinding
    private lateinit var viewModel: PostVideoModel
    private val songTagAdapter = CommonRecyclerViewAdapter<SongTag>()
    /**
     * Returns the lyric text, or an empty string before the view exists, so calling it before
     * onCreateView does not throw.
     */
    override fun getLabel(): String =
        if (this::binding.isInitialized) binding.lyric.text.toString() else ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.danmaku_lyric, container, false
        )
        songService = HttpClient.retrofit.create(SongService::class.java)
        // Scoped to the activity, so songInfo is shared with anything else that obtains
        // PostVideoModel from the same activity.
        viewModel = ViewModelProvider(requireActivity())
            .get(PostVideoModel::class.java)
        initView()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun initView() {

        // Reads viewModel.songInfo, so it must run after onCreateView has assigned viewModel.
        loadSongInfo()

        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        // The request starts before the adapter is attached, but onTopicTagsLoaded writes to the
        // adapter field directly, so a fast reply still lands in the list.
        songService.getSongTopicTag().subscribe(::onTopicTagsLoaded, ::onTopicError)
        binding.list.adapter = songTagAdapter
        binding.list.layoutManager = manager

        // Binds every SongTag item to the item_video_lyric_hot layout.
        val delegate = ViewTypeDelegate<SongTag>().apply {
            registerClassType(SongTag::class.java, R.layout.item_video_lyric_hot)
        }
        songTagAdapter.setMultiTypeDelegate(delegate)

        RxView.clicks(binding.more).subscribe(::onSelectSongClicked)
        RxView.clicks(binding.closeLyric).subscribe(::hideLyric)

        songTagAdapter.setOnItemClickListener(::onTagItemClicked)
        RxView.clicks(binding.searchBar).subscribe(::onPickSongClicked)
        RxView.clicks(binding.change).subscribe(::onRefreshClicked)
    }

    /**
     * Undoes hideLyric: it shows the bar again and copies the song still held by the binding back
     * into the model. It does nothing before the view is created.
     */
    fun showLyric() {
        if (this::binding.isInitialized) {
            binding.root.visibility = View.VISIBLE
            if (this::viewModel.isInitialized) {
                viewModel.songInfo = binding.song
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadSongInfo() {
        // Asks for the song after the current one. For example, a model song with sId 42 requests
        // getNextSongInfo(42), and with no song the request sends 0.
        val sId = viewModel.songInfo?.sId ?: 0L
        songService.getNextSongInfo(sId)
            .subscribe(::onSongInfoLoaded, ::onSongInfoError)
    }

    private fun onTopicTagsLoaded(topictag: SongTopictag) {
        // A server-side error shows its user message and leaves the current tag list unchanged.
        if (topictag.hasError) {
            ToastUtil.postTextToast(context, topictag.error.usermsg)
            return
        }
        val tags = topictag.topic?.tagList?.tag
        // New flags are updated before the adapter gets the data, so items bind with their current
        // flags; a missing tag list is passed on as null.
        tags?.forEach { TagNewFlagHelper.updateNewFlag(it) }

        songTagAdapter.setNewData(tags)
    }

    private fun onTopicError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun hideLyric(click: Any) {
        binding.root.visibility = View.GONE
        // Only the model is cleared, and binding.song keeps the song so showLyric can restore it.
        viewModel.songInfo = null
    }

    private fun onSelectSongClicked(click: Any) {
        val context = activity as BaseActivity
        SongRouter.pickSong(context, null, binding.song)
            .subscribe(::handleSongPickResult)
    }

    private fun onTagItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        adapter.notifyItemChanged(position)
        val item = adapter.getItem(position) as SongTag
        // Only top tags carry a read state to update.
        if (item.isTopTag) {
            TagNewFlagHelper.markTagRead(item)
        }
        val context = activity as BaseActivity
        // The result of the tag screen arrives in onTagSelectResult.
        SongRouter.selectTag(context, item, binding.song)
            .subscribe(::onTagSelectResult)
    }

    private fun onPickSongClicked(click: Any) {
        SongRouter.searchSongs(context as BaseActivity)
            .subscribe(::handleSongImportResult)
    }

    private fun onSongInfoLoaded(data: SongInfoData) {
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        viewModel.songInfo = data.songInfo
        binding.song = data.songInfo
    }

    private fun onSongInfoError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun handleSongPickResult(result: BBResult<*>) {
        // Only code -1 is treated as success; any other code leaves the song unchanged.
        if (result.code != -1) return

        // The result is either a SongInfo, used directly, or a SongTagInfo, whose song is
        // unwrapped; any other type is ignored.
        if (result.data is SongInfo) {
            viewModel.songInfo = result.data as SongInfo
            binding.song = (result.data as SongInfo)
        } else if (result.data is SongTagInfo) {
            val song = (result.data as SongTagInfo).song
            binding.song = song
            viewModel.songInfo = song
        }
    }

    private fun handleSongImportResult(result: BBResult<*>) {
        // Applies the same rules as handleSongPickResult to the search flow.
        if (result.code != -1) return

        if (result.data is SongInfo) {
            viewModel.songInfo = result.data as SongInfo
            binding.song = (result.data as SongInfo)
        } else if (result.data is SongTagInfo) {
            val song = (result.data as SongTagInfo).song
            binding.song = song
            viewModel.songInfo = song
        }
    }

    private fun onTagSelectResult(result: BBResult<*>) {
        if (result.code != -1) return
        // Unlike the other handlers, this one casts without a type check, so the tag flow must
        // return a SongTagInfo.
        val song = (result.data as SongTagInfo).song
        binding.song = song
        viewModel.songInfo = song
    }

    private fun onRefreshClicked(click: Any) {
        // Fetches the song that follows the one currently in the model, replacing it on success.
        loadSongInfo()
    }
}
