/*
 * Shows a circle post's comment list under a header view and handles liking, replying to, deleting
 * and reporting comments, opening nested floors, and posting new replies with optional audio and
 * pictures. bindWhisper must run before the first refresh, because every request reads cWhisperId.
 * onCreateView builds the binding and the service before initView uses them. The paging delegate
 * loads pages, then copies the loaded whisper, author marks and reply count into the fragment's
 * state and to its listeners. Input goes through launchInputPage, then submitInput for uploads,
 * then postComment; a successful post stores a scroll position that the next refresh applies.
 */
package cn.peldarel.tianyin.circle.reply

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.tianyin.circle.BR
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.CircleReplyFragmentBinding
import cn.peldarel.tianyin.circle.widget.CircleReplyHeaderView
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Comment
import cn.peldarel.tiaoyin.common.bean.CommentFlow
import cn.peldarel.tiaoyin.common.bean.Floor
import cn.peldarel.tiaoyin.common.bean.MoreFloor
import cn.peldarel.tiaoyin.common.bean.ReplyListItem
import cn.peldarel.tiaoyin.common.bean.PostAudio
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.post.bean.InputData
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.CircleReplyHelper
import cn.peldarel.tiaoyin.common.service.CircleReplyApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.common.widget.MoreMenuBuilder
import cn.peldarel.tiaoyin.common.widget.ReportCSource
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.io.File
import cn.peldarel.bblib.network.RetrofitClient
import app.list.paging.PagingListHelper
import app.session.UserSession
import app.util.AnimationHelper
import app.util.ToastUtil

class CircleReplyFragment : BaseFragment() {

    private lateinit var mBinding: CircleReplyFragmentBinding
    /**
     * Receives whisper.replyNum after each successful refresh; stays silent while null.
     */
    var replyCountCallback : Consumer<Int>? = null
    var replyListener: OnReplyLoadedListener? = null
    var whisper: CWhisper? = null
    /**
     * Used by every list and post request. It stays 0 until bindWhisper receives a non-null
     * whisper.
     */
    var cWhisperId: Long = 0
    private lateinit var mDelegate: PagingListHelper<ReplyListItem>
    private var headerView : CircleReplyHeaderView? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mService: CircleReplyApi
    private var commentFlow : CommentFlow? = null
    /**
     * The item being answered, set by an item click or the menu's reply entry. postComment sends
     * its rId as the parent (0 when null) and clears it after a successful post.
     */
    private var replyTarget : ReplyListItem? = null
    /**
     * The uId of the whisper's author, taken from the latest refresh. Reply and floor users are
     * compared against it to set isAuthor.
     */
    private var authorUid = ""
    /**
     * initView adds the header only when this is 0, so it must be set before onCreateView runs for
     * a change to matter.
     */
    var headerInitFlag = 0
    /**
     * Keeps the object given to bindWhisper, so onPause can copy the current whisper back into it.
     */
    private var originalWhisper : CWhisper? = null
    /**
     * -1 means no scroll is pending. postComment sets an adapter position here, and the refresh
     * consumer applies it once and resets it.
     */
    private var scrollPosition = -1

    /**
     * Builds the header from the current whisper and adds it as an adapter header, which makes
     * headerLayoutCount count it in later position maths.
     */
    private fun initHeaderView() {
        headerView = CircleReplyHeaderView(requireActivity())
        headerView!!.cWhisper = whisper
        mDelegate.adapter.addHeaderView(headerView)
    }

