/*
 * Shows a bottom-anchored, screen-wide dialog listing the signed-in user's voice items, fetched
 * from ProfileService.voicelist through a RecyclerLogicDelegate that drives refresh and paged
 * load-more. Tapping an item's select view shares that item to WeChat and closes the dialog. The
 * close button closes it directly, and the record button opens song recording and closes the
 * dialog once that route emits. The mIsReply flag picks which of the item's two share payloads is
 * sent.
 */
package cn.peldarel.tiaoyin.profile.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.ViewUtil
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.databinding.EmptyTipLayoutBinding
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.service.ProfileService
import cn.peldarel.tiaoyin.common.sugar.RecyclerLogicDelegate
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.DialogInviteWxReplyBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

/**
 * The context is later cast to BaseActivity and to Activity, so it must be such an activity or
 * those casts throw.
 */
class InviteWXReplyDialog(context: Context, uId: String, private val mIsReply: Boolean = false) : Dialog(context, R.style.down_dialog_style) {

    private var mContext: Context? = null
    var mProfileService: ProfileService
    lateinit var mBinding: DialogInviteWxReplyBinding
    lateinit var mDelegate: RecyclerLogicDelegate<WhisperData>
    lateinit var mEmptyBinding: EmptyTipLayoutBinding
    var inviteUID: String

    init {
        mProfileService = RetrofitClient.retrofit.create(ProfileService::class.java)!!
        mContext = context
        this.inviteUID = uId
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_invite_wx_reply, null, false)
        // Taps outside the dialog do not close it; the close button does.
        setCanceledOnTouchOutside(false)
        val window = window!!
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val lp = window.attributes
        // The width is replaced with the device width from ViewUtil, overriding the MATCH_PARENT
        // set just above, and the window is pinned to the screen bottom.
        lp.width = ViewUtil.getEquipmentWidth(getContext())
        window.setGravity(Gravity.BOTTOM)
        window.attributes = lp
        window.setContentView(mBinding.root)

        RxView.clicks(mBinding.close)
            .subscribe {
                dismiss()
            }
        RxView.clicks(mBinding.goSong)
            .subscribe {
                // Dismissal waits for the router's observable to emit, so the dialog stays up
                // until it does.
                GalleryRouter.startSongRecord(context as BaseActivity, false)
                    .subscribe {
                        dismiss()
                    }
            }

        // This runs after mBinding is inflated, because the list setup reads its recycler view.
        setupList()

    }

    private fun setupList() {
        val layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager

        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.empty_tip_layout, null, false) as EmptyTipLayoutBinding
        mEmptyBinding.tip.text = mBinding.root.resources.getString(R.string.im_invite_empty)
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)

        mDelegate = object : RecyclerLogicDelegate<WhisperData>(mBinding.recyclerView) {

            override fun refresh(): Observable<out IPageWapper<WhisperData>>? {
                // Without a signed-in user, the request is sent with an empty uId.
                return mProfileService.voicelist(Account.mUser?.userBase?.uId ?: "")
            }

            override fun loadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<WhisperData>>? {
                val params = HashMap<String, String>()
                // The page cursor is sent only when both its key and value are present; otherwise
                // the call carries an empty map.
                if (page.pageKey != null && page.pageValue != null) {
                    params[page.pageKey!!] = page.pageValue!!
                }
                return mProfileService.voicelist(Account.mUser?.userBase?.uId ?:"" ,params)
            }

        }

        val delegate = ViewTypeDelegate<Any>()
        delegate.registerClassType(WhisperData::class.java, R.layout.item_invite_reply)
        mDelegate.setup(delegate)
        // The select view must be registered as a child click id for onItemChildClick to receive
        // its taps.
        mDelegate.mAdapter.addChildClickId(R.id.select)
        mDelegate.mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                if (view.id == R.id.select) {
                    val data = adapter.getItem(position) as WhisperData
                    // With mIsReply true, the reply voice payload is shared; otherwise the plain
                    // share info is used.
                    val shareInfo = if(mIsReply) data.shareReplyVoiceInfo else data.shareInfo
                    // A null payload does nothing, and the dialog stays open.
                    shareInfo?.let {
                        val item = ShareItem(it.h5Url, it.title, it.content, it.imgUrl)
                        RxShare.shareWX(mContext as Activity, item, SharePlatform.WX)
                        dismiss()
                    }
                }
            }

        })
    }


}
