/*
 * Shows a paged comment list for one whisper item, with nested floor replies and "more floor"
 * rows, plus an input bar for posting. CommentPageAdapter fetches pages through CommentService,
 * and its mPageSource consumer stores the returned CommentFlow, flags rows written by the whisper
 * owner, and schedules a scroll. Item clicks set mReplyTarget, which prepareReply and sendComment
 * share. A successful send sets mPendingScrollIndex, which the next refresh uses and then resets.
 * Callers set mWhisperData (and optionally replyData and mScanStatus) before calling refresh(),
 * because nothing loads on its own and each request reads those fields when it is made.
 */
package cn.peldarel.tiaoyin.whisper

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Comment
import cn.peldarel.tiaoyin.common.bean.CommentFlow
import cn.peldarel.tiaoyin.common.bean.Floor
import cn.peldarel.tiaoyin.common.bean.MoreFloor
import cn.peldarel.tiaoyin.common.bean.ReplyListItem
import cn.peldarel.tiaoyin.common.bean.ReplyData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.post.bean.InputData
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.CommentService
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.tiaoyin.whisper.databinding.WidgetCommentListBinding
import io.reactivex.functions.Consumer
import app.dialogs.ReportMenu
import io.reactivex.Observable
import app.rx.bindUntilEvent2
import app.network.HttpClient
import app.list.paging.PagingListHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.util.AnimationHelper
import app.util.ToastUtil
import whisper.CommentResultListener

/**
 * Expects to sit in a FragmentActivity that is also a BaseActivity, since the activity getter and
 * openCommentInput cast to those types.
 */