    @SuppressLint("CheckResult")
    fun initView() {
        layoutManager = LinearLayoutManager(context)
        mBinding.list.layoutManager = layoutManager
        // The delegate is an inner class, so it reads mService and cWhisperId from this fragment.
        // It must exist before any adapter setup below.
        mDelegate = ReplyPageDelegate(mBinding.list)

        //register item view
        mDelegate.setMultiTypeDelegate(ViewTypeDelegate<ReplyListItem>().apply {
            registerClassType(Comment::class.java, R.layout.item_circle_comment_list)
            registerClassType(Floor::class.java, R.layout.item_circle_reply_list)
            registerClassType(MoreFloor::class.java, R.layout.item_circle_reply_more)
        })

        // Only these three ids reach the child click listener. Any other registered id, such as
        // reply_item, falls through to the reply branch.
        mDelegate.adapter.addChildClickId(R.id.layout_zan)
        mDelegate.adapter.addChildClickId(R.id.reply_item)
        mDelegate.adapter.addChildClickId(R.id.more_floor)
        mDelegate.adapter.setOnItemChildClickListener { _, view, position ->
            val data = mDelegate.adapter.getItem(position) as ReplyListItem
            if(view.id == R.id.layout_zan){
                toggleLike(view, data, position)
            } else if(view.id == R.id.more_floor) {
                loadMoreFloors(data)
            } else {
                // Local items open the action menu instead of starting a reply, so the user gets
                // the reply, delete or report choices.
                if(data.isLocal) {
                    showReplyMenu(data)
                } else {
                    replyTarget = data
                    insertReplyPrefix()
                }
            }
        }

        // Returning true consumes the long press, so no plain click follows it.
        mDelegate.adapter.setOnItemLongClickListener { _, _, position ->
            val data = mDelegate.adapter.getItem(position) as ReplyListItem
            showReplyMenu(data)
            true
        }

        mDelegate.adapter.setItemBinder(object :
            CommonRecyclerViewAdapter.ItemBinder<ReplyListItem> {
            override fun bind(helper: BaseBindingViewHolder, item: ReplyListItem) {
                // The source that a floor's user and @user links pass on when they open a profile.
                helper.mBinding?.setVariable(BR.source, "9")
            }
        })

        // Passes input code 1, the current draft text and any attached audio to the input page.
        // The emoji button below differs only in passing code 2.
        RxView.clicks(mBinding.contentView)
            .subscribe() {
                val content = mBinding.contentView.text.toString()
                launchInputPage(InputData(1, content, audio = mBinding.postAudio as PostAudio?))
            }

        RxView.clicks(mBinding.btnEmoji)
            .subscribe() {
                val content = mBinding.contentView.text.toString()
                launchInputPage(InputData(2, content, audio = mBinding.postAudio as PostAudio?))
            }

        // Removes the attached audio from the binding and hides its player row.
        RxView.clicks(mBinding.audioClose)
            .subscribe() {
                mBinding.postAudio = null
                refreshAudioView()
            }

        if(headerInitFlag == 0){
            initHeaderView()
        }
    }

    /**
     * Delete is offered when the reply is the user's own, when the loaded whisper is the user's
     * own, or when the logged-in user manages the whisper's circle. Report is offered for every
     * reply except the user's own.
     */
    private fun showReplyMenu(data: ReplyListItem) {
        val canDelete = when {
            data.user?.isSelf == 1 ||
                    commentFlow?.cWhisper?.user?.isSelf == 1 ->
                true
            else -> {
                val loginUser = UserSession.user
                loginUser?.isManageCircle(whisper?.circle?.cId) == true
            }
        }
        val canReport = data.user?.isSelf != 1

        // Entries appear in the order added: reply, private message, then delete and report when
        // allowed.
        MoreMenuBuilder(requireActivity())
            .addTextItem("回复", Consumer<String> {
                replyTarget = data
                insertReplyPrefix()
            })
            .addTextItem("私信", Consumer<String> {
                openUserProfile(data)
            })
            .apply {
                if (canDelete) {
                    addResItem(R.string.delete, Consumer<String> {
                        confirmDeleteReply(data)
                    })
                }
                if (canReport) {
                    addCReport(
                        ReportCSource(
                            cWRId = data.rId,
                            cWhisperId = whisper!!.cWhisperId
                        )
                    )
                }
            }
            .showMoreMenu()
    }

    @SuppressLint("CheckResult")
    private fun confirmDeleteReply(data: ReplyListItem) {
        // After the dialog is confirmed, a successful delete removes the item from the adapter
        // without reloading the list. Failures are only printed.
        DialogHelper.showMessageDialog(requireContext(), getString(R.string.delete_any_tip)) {
            mService.deleteReply(data.rId)
                .subscribe({
                    mDelegate.adapter.removeItem(data)
                }, {it.printStackTrace()})
        }
    }

