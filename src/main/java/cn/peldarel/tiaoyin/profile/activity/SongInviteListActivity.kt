/*
 * Shows a paged list of sing invites sent to the user and lets a long press delete one. onCreate
 * sets up the layout and the empty view, then initRecyclerView hands the list to InviteListPager,
 * which fetches pages from UserService and passes the page data to updateHeader after every
 * successful refresh. updateHeader and deleteInvite both act on mDelegate's adapter, so mDelegate
 * must be assigned in initRecyclerView before any response arrives.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SingInvite
import cn.peldarel.tiaoyin.common.bean.SingInviteList
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivitySongInviteBinding
import cn.peldarel.tiaoyin.profile.databinding.SingInviteListHeaderBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper

/**
 * Suppresses the lint warning about discarding the disposables returned by the subscribe calls
 * below.
 */
@SuppressLint("CheckResult")
class SongInviteListActivity : BaseActivity() {

    lateinit var mBinding: ActivitySongInviteBinding

    private var headerBinding: SingInviteListHeaderBinding? = null

    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding

    /**
     * Built once per activity instance when the field is initialized, and shared by the pager's
     * requests and by deleteInvite.
     */
    val inviteService: UserService = HttpClient.retrofit.create(UserService::class.java)!!

    lateinit var mDelegate: PagingListHelper<SingInvite>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_song_invite)

        mEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), cn.peldarel.tiaoyin.whisper.R.layout.whisper_empty_layout, null, false
        )
        mEmptyBinding.reloadView.text = "还没有人邀请你哦"
        // The inflated empty layout, with its text replaced, is shown by the recycler view when no
        // invites are listed.
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(this)
        manager.isItemPrefetchEnabled = true
        manager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = manager

        mDelegate = InviteListPager(mBinding.recyclerView)
        mDelegate.setMultiTypeDelegate(ViewTypeDelegate<SingInvite>().apply {
            registerClassType(SingInvite::class.java, R.layout.item_sing_invite_list)
        })

        // A long press opens a one-option list dialog, and choosing that option deletes the
        // pressed invite; returning true consumes the long press.
        mDelegate.adapter.setOnItemLongClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as SingInvite
            DialogHelper.showListDialog(this, arrayListOf("删除")) { _, _, _ ->
                deleteInvite(data)
            }
            true
        }
    }

    private fun deleteInvite(data: SingInvite) {
        // The row is removed only when the server reply has no error; on an error reply the list
        // stays as it was.
        inviteService.deleteSingInvite(data.logicId)
            .subscribe { r ->
                if (!r.hasError) {
                    mDelegate.adapter.removeItem(data)
                }
            }
    }

    // The header is shown only while the page carries invites
    private fun updateHeader(list: SingInviteList?) {
        // A null page changes nothing, so an existing header stays visible.
        if (list == null) {
            return
        }
        val inviteList = list.list
        if (inviteList == null || inviteList.isEmpty()) {
            mDelegate.adapter.removeAllHeaderView()
            return
        }
        // The header binding is inflated once and reused across refreshes.
        if (headerBinding == null) {
            headerBinding = SingInviteListHeaderBinding.inflate(LayoutInflater.from(this))
        }
        headerBinding!!.singInviteList = list
        // Removing all headers before adding this one keeps exactly one header after repeated
        // refreshes.
        mDelegate.adapter.removeAllHeaderView()
        mDelegate.adapter.addHeaderView(headerBinding!!.root)
    }

    inner class InviteListPager(recyclerView: CommonRecyclerView) :
        PagingListHelper<SingInvite>(recyclerView) {

        override fun requestLoadMore(page: IPage<out SingInvite>): Observable<out IPageWapper<out SingInvite>> {
            val params = HashMap<String, String>()
            // The next-page cursor is sent as a single query entry only when both key and value
            // are set; otherwise the request goes out with an empty map.
            if (page.pageKey != null && page.pageValue != null) {
                params[page.pageKey!!] = page.pageValue!!
            }

            return inviteService.singInviteList(params)
        }

        override fun requestRefresh(): Observable<out IPageWapper<SingInvite>> {
            return inviteService.singInviteList()
        }

        /**
         * Runs after each successful refresh; the page data is cast to a nullable SingInviteList,
         * and a null value is ignored by updateHeader.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out SingInvite>> =
            Consumer<IPageWapper<out SingInvite>> {
                updateHeader(it.pageData() as SingInviteList?)
            }

    }


}