@SuppressLint("CheckResult")
class CommentListWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
     */
    val mBinding: WidgetCommentListBinding = WidgetCommentListBinding.inflate(LayoutInflater.from(context), this, true)

    private val mLayoutManager = LinearLayoutManager(context)
    private val mService = HttpClient.retrofit.create(CommentService::class.java)
    /**
     * Assigned in init, after the layout manager and empty view are set up.
     */
    private val mAdapter: PagingListHelper<ReplyListItem>
    /**
     * When set, refresh asks for the page around its rId, and the refresh consumer scrolls to the
     * row matching its rId or mainRId.
     */
    var replyData: ReplyData? = null
    var mWhisperData: WhisperData? = null
    /**
     * Passed unchanged to getCommentList on both refresh and load-more.
     */
    var mScanStatus: Int = 0
    /**
     * Reply target; null means the next send is a top-level comment (rId 0).
     */
    private var mReplyTarget: ReplyListItem? = null
    /**
     * -1 means no pending scroll; sendComment sets it and the refresh consumer reads it and resets
     * it to -1.
     */
    private var mPendingScrollIndex = -1
    /**
     * Owner uid from the last successful refresh; it stays empty until then, so no row is flagged
     * as author before that.
     */
    private var mWhisperUId = ""
    /**
     * Null before the first successful refresh, so showItemMenu then treats the viewer as not the
     * whisper owner.
     */
    private var mCommentFlow: CommentFlow? = null
    var listener: CommentFlowListener? = null
    var mFrom: String? = null
    var onCommentResultListener: CommentResultListener? = null
    /**
     * Sent as the last argument of every reportReply call.
     */
    var mReportType: Int = 0

    init {
        mBinding.commentList.layoutManager = mLayoutManager
        initEmptyView()

        // Maps each item class to its row layout, so one list mixes comments, floors and
        // more-floor rows.
        val delegate = ViewTypeDelegate<ReplyListItem>()
        delegate.registerClassType(Comment::class.java, R.layout.item_comment_list)
        delegate.registerClassType(Floor::class.java, R.layout.item_reply_list)
        delegate.registerClassType(MoreFloor::class.java, R.layout.item_reply_more)

        mAdapter = CommentPageAdapter(mBinding.commentList)
        mAdapter.setMultiTypeDelegate(delegate)
        // Comment rows take their item as comment, floor rows as floor.
        mAdapter.adapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<ReplyListItem> {
            override fun bind(holder: BaseBindingViewHolder, item: ReplyListItem) {
                holder.mBinding?.setVariable(BR.comment, item)
                holder.mBinding?.setVariable(BR.floor, item)
            }
        })
        mAdapter.adapter.setHeaderAndEmpty(true)
        mAdapter.adapter.addChildClickId(R.id.btn_zan)
        mAdapter.adapter.addChildClickId(R.id.reply_item)
        mAdapter.adapter.addChildClickId(R.id.more_floor)
        // Like button and more-floor rows have their own handlers; reply_item clicks open the menu
        // for local items and start a reply for the rest.
        mAdapter.adapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.adapter.getItem(position) as ReplyListItem
            when (view.id) {
                R.id.btn_zan -> onLikeClick(view, data, position)
                R.id.more_floor -> loadMoreFloor(data)
                else -> {
                    if (data.isLocal) {
                        showItemMenu(data)
                    } else {
                        mReplyTarget = data
                        prepareReply()
                    }
                }
            }
        }
        // Returns true so the long press is consumed.
        mAdapter.adapter.setOnItemLongClickListener { _, _, position ->
            val data = mAdapter.adapter.getItem(position)
            if (data != null) {
                showItemMenu(data)
            }
            true
        }

        // Both input triggers open the routed input screen preloaded with the current draft text.
        RxView.clicks(mBinding.emojiButton).subscribe {
            val content = mBinding.contentText.text.toString()
            openCommentInput(InputData(2, content))
        }
        RxView.clicks(mBinding.contentText).subscribe {
            // Tapping the text field clears any reply target, so that send becomes a top-level
            // comment.
            mReplyTarget = null
            val content = mBinding.contentText.text.toString()
            openCommentInput(InputData(1, content))
        }
    }

    private fun initEmptyView() {
        // Inflated against the list for layout params but not attached; setEmptyView hands it to
        // the list.
        val bindingEmpty = WhisperEmptyLayoutBinding.inflate(LayoutInflater.from(context), mBinding.commentList, false)
        bindingEmpty.reloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_wupinglun, 0, 0)
        bindingEmpty.reloadView.setText(R.string.whisper_comment_empty)
        val view = bindingEmpty.root
        mBinding.commentList.setEmptyView(view)
    }

    @SuppressLint("CheckResult")
    private fun showDeleteConfirm(data: ReplyListItem) {
        // Deletion runs only after the dialog is confirmed, and a successful response refreshes
        // the list.
        DialogHelper.showMessageDialog(context, getStringById(R.string.delete_any_tip)) {
            mService.deleteReply(data.rId).subscribe {
                mAdapter.doRefresh(false)
            }
        }
    }

    /**
     * The like state is updated before the request finishes. For example, hasLiked 0 and likeNum 5
     * show as liked with 6, and a response with hasError puts back 0 and 5. A thrown error is only
     * printed, so the row keeps its new state.
     */
    private fun onLikeClick(view: View, data: ReplyListItem, position: Int) {
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        // Closes over the values captured before the change and over the clicked position.
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            mAdapter.adapter.setData(position, data)
        }
        if (data.hasLiked == 0) {
            // The row is updated before the request completes. A failed request (hasError)
            // restores the row.
            data.hasLiked = 1
            data.likeNum += 1
            mService.likeReply(data.rId).subscribe({
                if (it.hasError) restoreLike()
            }, { t: Throwable -> t.printStackTrace() })
            mAdapter.adapter.setData(position, data)
            AnimationHelper.playAnimation(view.findViewById(R.id.icon_zan), R.anim.zan)
        } else if (view.getTag(R.id.tag_index) != true) {
            data.hasLiked = 0
            data.likeNum -= 1
            mAdapter.adapter.setData(position, data)
            mService.deleteLike(data.rId).subscribe({
                if (it.hasError) restoreLike()
            }, { t: Throwable -> t.printStackTrace() })
        }
        view.setTag(R.id.tag_index, false)
    }

    private fun showItemMenu(data: ReplyListItem) {
        // For the comment's author the menu is reply, im, delete; for the whisper owner viewing
        // another user's comment it is reply, im, delete, report; for anyone else it is reply, im,
        // report.
        val isSelfComment = data.user?.isSelf == 1
        val isWhisperOwner = mCommentFlow?.whisper?.user?.isSelf == 1
        val canDeleteComment = isSelfComment || isWhisperOwner
        val items = arrayListOf<String>()
        items.add(context.getString(R.string.reply))
        items.add(getStringById(R.string.im))
        if (canDeleteComment) {
            items.add(getStringById(R.string.delete))
        }
        if (!isSelfComment) {
            items.add(getStringById(R.string.report))
        }
        // Position 2 is "delete" when deleting is allowed, otherwise "report"
        DialogHelper.showListDialog(activity, items) { _, _, pos ->
            when (pos) {
                0 -> {
                    mReplyTarget = data
                    prepareReply()
                }
                1 -> openUserProfile(data)
                2 -> if (canDeleteComment) {
                    showDeleteConfirm(data)
                } else {
                    reportComment(data)
                }
                // Reached only in the four-item case, where the owner views another user's
                // comment.
                3 -> reportComment(data)
            }
        }
    }

    private fun loadMoreFloor(data: ReplyListItem) {
        // Only MoreFloor rows load further floors; other items return at once.
        if (data !is MoreFloor) return

        val params = HashMap<String, String>()
        val key = data.floor?.pageKey
        val value = data.floor?.pageValue
        // The previous floor page's key and value act as the cursor; without them the request has
        // no paging parameters.
        if (data.floor != null && key != null && value != null) {
            params[key] = value
        }
        mService.getFloorList(data.rId, params).subscribe { floorData ->
            if (floorData.hasError) return@subscribe
            // The row keeps the newest floor page, so the next click continues from its cursor,
            // and caculateHasMore is run again on it.
            data.floor = floorData.floorList
            data.caculateHasMore()

            val floorResult = floorData.floorList.floor
            if (floorResult.isNotEmpty()) {
                floorResult.forEach {
                    if (mWhisperUId == it.user.userBase?.uId) {
                        it.isAuthor = true
                    }
                }
                mAdapter.adapter.run {
                    // Inserting at the MoreFloor row's index pushes that row below the new
                    // replies. If it sits at 7 and 3 floors arrive, they fill 7 to 9 and it moves
                    // to 10. If the row is not found, they go to the top.
                    var index = this.data.indexOf(data)
                    if (index < 0) {
                        index = 0
                    }
                    addAll(index, floorResult)
                    notifyItemRangeInserted(index, floorResult.size)
                }
            }
        }
    }

    private fun prepareReply() {
        // The header count is added to turn a data index into an adapter position, so target 4
        // with one header scrolls to 5.
        val index = mAdapter.adapter.data.indexOf(mReplyTarget)
        mLayoutManager.scrollToPositionWithOffset(index + mAdapter.adapter.headerLayoutCount, 0)
        mBinding.contentText.setText("")
        val nickName = mReplyTarget?.user?.userBase?.nickName
        // The nickname is put into the hint shown in the input screen; the field is cleared first
        // so the draft does not carry over.
        val text = String.format("回复@%s:", nickName)
        openCommentInput(InputData(1, hint = text))
    }

    private fun reportComment(data: ReplyListItem) {
        ReportMenu(context, data) { type: Int ->
            val contentId = data.user?.userBase?.uId ?: ""
            mService.reportReply(contentId, mWhisperData?.wId ?: 0, data.rId, type, mReportType).subscribe({
                if (!it.hasError) ToastUtil.postTextToast(context, getStringById(R.string.report_done))
            }, { t: Throwable -> t.printStackTrace() })
        }.show()
    }

    @SuppressLint("CheckResult")
    private fun sendComment(data: String) {
        // rId 0 marks a top-level comment and wId 0 is sent when no whisper is set.
        val rId = mReplyTarget?.rId ?: 0
        val wId = mWhisperData?.wId ?: 0
        val i = mCommentFlow?.whisper?.identification ?: ""
        mService.addReply(wId, rId, data, mFrom ?: "", i, mWhisperData?.eventFrom ?: "").subscribe {
            // On error the server message is shown, and the draft and reply target are left as
            // they were.
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            mBinding.contentText.setText("")
            if (mReplyTarget != null) {
                // Remembers where the replied-to row was, so the list can return there after the
                // refresh.
                mPendingScrollIndex = mAdapter.adapter.data.indexOf(mReplyTarget)
                mReplyTarget = null
            }
            // Negative values clamp to 0. A top-level send leaves -1, which becomes 0, so the list
            // goes to the first comment.
            if (mPendingScrollIndex <= 0) {
                mPendingScrollIndex = 0
            }
            mReplyTarget = null
            mAdapter.doRefresh(false)
            // Reports true only after a successful send.
            onCommentResultListener?.onResult(true)
        }
    }

    private fun openCommentInput(data: InputData) {
        // The observer's request code ties the routed screen's result back to this subscription.
        val observe = ResultObserver<InputData>(activity as BaseActivity)
        ARouter.getInstance()
            .build("/video/commentInput")
            .withObject("data", data)
            .withTransition(0, 0)
            .navigation(activity, observe.requestCode())

        // The subscription ends when the hosting activity reaches ON_DESTROY.
        observe.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // -1 is Activity.RESULT_OK; other result codes or a missing payload are ignored.
                if (it.code != -1
                    || it.data == null) {
                    return@subscribe
                }

                val inputData = it.data as InputData? ?: return@subscribe
                // Returned text always goes back into the field, but only action 3 posts it.
                mBinding.contentText.setText(inputData.content)
                if (inputData.action == 3) {
                    sendComment(inputData.content)
                }
            }
    }

    private fun getStringById(@StringRes id: Int): String = context.getString(id)

    private fun openUserProfile(data: ReplyListItem) {
        ImRouter.openWhisper(activity, data.user)
    }

    /**
     * Looked up from the view each time it is read; the cast fails if the host is not a
     * FragmentActivity.
     */
    private val activity: FragmentActivity
        get() = ActivityUtils.findActivity(this) as FragmentActivity

    /**
     * Headers shift adapter positions, which is why scrolling adds the header count.
     */
    fun addHeaderView2(header: View) {
        mAdapter.adapter.addHeaderView(header)
    }

    fun refresh() {
        mAdapter.doRefresh(false)
    }

    /**
     * initLoading is false, so the list stays empty until refresh() is called.
     */
    private inner class CommentPageAdapter(list: CommonRecyclerView) : PagingListHelper<ReplyListItem>(list, initLoading = false) {

        /**
         * Load-more passes only the page cursor, not the replyData rId.
         */
        override fun requestLoadMore(page: IPage<out ReplyListItem>): Observable<out IPageWapper<out ReplyListItem>> {
            val params = HashMap<String, String>()
            val key = page.pageKey
            val value = page.pageValue
            if (key != null && value != null) {
                params[key] = value
            }
            return mService.getCommentList(mWhisperData?.wId ?: 0, mScanStatus, param = params)
        }

        override fun requestRefresh(): Observable<out IPageWapper<out ReplyListItem>> {
            // Refresh passes the replyData rId, or 0 when there is none.
            return mService.getCommentList(mWhisperData?.wId ?: 0, mScanStatus, replyData?.rId ?: 0)
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out ReplyListItem>>? get() {
            return mPageSource
        }

        private val mPageSource = Consumer<IPageWapper<out ReplyListItem>> {
            // A failed refresh drops any pending scroll.
            if (it.hasError) {
                mPendingScrollIndex = -1
                return@Consumer
            }
            // Refresh results are cast to CommentFlow, and list must be non-null below.
            val result = it as CommentFlow
            mCommentFlow = result
            mWhisperUId = result.whisper.user?.userBase?.uId ?: ""

            var scrollIndex = 0
            val mainReplyListSize = result.replyList.list!!.size
            val it1 = result.replyList.reply
            // Owner-authored top-level replies and their nested floors get the author flag.
            it1.forEach {
                if (mWhisperUId == it.user.userBase?.uId) {
                    it.isAuthor = true
                }
                it.floorList?.floor?.forEach {
                    if (mWhisperUId == it.user.userBase?.uId) {
                        it.isAuthor = true
                    }
                }
            }

            // When more than one item matches by rId or mainRId, the last match wins.
            for (index in result.replyList.list!!.withIndex()) {
                val item = index.value
                if (replyData != null && item.rId == replyData!!.rId) {
                    scrollIndex = index.index
                } else if (replyData != null && item.rId == replyData!!.mainRId) {
                    scrollIndex = index.index
                }
            }
            // Index 0 and out-of-range values count as no target and fall back to the pending
            // scroll. With a header, target 3 scrolls to position 4 after 500 ms, and pending 2
            // scrolls to 3 after 100 ms.
            if (scrollIndex < 1 || scrollIndex >= mainReplyListSize) {
                if (mPendingScrollIndex >= 0 && mPendingScrollIndex < mainReplyListSize) {
                    // Captured now because the field is reset below before the post runs
                    val pendingIndex = mPendingScrollIndex
                    mBinding.root.postDelayed({
                        mLayoutManager.scrollToPosition(if (adapter.headerLayoutCount > 0) (pendingIndex + 1) else pendingIndex)
                    }, 100)
                }
            } else {
                mBinding.root.postDelayed({
                    mLayoutManager.scrollToPosition(if (adapter.headerLayoutCount > 0) (scrollIndex + 1) else scrollIndex)
                }, 500)
            }

            // Reset after every successful refresh, so a pending scroll is used once at most.
            mPendingScrollIndex = -1

            // Called after scrolling is scheduled, with the newly stored CommentFlow.
            listener?.onLoaded(result)
        }

    }

    /**
     * Called once per successful refresh with the loaded CommentFlow.
     */
    interface CommentFlowListener {
        fun onLoaded(data: CommentFlow)
    }
}