    /**
     * Like updates the row at once. For example, hasLiked 0 and likeNum 5 become 1 and 6, then the
     * request is sent and the icon animates. Unlike runs only when the view's tag_index tag is not
     * true, and the tag is reset to false afterwards.
     */
    private fun toggleLike(view: View, data: ReplyListItem, position: Int) {
        if(data.hasLiked == 0){
            data.hasLiked = 1
            data.likeNum++
            mService.likeReply(data.rId)
                .subscribe({}, {it.printStackTrace()})
            mDelegate.adapter.setData(position, data)
            AnimationHelper.playAnimation(view.findViewById(R.id.icon_zan), R.anim.zan)
        } else if(view.getTag(R.id.tag_index) != true){
            data.hasLiked = 0
            data.likeNum--
            mDelegate.adapter.setData(position, data)
            mService.deleteLike(data.rId)
                .subscribe({}, {it.printStackTrace()})
        }
        view.setTag(R.id.tag_index, false)
    }

    /**
     * Opens a private whisper with the reply's author, passing the current post along.
     */
    private fun openUserProfile(data: ReplyListItem) {
        ImRouter.openCWhisper(requireActivity(), data.user, whisper)
    }

    /**
     * Acts only on MoreFloor rows. It sends the current floor page key and value when both exist,
     * replaces data.floor with the new page, recalculates whether more remain, and redraws that
     * row. New floors are then inserted at the MoreFloor item's current index.
     */
    @SuppressLint("CheckResult")
    private fun loadMoreFloors(data: ReplyListItem) {
        if (data !is MoreFloor) return
        val param = mutableMapOf<String, String>().apply {
            if (data.floor?.pageKey != null && data.floor?.pageValue != null) {
                this[data.floor!!.pageKey!!] = data.floor!!.pageValue!!
            }
        }
        mService.floorList(data.rId, param).subscribe({ base ->
            if (base.hasError) return@subscribe
            data.floor = base.floorList
            data.caculateHasMore()
            mDelegate.adapter.refreshItem(data)
            if (base.floorList.floor?.isNotEmpty() == true) {
                base.floorList.floor?.forEach {
                    // compareTo returning 0 is plain string equality, so only floors written by
                    // the post's author are marked.
                    if (authorUid.compareTo(it.user.userBase?.uId ?: "") == 0) {
                        it.isAuthor = true
                    }
                }
                mDelegate.adapter.addData(mDelegate.adapter.data.indexOf(data), base.floorList.floor!!)
            }
        }, {it.printStackTrace()})

    }
    /**
     * 插入回复前缀：@用户
     */
    private fun insertReplyPrefix() {
        // Data indexes leave out headers, so the header count is added. With one header, a target
        // at data index 3 scrolls to adapter position 4.
        val index = mDelegate.adapter.data.indexOf(replyTarget) + mDelegate.adapter.headerLayoutCount
        layoutManager.scrollToPositionWithOffset(index,0)
        // Clears the draft and opens the input page with code 4 and a hint such as "回复@name:". A
        // null nickname formats as "回复@null:".
        mBinding.contentView.setText("")
        val prefix = String.format("回复@%s:", replyTarget?.user?.userBase?.nickName)
        launchInputPage(InputData(4, hint = prefix))
    }

