/*
 * Shows one tab of search results: songs, users, whisper items and chorus items in a single
 * multi-type RecyclerView, with taps handled according to the shared search mode. The search word,
 * mode, page, user and song tag come from a SearchViewModel scoped to the host activity, so every
 * tab created from that activity reads the same query. PagingListHelper drives loading: refresh
 * and load-more call searchSplay when the mode is 2 and searchSong otherwise, passing this tab's
 * fragmentType. A successful refresh stores the word in lastKeyword, and onSupportVisible reloads
 * only when the shared word has changed since then. Audition playback is tracked through
 * playingSong and sent to PlayHub as play or pause requests, and hiding the tab pauses it.
 */
package cn.peldarel.tiaoyin.gallery.activity.search

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import app.list.paging.PagingListHelper
import app.util.ToastUtil
import io.reactivex.functions.Consumer
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SearchResultTabFragmentBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import org.json.JSONObject
import java.util.HashMap

class SearchResultTabFragment : BaseFragment() {
    private lateinit var mBinding: SearchResultTabFragmentBinding

    private lateinit var mViewModel: SearchViewModel
    /**
     * Read from the "type" argument in onCreate, and 0 when there are no arguments. It is the
     * first parameter of both search calls and decides whether the list keeps its padding.
     */
    private var fragmentType = 1
    /**
     * Built in initView and null before the view exists, so refresh() does nothing through the
     * safe call until then.
     */
    private var pager: PagingListHelper<Any>? = null
    private val adapter = CommonRecyclerViewAdapter<Any>()
    /**
     * The song whose audition was last toggled. It lets a new song clear the playing flag of the
     * previous row.
     */
    private var playingSong: SongInfo? = null
    /**
     * Adapter position of the last tapped row, of any type, and -1 before the first tap.
     */
    private var selectedPosition = -1

    private val mSongService = HttpClient.retrofit.create(SongService::class.java)
    /**
     * Word used by the last successful refresh. It starts empty, so the first non-blank word seen
     * in onSupportVisible always triggers a load.
     */
    private var lastKeyword: String = ""


    /**
     * Gives the adapter the view it shows when the list has no items: the empty layout with the
     * search-empty text and an icon.
     */
    @SuppressLint("CheckResult")
    private fun initEmptyView() {

        val hybBinding = WhisperEmptyLayoutBinding.inflate(LayoutInflater.from(requireActivity()))
        hybBinding.reloadView.setText(getString(R.string.song_search_empty))
        // Arguments are left, top, right and bottom drawables, and 0 means none, so only the icon
        // above the text is set.
        hybBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.icon_wuguanzhu,
            0,
            0
        )
        adapter.setEmptyView(hybBinding.root)
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The old row is cleared only when a different row is tapped. The bounds check skips a
        // stale position, for example position 7 after a refresh left 5 items.
        if (selectedPosition != position) {
            val adapterSize = adapter.getItemCount()
            if (selectedPosition >= 0 && selectedPosition < adapterSize) {
                val oldItem = adapter.getItem(selectedPosition)
                if (oldItem is SongInfo) {
                    oldItem.isSelected = false
                    adapter.notifyItemChanged(selectedPosition)
                }
            }
        }
        // Stored for users too. A later song tap then reaches a User row here, which the SongInfo
        // check leaves alone.
        selectedPosition = position
        val item = adapter.getItem(position)
        if (item is SongInfo) {
            // Mode 1 marks the song and opens its info page. Mode 12 asks whether to invite the
            // view model's user. Any other mode returns the song to the caller.
            when (mViewModel.mode) {
                1 -> {
                    item.isSelected = true
                    adapter.notifyItemChanged(position)
                    SongRouter.openSongInfo(requireActivity(), item, 1)
                }

                12 -> {
                    val user = mViewModel.user
                    // In mode 12 with no user set, nothing happens apart from the report below.
                    if (user != null) {
                        DialogHelper.showTitledTwoButtonDialog(requireContext(),
                            "邀请${user.userBase?.nickName}演唱这段歌词",
                            getString(R.string.send),
                            {
                                inviteSong(item,user)
                            },
                            getString(R.string.cancel),
                            {
                                onCancel()
                            })
                    }
                }

                else -> {
                    (adapter.getItem(position) as SongInfo).isSelected = true
                    // The song goes back with RESULT_OK, wrapped in SongTagInfo with the view
                    // model's song tag. The cast requires the host to be a BaseActivity.
                    adapter.notifyItemChanged(position)
                    (activity as BaseActivity).finishWithResult(
                        BBResult(
                            Activity.RESULT_OK,
                            SongTagInfo(mViewModel.songTag, adapter.getItem(position) as SongInfo)
                        )
                    )
                }
            }
            // Sent for every song tap in every mode, after the mode action, carrying the song id
            // under "sId".
            val param=JSONObject()
            param.put("sId",item.sId)
            BehaviorReporter.sendTabEvent(9,param)


        } else if (item is User) {
            // Special users open a whisper chat, and all other users open their profile.
            if (item.isSpecial()) {
                ImRouter.openWhisper(requireActivity(), item)
            } else {
                UserRouter.openUserProfile(requireActivity(), item)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun inviteSong(item: Any, user: User) {
        // The invite carries the song id, the user's uId (an empty string when userBase is
        // missing) and a fixed 1. The stream is bound to ON_DESTROY so no callback runs after the
        // fragment is destroyed.
        mSongService.inviteUser(
            (item as SongInfo).sId,
            user.userBase?.uId ?: "",
            1
        ).bindUntilEvent2(this@SearchResultTabFragment, Lifecycle.Event.ON_DESTROY)
            .subscribe(
            {
                onInviteResult(it)
            },
            {
                onInviteError(it)
            }
        )


    }

    /**
     * Network or parsing failures are only logged and shown as a toast, and the activity stays
     * open.
     */
    private fun onInviteError(it: Throwable) {
        it.printStackTrace()
        ToastUtil.toastText(it.message)
    }


    /**
     * An error reply shows the server's user message and keeps the activity open. Success shows a
     * toast and finishes the host activity.
     */
    private fun onInviteResult(res: CommonData) {
        if (res.hasError) {
            ToastUtil.toastText(res.error.usermsg)
            return
        }
        ToastUtil.toastRes(R.string.invite_song)
        requireActivity().finish()
    }

    /**
     * No action is taken when the invitation is declined.
     */
    private fun onCancel() {
    }


    /**
     * Only the R.id.play child, registered through addChildClickId in initView, is handled. The
     * cast means play buttons must sit only on SongInfo rows.
     */
    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.play -> {
                val item = adapter.getItem(position) as SongInfo
                playSong(item)
            }
        }

    }

