/*
 * Lists users who can receive a PK invitation and sends invitations through LiveService.applyPk.
 * PkInvitePager pages the list with getZpkList: a refresh fetches without parameters, and
 * load-more passes the next page key. Each refreshed page is also bound to the layout. Tapping an
 * item's btn_pk sends type 1 with that user's id, and tapping frameLayout sends type 0 without an
 * id. A successful response clicks pkTimeText, whose click stream dismisses the dialog. A failed
 * one shows the server message and leaves the dialog open.
 */
package app.pk.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.TrtcParam
import cn.peldarel.tiaoyin.common.bean.live.ZpkList
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PkInviteDialogLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class PkInviteDialog(context: Context): PkBaseDialog<PkLiveInfo>(context) {
    lateinit var mBinding: PkInviteDialogLayoutBinding
    lateinit var mDelegate: PagingListHelper<User>
    private var needsRefresh: Boolean = false
    lateinit var mLiveService: LiveService
    private var trtcParam:TrtcParam? = null

    override fun setupViews() {
        mLiveService = HttpClient.retrofit.create(LiveService::class.java)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_invite_dialog_layout, null, false)
        contentView = mBinding.root
        mBinding.frameLayout.setOnClickListener(::onRefreshClick)
        // This click stream is also how a successful invite closes the dialog, through
        // performClick in onInviteResult.
        RxView.clicks(mBinding.pkTimeText)
                .subscribe(::onInviteDone)
        setCanceledOnTouchOutside(true)
        mBinding.list.layoutManager = LinearLayoutManager(context)
        mDelegate = PkInvitePager(mBinding.list)
        val type = ViewTypeDelegate<User>()
        type.registerClassType(User::class.java, R.layout.pk_invite_item_layout)
        mDelegate.setMultiTypeDelegate(type)
        mDelegate.adapter.addChildClickId(R.id.btn_pk)
        // Child clicks send an invite; a click on the row itself opens the user's profile.
        mDelegate.adapter.setOnItemChildClickListener { adapter, view, position -> onInviteChildClick(adapter, view, position) }
        mDelegate.adapter.setOnItemClickListener { adapter, view, position -> onInviteItemClick(adapter, view, position) }
    }

    /**
     * The first attach does not refresh, since needsRefresh starts false. A dialog shown again
     * after being detached reloads its list.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (needsRefresh) {
            needsRefresh = false
            mDelegate.doRefresh(false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        needsRefresh = true
    }

    /**
     * yUId stays null for type 0 requests.
     */
    private fun sendInvite(type: Int, yUId: String? = null) {
        mLiveService.applyPk(type, yUId)
                .subscribe(::onInviteResult, ::onError)
    }

    private fun onInviteResult(data: CommonData) {
        if (data.hasError) {
            ToastUtils.showToast(context, data.error.usermsg)
            return
        }
        // Routes success through the pkTimeText click subscription, which calls dismiss.
        mBinding.pkTimeText.performClick()
    }

    private fun onError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Inner, so that it can use the dialog's mLiveService and mBinding.
     */
    inner class PkInvitePager(view: CommonRecyclerView): PagingListHelper<User>(view) {
        override fun requestLoadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
            val params = hashMapOf<String, String>()
            // Sends the page's key and value as the only request parameter; a null key or value
            // throws here.
            params[page.pageKey!!] = page.pageValue!!
            return mLiveService.getZpkList(params)
        }

        override fun requestRefresh(): Observable<out IPageWapper<out User>> {
            return mLiveService.getZpkList()
        }

        private val pageConsumer = Consumer<IPageWapper<out User>> { page -> onPageLoaded(page) }

        /**
         * Refresh results go through onPageLoaded, which updates the binding and the list height.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out User>>? get() {
            return pageConsumer
        }

        private fun onPageLoaded(it: IPageWapper<out User>) {
            if (it.hasError) {
                return
            }
            // The response is cast to ZpkList, so a page of any other IPageWapper type throws
            // ClassCastException.
            mBinding.zpkList = it as ZpkList
            val user = it.userList?.user
            // Above 4 users, the list gets a fixed height of default_gap_500 so it scrolls inside
            // the dialog. The height is not reset when a later page has fewer users.
            if (user != null && user.size > 4) {
                mBinding.list.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_500))
            }
        }
    }

    private fun refreshInvites() {
        sendInvite(0)
    }

    private fun onRefreshClick(view: View) {
        refreshInvites()
    }

    private fun onInviteDone(it: Any?) {
        dismiss()
    }

    private fun onInviteItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val user = adapter.getItem(i) as User
        UserRouter.showUser(mContext, user)
    }

    private fun onInviteChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == R.id.btn_pk) {
            val user = adapter.getItem(i) as User
            val uid = user.userBase?.uId ?: ""
            sendInvite(1, uid)
        }
    }

    fun setTrtcParam(tcRTCParam: TrtcParam?) {
        trtcParam = tcRTCParam
    }

}
