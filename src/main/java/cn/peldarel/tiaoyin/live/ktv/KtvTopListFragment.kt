/*
 * Shows one paged KTV song list inside a tab and lets the user collect songs or add them to the
 * room queue. The list kind comes from the fragment arguments: type 0 is the user's collected
 * songs, type 1 the user's playlist, and any other type a chart chosen by a top item. onCreateView
 * reads the arguments and builds the pager, and the inner pager picks the matching LiveService
 * call for each refresh and load-more. Child-button clicks on a row update that row's KtvSong in
 * place after a successful server reply; an owner is offered the song picker instead.
 */
package cn.peldarel.tiaoyin.live.ktv

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.KtvSong
import cn.peldarel.tiaoyin.common.bean.KtvTopItem
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.KtvSonglistFragmentBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable

class KtvTopListFragment : BaseTabFragment() {
    companion object {
        /**
         * The top item is stored only when non-null, but any type other than 0 or 1 needs it,
         * because both pager requests dereference it with !!.
         */
        fun newInstance(type: Int, topItem: KtvTopItem?, zId: Long): KtvTopListFragment {
            val fragment = KtvTopListFragment()
            val bundle = Bundle()
            bundle.apply { topItem?.let { putSerializable("topItem", it) } }
            bundle.putLong("zId", zId)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var zId = 0L
    private var topItem: KtvTopItem? = null

    private lateinit var binding: KtvSonglistFragmentBinding
    private lateinit var liveViewModel: LiveViewModel
    private var roomViewModel: RoomViewModel? = null

    private val ktvService: LiveService
    private var songPager: KtvTopSongPager? = null
    private var resultCallback: ((Boolean) -> Unit)? = null

    private var type = 0

    init {
        ktvService = HttpClient.retrofit.create(LiveService::class.java)
    }

    private val adapter = CommonRecyclerViewAdapter<KtvSong>()

    /**
     * Both view models are scoped to the activity, so they are shared with other fragments of the
     * same activity.
     */
    private fun initViewModels() {
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        liveViewModel = ViewModelProvider(requireActivity()).get(LiveViewModel::class.java)
    }

    /**
     * Only clicks on the two child ids registered in initView reach this method; any other view id
     * is ignored.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, itemView: View, pos: Int) {
        val item = adapter.getItem(pos) as KtvSong
        when (itemView.id) {
            R.id.btn_collect -> {
                toggleCollect(item)
            }
            R.id.btn_add -> {
                addSong(item)
            }
        }
    }

    private fun addSong(item: KtvSong) {
        //点歌
        val bolOwner = roomViewModel?.ktvInfo?.value?.roleStatus == 0
        // An owner gets a confirmation dialog that opens the song picker, and no add-song request
        // is sent for that row.
        if (bolOwner) {
            requireContext().let {
                DialogHelper.showCommonDialog(it,
                    getString(R.string.ktv_add_song_tip),
                    positiveRunnable = {
                        openSongPicker(it)
                    })
            }
            return
        }
        // Errors reported by the server are shown as a toast, and the row stays unchanged; a
        // failed request only prints its stack trace.
        ktvService.addSong(zId, item.songId).subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            item.bolSelected = 1
            adapter.refreshItem(item)
        }, {
            it.printStackTrace()
        })
    }

    private fun toggleCollect(item: KtvSong) {
        // For example, a bolCollect of 1 sends 0, and 0 or any other value sends 1. The item takes
        // the new value only after the server accepts it.
        val newStatus = if (item.bolCollect == 1) 0 else 1
        ktvService.collectSong(zId, item.songId, newStatus)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                    return@subscribe
                }
                item.bolCollect = newStatus
                adapter.refreshItem(item)
            }, {
                it.printStackTrace()
            })
    }

    private fun initView() {
        // The arguments are read here, so they must hold these keys before the view is created;
        // newInstance always writes type and zId.
        type = requireArguments().getInt("type")
        topItem = requireArguments().getSerializable("topItem") as KtvTopItem?
        zId = requireArguments().getLong("zId")

        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        songPager = KtvTopSongPager(binding.list, adapter)
        // Rows use a single layout, registered for the KtvSong class.
        songPager!!.setMultiTypeDelegate(
            ViewTypeDelegate<KtvSong>().apply {
                registerClassType(KtvSong::class.java, R.layout.item_top_song)
            })
        songPager!!.adapter.apply {
            addChildClickId(R.id.btn_collect)
            addChildClickId(R.id.btn_add)
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ktv_songlist_fragment, container, false)
        initView()
        // This runs after initView but before any click can arrive, so liveViewModel is ready when
        // openSongPicker runs.
        initViewModels()
        return binding.root
    }

    inner class KtvTopSongPager(view: CommonRecyclerView,
                                adapter: CommonRecyclerViewAdapter<KtvSong>) : PagingListHelper<KtvSong>(view, adapter) {

        override fun requestLoadMore(page: IPage<out KtvSong>): Observable<out IPageWapper<out KtvSong>> {
            // The paging key and value become a single-entry query map, and both must be non-null.
            val map = hashMapOf(Pair(page.pageKey!!, page.pageValue!!))
            // The same type mapping is used in requestRefresh, so first pages and later pages come
            // from the same list.
            return when (type) {
                0 -> {
                    ktvService.getMyCollectListWithParams(zId, map)
                }
                1 -> {
                    ktvService.getMyPlaylistWithParams(zId, map)
                }
                else -> {
                    ktvService.getSongTopListWithParams(zId, topItem!!.topId, map)
                }
            }
        }

        override fun requestRefresh(): Observable<out IPageWapper<out KtvSong>> {
            return when (type) {
                0 -> {
                    ktvService.getMyCollectList(zId)
                }
                1 -> {
                    ktvService.getMyPlaylist(zId)
                }
                else -> {
                    ktvService.getSongTopList(zId, topItem!!.topId)
                }
            }
        }
    }

    private fun openSongPicker(it: Context) {
        // The callback is read at call time, so a setResultCallback call made any time before the
        // dialog is confirmed is used.
        liveViewModel.bottomViewModel!!
            .requestVoiceWithTips(it, resultCallback)
    }

    fun setResultCallback(callback: ((Boolean) -> Unit)?) {
        resultCallback = callback
    }

    override fun refresh() {
        // This does nothing before onCreateView has built the pager.
        songPager?.doRefresh(false)
    }
}