    private fun playSong(item: SongInfo) {

        // Songs without an audition URL are ignored and no state changes.
        if (item.auditionVoiceUrl.isNullOrEmpty()) return
        // When another song was playing, its flag is cleared and its row redrawn before the new
        // song is toggled. Songs are compared with equals, not by reference.
        if (playingSong != null &&
            playingSong != item
        ) {
            playingSong?.isPlaying = false
            adapter.refreshItem(playingSong!!)
        }

        playingSong = item

        // Tapping play flips the state. Example: A is playing and B is tapped, so A becomes false
        // and B true, and PLAY is posted for B. Tapping B again sets it false and posts PAUSE.
        item.isPlaying = !item.isPlaying
        adapter.refreshItem(item)

        var status = RequestStatus.PLAY
        if (!item.isPlaying) {
            status = RequestStatus.PAUSE
        }

        // The request holds the chosen status, 0, a one-item list with the audition URL, and the
        // host activity.
        PlayHub.engine.post(
            "play_request", PlayRequest(
                status, 0, arrayListOf(item.auditionVoiceUrl), activity as BaseActivity
            )
        )

    }

    /**
     * Clears the current song's flag and always posts PAUSE, even when nothing was played.
     */
    private fun pausePlayback() {
        playingSong?.run {
            isPlaying = false
            adapter.refreshItem(this)
        }
        PlayHub.engine.post(
            "play_request", PlayRequest(
                RequestStatus.PAUSE, 0
            )
        )
    }


    override fun onSupportInvisible() {
        super.onSupportInvisible()

        // Leaving the tab stops any audition.
        pausePlayback()
    }