    /**
     * showInitRefreshing is false, so the first load shows no refresh indicator.
     */
    private inner class ReplyPageDelegate(recyclerView: CommonRecyclerView) :
        PagingListHelper<ReplyListItem>(recyclerView, showInitRefreshing = false) {

        /**
         * Runs after each refresh. On error it drops any pending scroll. Otherwise it stores the
         * flow, replaces whisper, recomputes authorUid, updates the header, reports the reply
         * count, marks author replies and floors, notifies replyListener, and then applies the
         * pending scroll.
         */
        private val onPageLoadedListener = Consumer<IPageWapper<out ReplyListItem>> {
            if(it.hasError) {
                scrollPosition = -1
                return@Consumer
            }
            // The cast assumes listComments always returns a CommentFlow.
            val commentFlow = it as CommentFlow
            this@CircleReplyFragment.commentFlow = commentFlow
            whisper = commentFlow.cWhisper
            authorUid = commentFlow.cWhisper.user?.userBase?.uId ?: ""
            headerView?.cWhisper = whisper
            // The size of replyList.list drives the header's reply visibility and bounds the
            // scroll check below.
            val listSize = commentFlow.replyList.list!!.size
            headerView?.setReplyVisible(listSize)
            replyCountCallback?.accept(whisper?.replyNum)
            for(item in commentFlow.replyList.reply){
                if(authorUid.compareTo(item.user.userBase?.uId ?: "") == 0){
                    item.isAuthor = true
                }
                item.floorList?.floor?.forEach {
                    if(authorUid.compareTo(it.user.userBase?.uId ?: "") == 0){
                        it.isAuthor = true
                    }
                }
            }
            replyListener?.onReplyLoaded(commentFlow)
            // The scroll is applied only if it fits the adapter. With 10 replies and one header,
            // positions 0 to 10 are accepted.
            if(scrollPosition in 0 until listSize + mDelegate.adapter.headerLayoutCount) {
                // scrollPosition is reset below, so the posted scroll uses a copy
                val position = scrollPosition
                post { layoutManager.scrollToPosition(position) }
            }
            scrollPosition = -1
        }

        /**
         * Serves as the load-more success consumer. When there is no error it sets isMoreData to
         * true on the returned page, and on error it does nothing.
         */
        private val onPageErrorListener = Consumer<IPageWapper<out ReplyListItem>> {
            if (it.hasError) return@Consumer
            val result = it as CommentFlow
            result.replyList.isMoreData = true
        }

        override val refreshSuccessConsumer: Consumer<IPageWapper<out ReplyListItem>>
        get() = onPageLoadedListener

        override val loadMoreSuccessConsumer: Consumer<IPageWapper<out ReplyListItem>>
        get() = onPageErrorListener

        /**
         * A refresh sends no paging parameters, so it always returns the first page.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out ReplyListItem>> {
            return mService.listComments(this@CircleReplyFragment.cWhisperId)
        }

        /**
         * The page key and value are sent only when both are present; otherwise the request
         * matches a refresh.
         */
        override fun requestLoadMore(pager: IPage<out ReplyListItem>): Observable<out IPageWapper<out ReplyListItem>> {
            val param = mutableMapOf<String, String>().apply {
                if(pager.pageKey != null && pager.pageValue != null) {
                    this[pager.pageKey!!] = pager.pageValue!!
                }
            }
            return mService.listComments(this@CircleReplyFragment.cWhisperId, param)
        }

    }

    /**
     * Sends the picture list as JSON plus the voice key and millisecond duration. The parent id is
     * replyTarget's rId, or 0 for a top-level comment.
     */
    private fun postComment(data: InputData) {
        val param = mutableMapOf<String, String>().apply{
            if(data.pic != null){
                this["pic"] = data.pic!!.toJsonString()
            }
            if(data.audio != null){
                this["voiceKey"] = data.audio!!.voiceKey!!
                this["voiceMsDuration"] = data.audio!!.voiceMsDuration.toString()
            }
        }
        // On success it clears the draft and audio, records where to scroll, refreshes the list
        // and logs a cr_add event with the bound whisper's eventFrom. A server error shows its
        // usermsg and changes nothing.
        CircleReplyHelper.addReply(this.mService, this.cWhisperId, replyTarget?.rId ?: 0, data.content, param)
            .subscribe({
                DialogHelper.hideToast()
                if(it.hasError) {
                    ToastUtil.postTextToast(activity, it.error.usermsg)
                    return@subscribe
                }
                mBinding.contentView.setText("")
                mBinding.postAudio = null
                refreshAudioView()
                if(this.replyTarget != null){
                    // Aims the scroll at the replied-to item. With one header and the target at
                    // data index 2, scrollPosition becomes 3.
                    scrollPosition = mDelegate.adapter.data.indexOf(this.replyTarget!!) +
                                mDelegate.adapter.headerLayoutCount
                    replyTarget = null
                }
                // Covers a new top-level comment, where scrollPosition is still -1, and position
                // 0. Both fall back to the header count, which is the first reply row.
                if(scrollPosition <= 0) {
                    scrollPosition = mDelegate.adapter.headerLayoutCount
                }
                // This refresh triggers onPageLoadedListener, which reads scrollPosition.
                mDelegate.doRefresh(false)
                EventStat.newEvent("cr_add")
                    .withFrom(originalWhisper?.eventFrom)
                    .send()

        }, { it.printStackTrace(); DialogHelper.hideToast() })
    }

