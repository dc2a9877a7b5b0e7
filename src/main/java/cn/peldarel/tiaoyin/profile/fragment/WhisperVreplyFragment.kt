/*
 * Shows a two-column, paged list of WhisperData for one scope, which it reads from its arguments.
 * ReplyPageLoader picks the UserService endpoint for that scope, for both the first page and later
 * pages. Item child clicks handle sharing, downloading, skipping to the next track and checkbox
 * selection. The deleteMode flag and each item's isSelect and isDeleteModel flags are shared by
 * selectAll, setDeleteMode, getSelectedIds and the loader's success consumers, which reapply
 * delete mode to newly loaded items. The fragment must be built through newInstance so onCreate
 * can read the scope, and pageLoader exists only once onCreateView has run initView.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.WhisperReplyFragmentBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.rx.bindToLifecycle2
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.room.LocationType
import cn.peldarel.bblib.stat.Statistics
import app.util.ToastUtil
import kotlin.jvm.JvmStatic

class WhisperVreplyFragment : BaseFragment() {

    lateinit var whisperService: WhisperService
    lateinit var mBinding: WhisperReplyFragmentBinding
    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    /**
     * Stays null until initView runs, so the public methods use safe calls and do nothing if they
     * are called before the view exists.
     */
    private var pageLoader: PagingListHelper<WhisperData>? = null
    /**
     * Kept as a field so items from pages loaded after delete mode is switched on get the same
     * flags.
     */
    private var deleteMode = false
    /**
     * This default is overwritten in onCreate by the value from the arguments.
     */
    private var scope = LocationType.myReplyScope()
    private var replyService = HttpClient.retrofit.create(UserService::class.java)!!
    private var activity: Context? = null
    private val appStorage = HttpClient.retrofit.create(StatApi::class.java)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        whisperService = HttpClient.retrofit.create(WhisperService::class.java)
        // requireArguments throws if the fragment was created without arguments; getInt returns 0
        // when the "scope" key is absent.
        scope = requireArguments().getInt("scope")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.whisper_reply_fragment, container, false)
        initView()
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Posting a STOP request to the shared PlayHub engine halts any voice playback once this
        // fragment is hidden.
        stopPlayback()
    }

    fun stopPlayback() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    fun initView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(mBinding.recyclerView.context, 2)
        // The empty view is inflated without a parent because the recycler view shows it only when
        // the list has no data.
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whisper_empty_layout, null, false)
        mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_wulingchang, 0, 0)
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)

        // Needs mBinding already inflated, since the loader is bound to its recycler view.
        pageLoader = ReplyPageLoader(mBinding.recyclerView)
        val delegate = ViewTypeDelegate<WhisperData>()
        delegate.registerClassType(WhisperData::class.java, R.layout.item_v_reply)
        pageLoader!!.adapter.setMultiTypeDelegate(delegate)
        // Only views with these four ids report child clicks to the listener below.
        pageLoader!!.adapter.addChildClickId(R.id.share)
        pageLoader!!.adapter.addChildClickId(R.id.down)
        pageLoader!!.adapter.addChildClickId(R.id.kuaijin)
        pageLoader!!.adapter.addChildClickId(R.id.checkbox)
        pageLoader!!.adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as WhisperData
            when (view.id) {
                R.id.share -> {
                    shareWhisper(data)
                    // The stat call is fire-and-forget: a failure is only printed and does not
                    // affect the share.
                    appStorage.stat(10).subscribe({}, {
                        it.printStackTrace()
                    })
                }
                R.id.down -> {
                    Statistics.onEvent("save_video_click")
                    // Items without wDesc are not downloaded; the click then only records the
                    // event.
                    if (data.wDesc != null) {
                        // requireContext throws if the fragment is no longer attached when the
                        // click arrives.
                        requireContext().also {
                            WhisperRouter.downloadWhisper(it, data).subscribe({ result ->
                                // a code of -1 marks a finished download
                                if (result.code == -1) {
                                    ToastUtil.postTextToast(it, "下载成功")
                                }
                            }, { error ->
                                error.printStackTrace()
                            })
                        }
                    }
                }
                R.id.kuaijin -> {
                    // Asks the player for the next track whichever item was tapped, since position
                    // and data are not used here.
                    PlayHub.engine.post("play_request", PlayRequest(RequestStatus.NEXT, 0))
                }
                R.id.checkbox -> {
                    val box = view as CheckBox
                    val item = adapter.getItem(position) as WhisperData
                    // Copying the checkbox state into the item is what lets getSelectedIds see it
                    // later; the rebind then redraws the row from that state.
                    item.isSelect = box.isChecked
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    fun selectAll(isSelectAll: Boolean) {
        if (isSelectAll) {
            pageLoader?.adapter?.data?.forEach {
                it.isSelect = true
            }
        } else {
            pageLoader?.adapter?.data?.forEach {
                it.isSelect = false
            }
        }
        // Refreshes every loaded row; with no adapter or data the size falls back to 0, so nothing
        // is redrawn.
        pageLoader?.adapter?.notifyItemRangeChanged(0, pageLoader?.adapter?.data?.size ?: 0)
    }

    /**
     * Entering and leaving delete mode both clear every selection, so no selection made before a
     * toggle survives it.
     */
    fun setDeleteMode(isDelete: Boolean) {
        deleteMode = isDelete
        if (isDelete) {
            pageLoader?.adapter?.data?.forEach {
                it.isDeleteModel = true
                it.isSelect = false
            }
        } else {
            pageLoader?.adapter?.data?.forEach {
                it.isDeleteModel = false
                it.isSelect = false
            }
        }
        pageLoader?.adapter?.notifyItemRangeChanged(0, pageLoader?.adapter?.data?.size ?: 0)
    }

    fun updateEmptyText() {
        // A scope that matches none of the four branches leaves the empty text as it is.
        when (scope) {
            LocationType.myReplyScope() -> {
                mEmptyBinding.reloadView.text = getString(R.string.reply_my_empty)
            }
            LocationType.otherReplyScope() -> {
                mEmptyBinding.reloadView.text = getString(R.string.reply_other_empty)
            }
            LocationType.myChorusScope() -> {
                mEmptyBinding.reloadView.text = getString(R.string.chorus_my_empty)
            }
            LocationType.otherChorusScope() -> {
                mEmptyBinding.reloadView.text = getString(R.string.chorus_other_empty)
            }
        }

    }

    fun shareWhisper(data: WhisperData) {
        // Without shareInfo the click does nothing.
        if (data.shareInfo != null) {
            val shareInfo = data.shareInfo ?: return
            ShareHelper.createWhisperShare(requireActivity(),
                    ShareItem(shareInfo.h5Url, shareInfo.title, shareInfo.content, shareInfo.imgUrl), data).subscribe({

            }, {
                it.printStackTrace()
            })
        }
    }

    /**
     * Inner so it can read the fragment's current scope, replyService and deleteMode on every
     * request.
     */
    inner class ReplyPageLoader(view: CommonRecyclerView) : PagingListHelper<WhisperData>(view) {
        override fun requestRefresh(): Observable<out IPageWapper<out WhisperData>> {
            // otherReplyScope has no branch of its own and, like any unknown scope, falls through
            // to vreplyList. For example, myChorusScope maps to chorusJoinList and
            // otherChorusScope maps to chorusJoinedList.
            return when (scope) {
                LocationType.myReplyScope() -> {
                    replyService.myVreplyList()
                }
                LocationType.myChorusScope() -> {
                    replyService.chorusJoinList()
                }
                LocationType.otherChorusScope() -> {
                    replyService.chorusJoinedList()
                }
                else -> {
                    replyService.vreplyList()
                }
            }.bindToLifecycle2(this@WhisperVreplyFragment)
        }

        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
            // The map holds at most one entry, the next-page key and value from the previous
            // response. If either is null the map is empty, and the same endpoint is called with
            // no paging parameter.
            val map = HashMap<String, String>().apply {
                if (page.pageKey != null && page.pageValue != null) {
                    put(page.pageKey!!, page.pageValue!!)
                }
            }
            return when (scope) {
                LocationType.myReplyScope() -> {
                    replyService.myVreplyList(map)
                }
                LocationType.myChorusScope() -> {
                    replyService.chorusJoinList(map)
                }
                LocationType.otherChorusScope() -> {
                    replyService.chorusJoinedList(map)
                }
                else -> {
                    replyService.vreplyList(map)
                }
            }.bindToLifecycle2(this@WhisperVreplyFragment)
        }

        /**
         * The getter builds a new Consumer on each access. After every successful refresh it
         * updates the empty text, and in delete mode it flags the refreshed items as deletable and
         * unselected.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>> get() {
            return Consumer {
                updateEmptyText()
                if (deleteMode) {
                    it.pageData()?.list?.forEach { whisper ->
                        whisper.isDeleteModel = true
                        whisper.isSelect = false
                    }
                }
            }
        }

        /**
         * Only the newly loaded page's items are flagged here; items loaded earlier keep the flags
         * they already had.
         */
        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out WhisperData>> get() {
            return Consumer {
                updateEmptyText()
                if (deleteMode) {
                    it.pageData()?.list?.forEach { whisper ->
                        whisper.isDeleteModel = true
                        whisper.isSelect = false
                    }
                }
            }
        }
    }

    fun refreshList() {
        // The view is null before onCreateView and after the view is destroyed, so this skips
        // refreshing a list that is not on screen.
        if (view != null) {
            pageLoader?.doRefresh(true)
        }
    }

    fun getSelectedIds(): String {
        val ids = ArrayList<String>()
        // Ids follow the adapter's data order. For example, selected items with wId 12 and 40 give
        // "12,40", and no selection gives an empty string.
        pageLoader?.adapter?.data?.forEach {
            if (it.isSelect) {
                ids.add(it.wId.toString())
            }
        }
        return ids.joinToString(",")
    }

    companion object {
        @JvmStatic
        fun newInstance(scope: Int): WhisperVreplyFragment {
            return WhisperVreplyFragment().apply {
                arguments = Bundle().apply {
                    putInt("scope", scope)
                }
            }
        }
    }
}