    /**
     * Runs from onCreateView after mBinding and mViewModel are set. The pager and click handlers
     * read mViewModel, so that order is required.
     */
    private fun initView() {
        val lm = LinearLayoutManager(activity)



        mBinding.list.apply {
            layoutManager = lm
            adapter = this@SearchResultTabFragment.adapter

        }

        // Only type 5 keeps the padding from the layout, and every other type has it removed.
        if (fragmentType != 5) {
            mBinding.list.setPadding(0, 0, 0, 0)
        }

        // initLoading = false means nothing loads on creation. The first request comes through
        // refresh(), called from onSupportVisible.
        pager = object :
            PagingListHelper<Any>(mBinding.list, adapter, initLoading = false) {
            override fun requestLoadMore(page: IPage<out Any>): Observable<out IPageWapper<out Any>> {
                // The page key and value are sent as a one-entry map when both are present, or as
                // an empty map otherwise.
                val channelParam = HashMap<String, String>()
                val key = page.pageKey
                val value = page.pageValue
                if (key != null && value != null) {
                    channelParam[key] = value
                }

                // The type flag is 1 only in mode 1, otherwise 0, and searchSplay never receives
                // it.
                val type = if (mViewModel.mode == 1) {
                    1
                } else {
                    0
                }

                return if (mViewModel.mode == 2) {
                    mSongService.searchSplay(
                        fragmentType,
                        mViewModel.searchWord.value ?: "",
                        channelParam
                    )
                        .bindToLifecycle2(this@SearchResultTabFragment)
                } else {
                    mSongService.searchSong(
                        fragmentType,
                        mViewModel.searchWord.value ?: "",
                        type,
                        mViewModel.page,
                        channelParam
                    )
                        .bindToLifecycle2(this@SearchResultTabFragment)
                }
            }

            // Same choice between searchSplay and searchSong as load-more, but with no paging map.
            override fun requestRefresh(): Observable<out IPageWapper<out Any>> {


                val type = if (mViewModel.mode == 1) {
                    1
                } else {
                    0
                }

                return if (mViewModel.mode == 2) {
                    mSongService.searchSplay(fragmentType, mViewModel.searchWord.value ?: "")
                        .bindToLifecycle2(this@SearchResultTabFragment)
                } else {
                    mSongService.searchSong(
                        fragmentType,
                        mViewModel.searchWord.value ?: "",
                        type,
                        mViewModel.page
                    )
                        .bindToLifecycle2(this@SearchResultTabFragment)
                }

            }

            // Runs after a refresh succeeds. A failed refresh leaves lastKeyword as it was, so the
            // next visible event tries again.
            override val refreshSuccessConsumer: Consumer<in IPageWapper<*>> get() {
                return Consumer { t -> updateKeyword(t) }
            }

        }

        // Registers the layouts for User, WhisperData and Chorus items.
        val viewTypeDelegate = ViewTypeDelegate<Any>()
        viewTypeDelegate.registerClassType(
            User::class.java,
            R.layout.item_user_search
        )

        viewTypeDelegate.registerClassType(
            WhisperData::class.java,
            R.layout.item_whisper_chorus_list
        )
        viewTypeDelegate.registerClassType(
            Chorus::class.java,
            R.layout.item_chorus_list
        )

        adapter.setMultiTypeDelegate(viewTypeDelegate)
        adapter.addChildClickId(R.id.play)
        // Only WhisperData rows get a row view model (a WhisperVM), and all other types get null.
        adapter.viewModelFactory = object : CommonRecyclerViewAdapter.ViewModelFactory<Any> {
            override fun createViewModel(item: Any): ViewModel? {
                if (item is WhisperData) {
                    return WhisperVM.create(item)
                }
                return null
            }
        }

        // Sets the BR.source binding variable for each row type. WhisperData with wType 8 gets the
        // same value as Chorus.
        adapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<Any> {
            override fun bind(helper: BaseBindingViewHolder, data: Any) {
                if (data is Chorus) {
                    helper.mBinding?.setVariable(
                        BR.source,
                        "20.7"
                    )
                }

                if (data is User) {
                    helper.mBinding?.setVariable(
                        BR.source,
                        "20.5"
                    )
                }

                if (data is WhisperData) {
                    if (data.wType == 8) {
                        helper.mBinding?.setVariable(
                            BR.source,
                            "20.7"
                        )
                    } else {
                        helper.mBinding?.setVariable(
                            BR.source,
                            "20.6"
                        )
                    }
                }

            }
        })

        // Both listeners only forward to the handlers above, together with the adapter they
        // receive.
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                handleItemClick(adapter, view, position)
            }
        }
        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                handleItemChildClick(adapter, view, position)
            }
        }


        // 初始化EmptyView
        initEmptyView()
    }

    companion object {
        /**
         * Stores the tab type under "type", where onCreate reads it back.
         */
        @JvmStatic
        fun newInstance(type: Int): SearchResultTabFragment {
            val fragment = SearchResultTabFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The result passed in is unused. Only the current search word is recorded.
     */
    private fun updateKeyword(t: IPageWapper<*>) {
        lastKeyword = mViewModel.searchWord.value ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentType = arguments?.getInt("type") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_result_tab_fragment,
            container,
            false
        )

        // Scoped to the activity, so all tabs and the host share the search word and mode.
        mViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)

        initView()
        return mBinding.root
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Example: "abc" loads once, so hiding and showing the tab with "abc" does not reload.
        // Changing the word to "abd" and showing the tab reloads. A blank or null word never
        // loads.
        mViewModel.searchWord.value?.run {
            if (isNotBlank() && mViewModel.searchWord.value != lastKeyword) {
                refresh()


            }

        }

    }


    /**
     * Runs the base refresh first, then reloads the list through the pager if it exists.
     */
    override fun refresh() {
        super.refresh()
        pager?.doRefresh()
    }

}
