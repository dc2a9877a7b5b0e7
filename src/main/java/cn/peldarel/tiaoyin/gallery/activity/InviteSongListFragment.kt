/*
 * Shows a paged list of users who can be invited to a song, and sends an invite when a row's
 * invite button is tapped. A PagingListHelper loads pages through SongService.getInviteList, with
 * the song id taken from an activity-scoped PostViewModel and a request kind derived from the
 * fragment's type argument. After a refresh, a refresh consumer either builds a share header with
 * three share buttons from the response's ShareInfo, or removes the header. onCreateView must
 * obtain both view models before initView, because the pager requests and the click handler read
 * them.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import app.list.paging.PagingListHelper
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.InviteItem
import cn.peldarel.tiaoyin.common.bean.InviteListData
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.ApmEmptyViewBinding
import cn.peldarel.tiaoyin.gallery.databinding.InviteSongHeaderBinding
import cn.peldarel.tiaoyin.gallery.databinding.InviteSongListFragmentBinding
import cn.peldarel.tiaoyin.square.post.PostViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class InviteSongListFragment : Fragment() {

    /**
     * Comes from the "type" argument in onCreate. The default of 1 survives only when there are no
     * arguments, because Bundle.getInt returns 0 for a missing key.
     */
    var type: Int = 1
        private set
    private var page: String? = null
    private val mService = HttpClient.retrofit.create(SongService::class.java)

    private val adapter = CommonRecyclerViewAdapter<InviteItem>()
    private var pager: PagingListHelper<InviteItem>? = null
    private lateinit var mVideoModel: PostViewModel
    private lateinit var mBinding: InviteSongListFragmentBinding
    private lateinit var mStateViewModel: StateViewModel
    /**
     * Inflated on the first showShareHeader call and kept, so the three click subscriptions below
     * are attached only once for the fragment's life.
     */
    private var headerBinding: InviteSongHeaderBinding? = null

    @SuppressLint("CheckResult")
    private fun showShareHeader(shareInfo: ShareInfo) {
        // Without an attached activity, requireActivity and the cast of context to Activity would
        // throw, so the method stops here.
        if (activity == null) {
            return
        }
        // Clearing first keeps repeated refreshes from stacking the same header view more than
        // once.
        adapter.removeAllHeaderView()
        val shareItem = ShareItem(
            shareInfo.h5Url,
            shareInfo.title,
            shareInfo.content,
            shareInfo.imgUrl
        )
        run {
            if (headerBinding == null) {
                headerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(requireActivity()),
                    R.layout.invite_song_header,
                    mBinding.root as ViewGroup,
                    false
                )

                // Each tap on the WX icon sends "share_to" at once, with share type 2. It sends
                // "share_success" only when the share later reports OauthStatus.SUCCESS; errors
                // are only printed.
                RxView.clicks(headerBinding!!.wxIcon).subscribe {
                    RxShare.share(context as Activity, shareItem, SharePlatform.WX).subscribe({ shareResult ->
                        if (shareResult.status == OauthStatus.SUCCESS) {
                            EventStat.newEvent("share_success")
                                .withShareType(2)
                                .putString("inviteType", "v")
                                .send()
                        }
                    }, { error ->
                        error.printStackTrace()
                    })
                    EventStat.newEvent("share_to")
                        .withShareType(2)
                        .putString("inviteType", "v")
                        .send()
                }

                // Same flow as the WX button, using the timeline platform and share type 4.
                RxView.clicks(headerBinding!!.pyqIcon).subscribe {
                    RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE)
                        .subscribe({ shareResult ->
                            if (shareResult.status == OauthStatus.SUCCESS) {
                                EventStat.newEvent("share_success")
                                    .withShareType(4)
                                    .putString("inviteType", "v")
                                    .send()
                            }
                        }, { error ->
                            error.printStackTrace()
                        })
                    EventStat.newEvent("share_to")
                        .withShareType(4)
                        .putString("inviteType", "v")
                        .send()
                }

                // Same flow again, using QQ and share type 3.
                RxView.clicks(headerBinding!!.qqIcon).subscribe {
                    RxShare.share(context as Activity, shareItem, SharePlatform.QQ).subscribe({ shareResult ->
                        if (shareResult.status == OauthStatus.SUCCESS) {
                            EventStat.newEvent("share_success")
                                .withShareType(3)
                                .putString("inviteType", "v")
                                .send()
                        }
                    }, { error ->
                        error.printStackTrace()
                    })
                    EventStat.newEvent("share_to").withShareType(3)
                        .putString("inviteType", "v")
                        .send()
                }
            }
        }

        // headerBinding cannot be null here, because the block above inflates it whenever it is
        // missing.
        adapter.addHeaderView(headerBinding!!.root)
    }

    private fun initView() {
        // Inflated without attaching, so the list can own it as its empty view, which shows the
        // invite-empty string.
        val emptyBinding = DataBindingUtil.inflate<ApmEmptyViewBinding>(
            LayoutInflater.from(
                activity
            ), R.layout.apm_empty_view, mBinding.root as ViewGroup?, false
        )
        emptyBinding.text = getString(R.string.song_invite_empty)
        mBinding.list.setEmptyView(emptyBinding.root)
        pager = object : PagingListHelper<InviteItem>(mBinding.list, adapter) {
            // The share header is shown only for type 0 when the refreshed page has items.
            private var pageEmitter: Consumer<in IPageWapper<out InviteItem>>? =
                Consumer { pageWapper: IPageWapper<*> ->
                    if (type == 0 && !pageWapper.pageData()?.list.isNullOrEmpty()) {
                        showShareHeader((pageWapper as InviteListData).shareInfo)
                    } else {
                        adapter.removeAllHeaderView()
                    }
                }

            // The next page's key and value go as a one-entry query map, with null replaced by an
            // empty string. Type 1 sends kind 1, and every other type sends 2; for example, type 0
            // sends 2. A missing song falls back to id 0.
            override fun requestLoadMore(page: IPage<out InviteItem>): Observable<out IPageWapper<out InviteItem>?>? {
                return mService.getInviteList(
                    mVideoModel.songInfo?.sId ?: 0,
                    if (type == 1) 1 else 2,
                    hashMapOf((page.pageKey ?: "") to (page.pageValue ?: ""))
                )
            }

            // A refresh asks for the first page, so it sends no paging map.
            override fun requestRefresh(): Observable<out IPageWapper<out InviteItem>?>? {
                return mService.getInviteList(
                    mVideoModel.songInfo?.sId ?: 0,
                    if (type == 1) 1 else 2
                )
            }

            // Hands pageEmitter to the helper, so the header logic above runs on refresh results.
            override val refreshSuccessConsumer: Consumer<in IPageWapper<out InviteItem>>?
        get() = pageEmitter
        }

        val delegate = ViewTypeDelegate<InviteItem>()
        // InviteItem is the only registered class, so every row uses the same item layout.
        delegate.registerClassType(InviteItem::class.java, R.layout.item_inivte_song_list)
        adapter.setMultiTypeDelegate(delegate)

        mBinding.list.layoutManager = LinearLayoutManager(activity)
        // Registering the id is what makes taps on the invite view reach the child click listener
        // below.
        adapter.addChildClickId(R.id.invite)
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val data = adapter.getItem(i) as InviteItem
            when (view.id) {
                R.id.invite -> {
                    // The user id falls back to an empty string and the song id to 0. singType 0
                    // maps to invite mode 1, and any other value maps to 2.
                    mService.inviteUser(
                        mVideoModel.songInfo?.sId ?: 0,
                        data.user.userBase?.uId ?: "",
                        if (mStateViewModel.singType == 0) 1 else 2
                    ).subscribe({
                        // A response flagged with an error shows the server's user message and
                        // leaves the row unchanged.
                        if (it.hasError) {
                            ToastUtils.showToast(AppContext.application!!, it.error.usermsg)
                        } else {
                            ToastUtils.showToast(AppContext.application!!, "已邀请")
                            // Setting bolInvite to 1 and refreshing only this item updates the row
                            // in place, without reloading the page.
                            data.bolInvite = 1
                            // The lambda's adapter parameter hides the field, so this.adapter is
                            // needed to reach the fragment's adapter.
                            this.adapter.refreshItem(data)
                        }

                    }, {
                        // A transport failure shows a generic failure toast rather than a server
                        // message.
                        it.printStackTrace()
                        ToastUtils.showToast(AppContext.application!!, "邀请失败")
                    })
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the view exists, so type is set by the time the pager first requests data.
        type = arguments?.getInt("type") ?: 1
        page = arguments?.getString("page")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.invite_song_list_fragment,
            container,
            false
        )
        // Scoped to the activity, so these view models are the same instances that other fragments
        // of that activity get.
        mVideoModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        mStateViewModel = ViewModelProvider(requireActivity()).get(StateViewModel::class.java)
        // Must run after the binding and view models are assigned, because initView dereferences
        // mBinding and its requests read mVideoModel.
        initView()
        return mBinding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, page: String?) =
            InviteSongListFragment().apply {
                // Arguments are stored in a Bundle so onCreate can read them again when the system
                // recreates the fragment.
                arguments = Bundle().apply {
                    putString("page", page)
                    putInt("type", type)
                }
            }
    }
}
