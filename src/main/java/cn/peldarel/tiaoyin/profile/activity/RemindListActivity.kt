/*
 * Shows a paged list of reminder replies from UserService, and an empty-state view when the list
 * has no rows. RemindPageDelegate builds the first-page and next-page requests and puts the
 * refreshed wrapper into the layout binding. A tap is routed by the entry's type: type 6 opens
 * circle detail through cWhisper, and most other types open a video flow or whisper detail through
 * whisper. Deleted content gets a toast instead. A long press on a type 12 entry offers a delete,
 * which calls deleteSingInvite and removes the row only when that succeeds. Finishing the screen
 * posts a stop request to PlayHub and calls FlagState.enable.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.RemindReply
import cn.peldarel.tiaoyin.common.bean.RemindReplyListData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityRemindListBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import state.FlagState
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/remindlist")
@SuppressLint("CheckResult")
class RemindListActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initRecyclerView runs, because the delegate and its consumer
     * both read it.
     */
    lateinit var mBinding: ActivityRemindListBinding

    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    /**
     * Created in initRecyclerView; onDeleteConfirmed reaches the adapter through it, so it must
     * not run before onCreate.
     */
    lateinit var mDelegate: PagingListHelper<RemindReply>
    val mProfileService: UserService =
            HttpClient.retrofit.create(UserService::class.java)

    override fun finish() {
        // Stop any voice that is still playing before leaving
        val stopPlayRequest =  PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", stopPlayRequest)
        // Runs whenever the activity closes through finish, before the superclass handles the
        // close.
        FlagState.enable()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
                this, R.layout.activity_remind_list
        );
        // Inflated with no parent and not attached, so the view is only handed to setEmptyView
        // below and not added to the layout here.
        mEmptyBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                cn.peldarel.tiaoyin.whisper.R.layout.whisper_empty_layout, null, false
        );
        mEmptyBinding.reloadView.text = getString(R.string.remind_empty)

        // The second argument puts the icon above the reload text.
        mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_wuxiaoxi, 0, 0)

        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)

        // Must follow the binding setup, since it reads mBinding.recyclerView.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerManager = LinearLayoutManager(this)
        recyclerManager.isItemPrefetchEnabled = true
        recyclerManager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = recyclerManager
        // The delegate is created first; the view type and listeners below are set on its adapter.
        mDelegate = RemindPageDelegate(mBinding.recyclerView)

        val viewTypeDelegate = ViewTypeDelegate<RemindReply>()
        // Only one class is registered, so every row uses item_remind.
        viewTypeDelegate.registerClassType(RemindReply::class.java, R.layout.item_remind)
        mDelegate.adapter.multiTypeDelegate = viewTypeDelegate

        mDelegate.adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val remindReply = adapter.getItem(position) as RemindReply
            // Type 12 entries only react to a long press
            if (remindReply.type == 12) {
            } else if (remindReply.type == 6) {
                // A type 6 entry with a null cWhisper does nothing when tapped.
                val cWhisper = remindReply.cWhisper
                if (cWhisper != null) {
                    if (cWhisper.bolDelete == 1) {
                        ToastUtil.postTextToast(this, "内容已删除")
                    } else {
                        CircleRouter.openCircleItemDetail(this, cWhisper = cWhisper)
                    }
                }
            } else {
                // Every type other than 12 and 6 reads whisper; a null whisper makes the tap do
                // nothing.
                val whisper = remindReply.whisper
                if (whisper != null) {
                    if (whisper.bolDelete == 1) {
                        ToastUtil.postTextToast(this, "内容已删除")
                    } else if (whisper.wType == 6 || whisper.wType == 4) {
                        // Whisper types 6 and 4 take this path; replyInfo is forced non-null, so
                        // an entry without it throws here.
                        VideoRouter.openVideoFlowWithReply(this, whisper, remindReply.replyInfo!!)
                    } else {
                        whisper.reply = remindReply.replyInfo
                        whisper.wDesc?.playingStatus = 1
                        val v = WhisperRouter.openWhisperDetail(this, whisper, true)
                        // When detail returns a WhisperData, the like and reply counts are copied
                        // onto the whisper object held by this row.
                        v.subscribe {
                            if (it != null) {
                                val data = it.data as WhisperData?
                                if (data != null) {
                                    whisper.likeNum = data.likeNum
                                    whisper.replyNum = data.replyNum
                                    whisper.hasLiked = data.hasLiked
                                }
                            }
                        }
                    }
                }
            }

        }

        // Returns true for every row, so the long press is consumed even when no dialog appears.
        mDelegate.adapter.onItemLongClickListener =
            BaseQuickAdapter.OnItemLongClickListener { adapter, view, position ->
                val remindReply = adapter.getItem(position) as RemindReply
                if (remindReply.type == 12) {
                    // The dialog has one option, and selecting it goes straight to
                    // onDeleteConfirmed.
                    DialogHelper.showListDialog(this, arrayListOf("删除"),
                        BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                            onDeleteConfirmed(remindReply)
                        })
                }

                true
            }

    }

    inner class RemindPageDelegate(recyclerView: CommonRecyclerView) :
            PagingListHelper<RemindReply>(recyclerView) {

        /**
         * The refresh request calls remindReply with no paging parameters.
         */
        override fun requestRefresh(): Observable<out IPageWapper<RemindReply>> {
            return mProfileService.remindReply()
        }

        private val wrapperConsumer = Consumer { wapper: IPageWapper<out RemindReply> ->
            val replyList = wapper as RemindReplyListData
            mBinding.replyListData = replyList
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out RemindReply>> get() {
            return wrapperConsumer
        }

        /**
         * The pair is sent only when both pageKey and pageValue are set. For example, pageKey "p"
         * with pageValue "2" sends {p=2}. Otherwise the map is empty.
         */
        override fun requestLoadMore(page: IPage<out RemindReply>): Observable<out IPageWapper<out RemindReply>> {
            val params = HashMap<String, String>()
            if (page.pageKey != null && page.pageValue != null) {
                params[page.pageKey!!] = page.pageValue!!
            }
            return mProfileService.remindReply(params)
        }
    }

    /**
     * Only entries with a singInvite can be deleted. If the server reports an error, the row stays
     * in the list.
     */
    private fun onDeleteConfirmed(data: RemindReply) {
        val singInvite = data.singInvite
        if (singInvite != null) {
            mProfileService.deleteSingInvite(singInvite.logicId)
                .subscribe {
                    if (!it.hasError) {
                        mDelegate.adapter.removeItem(data)
                    }

                }
        }
    }

}