    /**
     * Shows the player only when audio is attached, so call it after every change to postAudio.
     */
    private fun refreshAudioView() {
        if(mBinding.postAudio == null) {
            mBinding.audioLayout.visibility = View.GONE
        } else {
            mBinding.audioPlayer.audio = mBinding.postAudio as PostAudio?
            mBinding.audioLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Starts an upload for unready audio and for each unready picture. Each upload's success posts
     * the comment only once all media report ready. If nothing needed uploading, it posts at once.
     * Any upload error hides the progress toast and stops.
     */
    fun submitInput(data: InputData) {
        DialogHelper.showColoredToast(requireContext(), "回复中...")
        var uploadFinished = true
        if(data.audio!=null && !data.audio!!.isReady) {
            uploadFinished = false
            val audio = data.audio!!
            // Duration is given in whole seconds and in milliseconds; 65400 ms gives 65 seconds.
            MediaUploader.uploadVoice(File(audio.localPath),
                audio.voiceMsDuration / 1000,
                audio.voiceMsDuration,
                type = 2)
                .subscribe({
                    if (it.hasError) {
                        DialogHelper.hideToast()
                        return@subscribe
                    }
                    audio.voiceKey = it.voiceKey
                    if (data.pic == null || data.pic!!.isReady()) {
                        postComment(data)
                    }

                }, { it.printStackTrace(); DialogHelper.hideToast() })
        }
        if(data.pic != null) {
            if(!data.pic!!.isReady()) {
                uploadFinished = false
                for(item in data.pic!!.picList) {
                    if(item.isReady) continue
                    MediaUploader.uploadPicFromPath(item.localPath, isCompress = false)
                        .subscribe({
                            if (it.hasError) {
                                DialogHelper.hideToast()
                                return@subscribe
                            }
                            item.picKey = it.picKey
                            if ((data.audio == null || data.audio!!.isReady) &&
                                (data.pic == null || data.pic!!.isReady())) {
                                postComment(data)
                            }

                        }, { it.printStackTrace(); DialogHelper.hideToast() })

                }
            }
        }
        if(uploadFinished) {
            postComment(data)
        }
    }

    /**
     * Handles the input page's result only when its code is -1 (Activity RESULT_OK) and it carries
     * data. Action 0 restores the returned draft and audio, action 3 submits, and other actions
     * are ignored.
     */
    @SuppressLint("CheckResult")
    private fun launchInputPage(data: InputData) {
        CircleRouter.inputCircleData((activity as BaseActivity), data)
            .subscribe({
                if(it.code == -1 && it.data != null) {
                    val resultData = it.data as InputData?
                    if(resultData != null) {
                        when(resultData.action) {
                            0 -> {
                                mBinding.contentView.setText(resultData.content)
                                mBinding.postAudio = resultData.audio
                                refreshAudioView()
                            }
                            3 -> submitInput(resultData)
                        }
                    }
                }

            }, {it.printStackTrace()})
    }

    /**
     * Stores the same object as both the original and the working whisper. The id is read with !!,
     * so a whisper without cWhisperId throws.
     */
    fun bindWhisper(whisper: CWhisper?) {
        this.originalWhisper = whisper
        this.whisper = whisper
        if (whisper != null) {
            this.cWhisperId = whisper.cWhisperId!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and the service must exist before initView, which uses both.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.circle_reply_fragment, container, false)
        mService = RetrofitClient.retrofit.create(CircleReplyApi::class.java)
        initView()
        return mBinding.root
    }

    /**
     * After a refresh, whisper holds the loaded object, so this copies the newer counts and state
     * back into the object the caller passed in.
     */
    override fun onPause() {
        super.onPause()
        val originalWhisper = originalWhisper
        val whisper = whisper
        if (originalWhisper != null && whisper != null) {
            originalWhisper.update(whisper)
        }
    }

    /**
     * Stops the header's media playback when the fragment is hidden.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        headerView?.stopMedia()
    }

    /**
     * Gives the header the latest whisper again on return, if one is set.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        val whisper = whisper
        if (whisper != null) {
            headerView?.cWhisper = whisper
        }
    }

    /**
     * Called after each successful refresh with the whole loaded flow.
     */
    interface OnReplyLoadedListener {
        fun onReplyLoaded(data: CommentFlow)
    }

    companion object
}
