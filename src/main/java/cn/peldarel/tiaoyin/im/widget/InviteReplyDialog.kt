/*
 * Shows a bottom dialog of the signed-in user's paged voice list, and sends the user held by the
 * view model an invite that refers to one chosen voice entry. The init block lays out the window,
 * wires the close and "go song" buttons, and builds the list through setupList, which assigns both
 * lateinit fields. Picking an item opens a centered confirmation dialog, and confirming calls
 * viewModel.inviteUser. The other path opens the song router, and its result can also lead to
 * inviteUser. After an invite finishes, both dialogs close whether it worked or not.
 */
package cn.peldarel.tiaoyin.im.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.databinding.EmptyTipLayoutBinding
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.activity.MsgListViewModel
import cn.peldarel.tiaoyin.im.databinding.DialogInviteReplyBinding
import cn.peldarel.tiaoyin.im.databinding.DialogReplySongBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.session.UserSession
import app.util.ScreenUtils
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.HashMap

@SuppressLint("CheckResult")
class InviteReplyDialog(context: Context, private val viewModel: MsgListViewModel)
    : Dialog(context, R.style.down_dialog_style) {


    /**
     * Retrofit service that supplies both the refresh and the load-more requests for the list.
     */
    private var mProfileService = HttpClient.retrofit.create(UserService::class.java)

    private val dialogBinding: DialogInviteReplyBinding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.dialog_invite_reply, null, false)

    /**
     * Copied once from viewModel.user at construction. Both invite paths force-unwrap it, so it
     * must be non-null by the time an invite is sent.
     */
    private var userId: String? = null

    init {

        val user = viewModel.user
        userId = user?.userBase?.uId

        setCanceledOnTouchOutside(false)

        window!!.apply {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The width is then set to
            // the screen width and the window is pinned to the bottom.
            setLayout(-1, -2)
            val attributes = this.attributes
            attributes.width = ScreenUtils.getScreenWidth(this@InviteReplyDialog.context)
            setGravity(Gravity.BOTTOM)
            this.attributes = attributes
            this.setContentView(dialogBinding.root)
        }

        RxView.clicks(dialogBinding.closeView).subscribe(this::onCloseClick)
        RxView.clicks(dialogBinding.goSongView).subscribe {
            onInviteClick(context, it)
        }

        // Runs after the content view is set, so the recycler view already belongs to the window
        // when the helper attaches to it.
        setupList()
    }

    private fun onInviteResult(result: BBResult<*>) {
        // The dialog closes before the result is checked. Any result other than code -1 with a
        // WhisperData of wType 2 just closes the dialog and sends nothing.
        this.dismiss()
        if (result.code == -1) {
            val data = result.data as WhisperData?

            if (data?.wType == 2) {
                viewModel.inviteUser(userId!!, data.wId) {
                    if (it) {
                        ToastUtil.toastText("接唱已私信发送")
                    } else {
                        ToastUtil.toastText("邀请接唱失败，请重试")
                    }

                }
            }
        }
    }

    lateinit var mEmptyBinding: EmptyTipLayoutBinding

    private fun setupList() {

        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.empty_tip_layout, null, false)
        mEmptyBinding.tipText.text = dialogBinding.root.resources.getString(R.string.im_invite_empty)
        dialogBinding.recyclerView.setEmptyView(mEmptyBinding.root)
        // Refresh and load-more both query the signed-in session user, or an empty id when there
        // is none. They do not use userId from the view model.
        mDelegate = object : PagingListHelper<WhisperData>(dialogBinding.recyclerView) {
            override fun requestRefresh(): Observable<out IPageWapper<WhisperData>> {
                return mProfileService.voiceList(UserSession.user?.userBase?.uId
                        ?: "")
            }

            override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<WhisperData>> {
                val map = HashMap<String, String>()
                // Paging parameters go into the query map only when both the key and the value are
                // present. Otherwise load-more sends an empty map.
                if (page.pageKey != null && page.pageValue != null) {
                    map.put(page.pageKey!!, page.pageValue!!)
                }
                return mProfileService.voiceList(UserSession.user?.userBase?.uId
                        ?: "", map)
            }
        }

        val delegate = ViewTypeDelegate<WhisperData>()
        delegate.registerClassType(WhisperData::class.java, R.layout.item_invite_reply)

        mDelegate.setMultiTypeDelegate(delegate)
        // Only taps on the child view with id select reach onItemChildClick. Taps elsewhere on an
        // item are not handled here.
        mDelegate.adapter.addChildClickId(R.id.select)
        mDelegate.adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onItemChildClick(baseQuickAdapter, view, i)

        }
    }

    private fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.select -> {
                val data = baseQuickAdapter.getItem(i) as WhisperData

                // A new confirmation dialog is inflated for each tap and bound to the tapped
                // item's song info. Cancel closes only that dialog.
                val binding: DialogReplySongBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.dialog_reply_song, null, false)
                binding.song = data.getSongInfo()
                val dialog = DialogHelper.showCenteredDialog(context, binding.root, Gravity.CENTER)

                RxView.clicks(binding.cancelView).subscribe {
                    dismissDialog(dialog, it)
                }
                RxView.clicks(binding.confirmView).subscribe {
                    onReplyClick(data, dialog, it)
                }

            }
        }
    }

    private fun onCloseClick(o: Any?) {
        dismiss()
    }

    private fun onInviteClick(context: Context, o: Any?) {
        // The dialog's context is cast to BaseActivity, so the dialog must be built with such an
        // activity or this click throws.
        SongRouter.inviteChorus(context as BaseActivity, showRecord = false).subscribe(this::onInviteResult)
    }

    private fun dismissDialog(dialog: Dialog?, o: Any?) {
        dialog?.dismiss()
    }

    private fun onReplyClick(data: WhisperData, dialog: Dialog?, o: Any?) {
        viewModel.inviteUser(userId!!, data.wId) {
            if (it) {
                ToastUtil.toastText("接唱已私信发送")
            } else {
                ToastUtil.toastText("邀请接唱失败，请重试")
            }
            // Both the confirmation dialog and this dialog close once the callback runs, on
            // success or failure.
            dialog?.dismiss()
            this.dismiss()
        }
    }


    /**
     * Assigned in setupList during init, so it is ready before any click can arrive.
     */
    lateinit var mDelegate: PagingListHelper<WhisperData>
}
