/*
 * Shows a bottom-anchored dialog with a paged list of whisper items. Tapping an item's select
 * child shares that item to WeChat and closes the dialog. The constructor inflates the layout,
 * sizes the window to the screen width and wires the close and invite buttons. It then sets up the
 * paging list, whose inner delegate fetches pages through UserService. isReply chooses which of an
 * item's share infos is used. The invite button opens a router flow and dismisses the dialog once
 * that flow returns a result.
 */
package app.binding

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import app.session.UserSession
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.databinding.EmptyTipLayoutBinding
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.DialogInviteWxReplyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable

class InviteWxReplyDialog(context: Context, private var uId: String, private val isReply: Boolean) : Dialog(context, R.style.down_dialog_style) {

    lateinit var mBinding: DialogInviteWxReplyBinding
    lateinit var mEmptyBinding: EmptyTipLayoutBinding
    lateinit var mDelegate: PagingListHelper<WhisperData>
    /**
     * Created once per dialog from the shared Retrofit instance; only the dialog itself can
     * replace it.
     */
    var mProfileService = HttpClient.retrofit.create(UserService::class.java)
        private set
    // the caller's context, used as the Activity for sharing
    private var mContext: Context = context

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_invite_wx_reply, null, false)
        setCanceledOnTouchOutside(false)

        val window = window!!
        // Width is first set to fill the parent and then overwritten below with the screen width
        // in pixels, while gravity pins the dialog to the bottom.
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        val params = window.attributes
        params.width = ScreenUtils.getScreenWidth(getContext())
        window.setGravity(Gravity.BOTTOM)
        window.setAttributes(params)
        window.setContentView(mBinding.root)

        RxView.clicks(mBinding.closeButton).subscribe { onConfirmClick(it) }
        // The click passes the constructor context, which onInviteClick casts to BaseActivity; any
        // other context type makes that cast throw.
        RxView.clicks(mBinding.goSongImage).subscribe { onInviteClick(context, it) }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = manager

        // Shown by the recycler view in place of rows when the list is empty.
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.empty_tip_layout, null, false)
        mEmptyBinding.tipText.text = mBinding.root.resources.getString(R.string.im_invite_empty)
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)

        // The inner delegate supplies the refresh and load-more requests. A single layout is
        // registered, so every WhisperData row uses item_invite_reply.
        mDelegate = InviteReplyDelegate(mBinding.recyclerView)
        val multiType = ViewTypeDelegate<WhisperData>()
        multiType.registerClassType(WhisperData::class.java, R.layout.item_invite_reply)
        mDelegate.setMultiTypeDelegate(multiType)
        // Only taps on the child view with id select reach onSelectClick, and the id is checked
        // again there.
        mDelegate.adapter.addChildClickId(R.id.select)
        mDelegate.adapter.setOnItemChildClickListener { adapter, view, i -> onSelectClick(adapter, view, i) }
    }

    private fun onSelectClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if(view.id == R.id.select){
            val data = adapter.getItem(i) as WhisperData
            // If the chosen share info is null, the apply block is skipped and the dialog stays
            // open.
            val shareInfo = if(isReply) data.shareReplyVoiceInfo else data.shareInfo
            shareInfo?.apply {
                val item = ShareItem(h5Url, title, content, imgUrl)
                // mContext must be an Activity, or this cast throws.
                RxShare.shareWX(mContext as Activity, item, SharePlatform.WX)
                        .subscribe({ onShareResult(it) }, { onShareError(it) })
                // The dialog closes right after the share starts; results and errors are handled
                // by the subscription afterwards.
                dismiss()
            }
        }
    }

    private fun onShareResult(shareResult: ShareResult<*>?) {
    }

    private fun onShareError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun onConfirmClick(o: Any?) {
        dismiss()
    }

    private fun onInviteClick(context: Context, it: Any?) {
        SongRouter.openWxInvite(context as BaseActivity, null, 0, 0, false, false)
                .subscribe { onInviteResult(it) }
    }

    private fun onInviteResult(bbResult: BBResult<*>?) {
        dismiss()
    }

    inner class InviteReplyDelegate(recyclerView: CommonRecyclerView) : PagingListHelper<WhisperData>(recyclerView) {

        /**
         * Builds the next-page query from the page cursor and requests the current session user's
         * list.
         */
        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>?>? {
            var map = HashMap<String, String>()
            // The cursor pair is added only when both key and value are present; otherwise the
            // request goes out with an empty map.
            if (page.pageKey != null && page.pageValue != null) {
                map.put(page.pageKey!!, page.pageValue!!)
            }
            val user = UserSession.user
            // With no session user the uid falls back to an empty string, and the request is still
            // sent.
            val uid = user?.userBase?.uId ?: ""
            return mProfileService.voiceList(uid, map)
        }

        override fun requestRefresh(): Observable<out IPageWapper<WhisperData>> {
            val user = UserSession.user
            val uid = user?.userBase?.uId ?: ""
            // A refresh requests the list without any page map.
            return mProfileService.voiceList(uid)
        }
    }
}
