/*
 * Shows one whisper with its paged reply list and lets the user reply, like, delete, report and
 * expand nested floors. ReplyListDelegate loads pages through CircleService keyed by whisperId,
 * and its page handler copies each loaded CommentFlow into the fragment's state (commentFlow,
 * whisper, currentUid), marks author replies, notifies countListener and replyListener, and
 * scrolls to any pending scrollPos. Replies are written on a separate input page opened through
 * CircleNavigator. submitReply uploads pending audio and pictures, sendReply posts the comment,
 * and addCommentAction clears the input and refreshes the list. headerMode and initWhisper are
 * read while the view is built and by the page requests, so they need to be set before
 * onCreateView.
 */
package cn.peldarel.tiaoyin.circle.reply

import app.session.UserSession
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import api.CircleService
import cn.peldarel.tiaoyin.circle.BR
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ItemLayoutRegistry
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.CircleReplyFragmentBinding
import cn.peldarel.tiaoyin.circle.widget.CircleReplyHeaderView
import cn.peldarel.tiaoyin.common.R as CommonR
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Comment
import cn.peldarel.tiaoyin.common.bean.CommentAdd
import cn.peldarel.tiaoyin.common.bean.CommentFlow
import cn.peldarel.tiaoyin.common.bean.Floor
import cn.peldarel.tiaoyin.common.bean.FloorFlow
import cn.peldarel.tiaoyin.common.bean.MoreFloor
import cn.peldarel.tiaoyin.common.bean.Reply
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.post.bean.InputData
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadHelper
import cn.peldarel.tiaoyin.common.widget.ActionSheet
import cn.peldarel.tiaoyin.common.widget.ReportCSource
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import java.io.File
import cn.peldarel.bblib.network.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import report.ErrorReporter
import router.CircleNavigator
import router.ProfileNavigator
import util.AnimHelper
import app.util.ToastUtil
import io.reactivex.functions.Consumer
class CircleReplyFragment : BaseFragment() {
    private lateinit var binding: CircleReplyFragmentBinding
    private lateinit var delegate: ReplyListDelegate
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var service:CircleService
    private var headerView: CircleReplyHeaderView?=null
    /**
     * Key for every page request and for addComment; it stays 0 until initWhisper is assigned.
     */
    var whisperId:Long=0L
    /**
     * The whisper currently shown; each successful page load replaces it with the CommentFlow's
     * cWhisper.
     */
    var whisper: CWhisper?=null

    var countListener:Consumer<Int>?=null
    var replyListener: ReplyListener?=null

    /**
     * Latest loaded page; showDialog checks its whisper author's isSelf to decide whether Delete
     * is offered.
     */
    private var commentFlow: CommentFlow?=null

    /**
     * initView adds the header view only when this is 0, and it reads the value only once, at view
     * creation.
     */
    var headerMode=0

    companion object

    // Sets the whisper this page was opened with; it also becomes the shown whisper
    var initWhisper: CWhisper?=null
        set(value) {
            field=value
            whisper=value
            if (value!=null){
                // Precondition: a non-null whisper must carry a cWhisperId, since the !! throws
                // otherwise.
                whisperId=value.cWhisperId!!
            }
        }
    /**
     * The reply being answered; null means the whisper itself is answered, which sendReply sends
     * as replyId 0.
     */
    private var replyReply:Reply?=null
    /**
     * Adapter position to scroll to after the next page load; -1 means none, and the page handler
     * resets it to -1 every time.
     */
    private var scrollPos=-1
    /**
     * Uid of the whisper's author, compared with each reply and floor author to flag author items;
     * empty when unknown.
     */
    private var currentUid=""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=DataBindingUtil.inflate(inflater,R.layout.circle_reply_fragment,container,false)
        service= RetrofitClient.retrofit.create(CircleService::class.java)
        initView()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        val w=initWhisper
        val w1=whisper
        // Pushes the shown whisper's loaded state into the initWhisper object through update, so
        // holders of that object see it.
        if(w!=null&&w1!=null){
            w.update(w1)
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        headerView?.pausePlayers()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        val w1=whisper
        if (w1!=null){
            // Re-applies the latest whisper to the header each time the page becomes visible
            // again.
            headerView?.setCWhisper(w1)
        }
    }

    private fun addCommentAction(com : CommentAdd){
        ErrorReporter.reset()
        if (com.hasError){
            ToastUtil.postTextToast(activity, com.error.usermsg)
        }else {
            binding.inputText.setText("")
            binding.audio = null
            onShowPicChange()
            // Example: a reply target at data index 3 with 1 header gives scrollPos 4. If the
            // target is no longer in the list, indexOf returns -1, and with 1 header scrollPos
            // becomes 0.
            replyReply?.apply {
                val index=delegate.adapter.data.indexOf(this)
                scrollPos = index+delegate.adapter.headerLayoutCount
                replyReply=null
            }
            // No target, or a computed position of 0 or less, falls back to the first item after
            // the headers.
            if (scrollPos<=0){
                scrollPos=delegate.adapter.headerLayoutCount
            }
            // Reloads from the first page; the page handler then scrolls to scrollPos if it lies
            // inside the loaded range.
            delegate.refresh(false)
            EventStat.event("cr_add").from(initWhisper?.eventFrom).send()
        }
    }

    /**
     * The audio layout is hidden when no audio is bound; otherwise the player gets the bound audio
     * and is shown.
     */
    fun onShowPicChange(){
        if (binding.audio==null){
            binding.audioLayout.visibility=View.GONE
        }else{
            binding.audioPlayer.setAudio(binding.audio)
            binding.audioLayout.visibility=View.VISIBLE
        }
    }

    // Opens the input page and handles what it returns
    @SuppressLint("CheckResult")
    private fun openInput(data: InputData){
        CircleNavigator.openInput(activity as BaseActivity, data)
            .subscribe({ result ->
                if (result.code == -1 && result.data != null) {
                    val input = result.data as InputData?
                    if (input != null) {
                        when (input.action) {
                            0 -> {
                                binding.inputText.setText(input.content)
                                binding.audio = input.audio
                                onShowPicChange()
                            }
                            3 -> submitReply(input)
                        }
                    }
                }
            },{
                it.printStackTrace()
            })
    }

    // Uploads pending audio and pictures, then sends the reply once everything is ready
    fun submitReply(data: InputData){
        DialogHelper.showLoading(requireContext(), "回复中...")
        val audio = data.audio
        // Stays true only when nothing needs uploading, in which case the reply is sent at once at
        // the end.
        var ready = true
        if (audio != null && !audio.isReady) {
            // The second argument is whole seconds, e.g. 4500 ms gives 4. On success the voice key
            // is stored, and the reply is sent only if no picture set exists or it reports
            // isReady.
            UploadHelper.uploadVoice(File(audio.localPath), audio.voiceMsDuration / 1000,
                audio.voiceMsDuration, type = 2)
                .subscribe({
                    // A failed upload only resets the error reporter; nothing is sent.
                    if (it.hasError) {
                        ErrorReporter.reset()
                    } else {
                        audio.voiceKey = it.voiceKey
                        val pic = data.pic
                        if (pic == null || pic.isReady) {
                            sendReply(data)
                        }
                    }
                },{
                    it.printStackTrace()
                    ErrorReporter.reset()
                })
            ready = false
        }
        val pic = data.pic
        if (pic != null && !pic.isReady) {
            // Starts one upload per unready picture, all running at once. Each success stores its
            // picKey and sends only if the audio is absent or ready and the whole picture set
            // reports isReady.
            for (item in pic.picList) {
                if (!item.isReady) {
                    UploadHelper.uploadPic(item.localPath, original = false)
                        .subscribe({
                            if (it.hasError) {
                                ErrorReporter.reset()
                            } else {
                                item.picKey = it.picKey
                                val postAudio = data.audio
                                if (postAudio == null || postAudio.isReady) {
                                    val postPic = data.pic
                                    if (postPic == null || postPic.isReady) {
                                        sendReply(data)
                                    }
                                }
                            }
                        },{
                            it.printStackTrace()
                            ErrorReporter.reset()
                        })
                }
            }
            ready = false
        }
        if (ready) {
            sendReply(data)
        }
    }

    private fun sendReply(data: InputData){
        val params=HashMap<String,String>()
        val pic=data.pic
        if (pic!=null){
            // The picture set goes up as a JSON string under the "pic" key.
            params["pic"]=pic.toJsonString()
        }
        val audio=data.audio
        if (audio!=null){
            // Precondition: any attached audio must already have a voiceKey, since the !! throws
            // otherwise.
            params["voiceKey"]=audio.voiceKey!!
            params["voiceMsDuration"]=audio.voiceMsDuration.toString()
        }
        val replyId=if (replyReply==null) 0L else replyReply!!.rId
        service.addComment(whisperId,replyId,data.content,params)
            .subscribe({
                // The result is handed to addCommentAction, which shows the server's message on
                // error or clears the input and refreshes the list.
                addCommentAction(it)
            },{
                it.printStackTrace()
                ErrorReporter.reset()
                ToastUtil.postTextToast(activity, "回复失败")
            })
    }


    @SuppressLint("CheckResult")
    fun initView() {
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // Chooses the row layout by item class: Comment, Floor and MoreFloor each get their own
        // layout.
        val binder= ItemLayoutRegistry<Reply>().apply{
            registerClassType(Comment::class.java,R.layout.item_circle_comment_list)
            registerClassType(Floor::class.java,R.layout.item_circle_reply_list)
            registerClassType(MoreFloor::class.java,R.layout.item_circle_reply_more)
        }
        this@CircleReplyFragment.delegate= ReplyListDelegate(this,binding.recyclerView).apply {
            setItemLayouts(binder)
        }
        // Only these child view ids are routed to the child click listener below.
        delegate.adapter.addClickViewId(R.id.layout_zan)
        delegate.adapter.addClickViewId(R.id.reply_item)
        delegate.adapter.addClickViewId(R.id.more_floor)
        // more_floor loads nested floors and layout_zan toggles the like. Any other registered id
        // shows the action sheet for local items and makes the item the reply target otherwise.
        delegate.adapter.onItemChildClickListener= BaseQuickAdapter.OnItemChildClickListener{adapter,view ,position->
            val comment=delegate.adapter.getItem(position) as Reply
            when(view.id){
                R.id.more_floor->{
                        loadFloor(comment)
                }
                R.id.layout_zan->{
                    addZan(view,comment,position)
                }
                else->{
                    if(comment.isLocal){
                        showDialog(comment)
                    }else{
                        replyReply=comment
                        replyTo()
                    }

                }

            }
        }

        // A long press opens the action sheet, and returning true consumes the event.
        delegate.adapter.onItemLongClickListener= BaseQuickAdapter.OnItemLongClickListener{adapter,view ,position->
            showDialog(delegate.adapter.getItem(position) as Reply)
            true
        }

        delegate.adapter.setExtraBinder(ReplyItemBinder())

        // Tapping the text field does not edit it in place; it opens the input page with action 1,
        // while the post button uses action 2.
        RxView.clicks(binding.inputText)
            .subscribe {
                onSend()
            }
        RxView.clicks(binding.postButton).subscribe {
            onPost()
        }


        RxView.clicks(binding.deleteAudio).subscribe {
            onDeleteInput()
        }

        // In any headerMode other than 0 the list gets no header, so headerView stays null and the
        // header updates elsewhere are skipped.
        if(headerMode==0){
            addHeaderView2()
        }

    }


    private fun onSend(){
        val audio=binding.audio
        openInput(InputData(1,binding.inputText.text.toString(),audio=audio))

    }

    private fun onPost(){
        val audio=binding.audio
        openInput(InputData(2,binding.inputText.text.toString(),audio=audio))
    }

    private fun onDeleteInput(){
        binding.audio = null
        onShowPicChange()
    }

    // Scrolls to the replied item and opens the input with an "@nickname" hint
    private fun replyTo(){
        // Aligns the target reply to the top of the list; the position adds the header count to
        // the data index.
        val index=delegate.adapter.data.indexOf(replyReply)
        layoutManager.scrollToPositionWithOffset(index+delegate.adapter.headerLayoutCount,0)
        binding.inputText.setText("")
        val hint=String.format("回复@%s:",replyReply?.user?.userBase?.nickName)
        openInput(InputData(4,hint=hint))
    }

    private fun showDialog(reply: Reply){
        // Delete is offered when the reply's author is the current user, when the whisper's author
        // is the current user, or when the current user manages the whisper's circle.
        val isOwner=reply.user?.isSelf==1||commentFlow?.cWhisper?.user?.isSelf==1||UserSession.currentUser()?.isManageCircle(whisper?.circle?.cId)==true
        val isSelfMessage=reply.user?.isSelf==1
        val dialog= ActionSheet(requireActivity())
        dialog.addItem("回复"){
            replyReply=reply
            replyTo()
        }
        dialog.addItem("私信"){
            ProfileNavigator.openChat(requireActivity(),reply.user)
        }
        if(isOwner){
            dialog.addItemRes(CommonR.string.delete){
                confirmDelete(reply)
            }
        }
        // Report is offered only for other users' replies; it needs a loaded whisper because of
        // the !!.
        if (!isSelfMessage){
            dialog.addReport(ReportCSource(cWhisperId = whisper!!.cWhisperId,
                replyId = reply.rId))
        }
        dialog.show()
    }

    @SuppressLint("CheckResult")
    private fun confirmDelete(reply: Reply){
        DialogHelper.showConfirmDialog(requireContext(),getString(CommonR.string.delete_any_tip)){
            // After confirmation a successful delete removes the item from the adapter locally,
            // without reloading the list.
            service.deleteReply(reply.rId).subscribe({
                delegate.adapter.removeItem(reply)
            },{
                it.printStackTrace()
            })
        }
    }


    private fun addZan(guideLayout: View, comment: Reply, position:Int){
        // Liking updates the count and rebinds the row before the server answers; the server
        // result is not used to change the local state.
        if(comment.hasLiked==0){
            comment.hasLiked=1
            comment.likeNum=comment.likeNum+1
            service.like(comment.rId)
                .subscribe({

                },{
                    it.printStackTrace()
                })

            delegate.adapter.setData(position,comment)
            AnimHelper.play(guideLayout.findViewById(R.id.icon_zan),CommonR.anim.zan)
        }else{
            if (guideLayout.getTag(CommonR.id.tag_index)!=true){
                comment.hasLiked=0
                comment.likeNum=comment.likeNum-1
                delegate.adapter.setData(position,comment)
                service.unlike(comment.rId)
                    .subscribe({

                    },{
                        it.printStackTrace()
                    })
            }
        }
        guideLayout.setTag(CommonR.id.tag_index,false)
    }


    @SuppressLint("CheckResult")
    private fun loadFloor(comment:Reply){
        // Only MoreFloor rows can load floors; other items return at once.
        if(comment !is MoreFloor){
            return
        }
        val params=HashMap<String,String>()
        val fl=comment
        val floor=fl.floor
        // The request carries the current floor list's page cursor, and only when both its key and
        // its value exist.
        if(floor!=null&&floor.pageKey!=null&&floor.pageValue!=null){
            params[floor.pageKey!!]=floor.pageValue!!

        }
        service.loadFloors(fl.rId,params)
            .subscribe({
                onHaveMoreFloor(comment,it)
            },{
                it.printStackTrace()
            })
    }

    private fun onHaveMoreFloor(comment:Reply,floor: FloorFlow){
        if(floor.hasError){
            return
        }
        // The fetched list replaces the row's floor data, hasMore is recomputed, and the row is
        // rebound.
        val fl=comment as MoreFloor
        fl.floor=floor.floorList
        fl.caculateHasMore()
        delegate.adapter.refreshItem(comment)
        floor.floorList.floor?.apply{
            if(this.isNotEmpty()){
                forEach {
                    // A missing uid compares as an empty string, so it also matches when
                    // currentUid is empty.
                    if(currentUid.compareTo(it.user.userBase?.uId?:"")==0){
                        it.setAuthor(true)
                    }
                }
                // New floors go in at the MoreFloor's data index, above it. Example: with the row
                // at index 5 and 3 floors, the floors take 5–7 and the row moves to 8.
                delegate.adapter.addData(delegate.adapter.data.indexOf(comment),this)
            }
        }

    }

    private fun addHeaderView2(){
        headerView= CircleReplyHeaderView(requireActivity())
        // The whisper may still be null at this point; the page handler sets it again once the
        // first page arrives.
        headerView?.setCWhisper(whisper)
        delegate.adapter.addHeaderView(headerView)
    }

    class ReplyListDelegate(val fragment:CircleReplyFragment, view: CommonRecyclerView):PageDelegate<Reply>(view,null,null,false){
        private var onPageLoaded: Consumer<in IPageWapper<out Reply>>? = Consumer<IPageWapper<out Reply>>{
            // On error the pending scroll target is dropped, so a later load does not jump to it.
            if (it.hasError){
                fragment.scrollPos=-1
                return@Consumer
            }
            val commentFlow= it as CommentFlow
            fragment.commentFlow=commentFlow
            val uid=commentFlow.cWhisper.user
            fragment.currentUid=uid?.userBase?.uId?:""
            fragment.whisper=commentFlow.cWhisper
            fragment.headerView?.setCWhisper(fragment.whisper)
            val replys=commentFlow.replyList
            // replyCount is the size of the list and bounds the scroll check. Example: 10 replies
            // with 1 header accept scrollPos values 0 to 10.
            val replyCount=replys.list.size
            fragment.headerView?.setFollowVisible(replyCount)
            fragment.countListener?.accept(fragment.whisper?.replyNum)
            // Flags as author every top-level reply, and every floor nested in one, whose uid
            // equals currentUid.
            replys.reply.forEachIndexed { _, reply ->
                if(fragment.currentUid.compareTo(reply.user.userBase?.uId?:"")==0){
                    reply.setAuthor(true)
                }
                reply.floorList?.apply{
                    this.floor?.forEach {
                        if(fragment.currentUid.compareTo(it.user.userBase?.uId?:"")==0){
                            it.setAuthor(true)
                        }
                    }
                }
            }
            fragment.replyListener?.onReplyLoaded(commentFlow)
            if (fragment.scrollPos>=0&&fragment.scrollPos<replyCount+fragment.delegate.adapter.headerLayoutCount){
                val position=fragment.scrollPos
                // The scroll is posted so it runs after the adapter has taken in the new page.
                fragment.post {
                    fragment.layoutManager.scrollToPosition(position)
                }
            }
            fragment.scrollPos=-1
        }

        private var onPageMore: Consumer<in IPageWapper<out Reply>>? = Consumer<IPageWapper<out Reply>>{
            if (it.hasError){
                return@Consumer
            }
            val commentFlow= it as CommentFlow
            commentFlow.replyList.setMoreData(true)
        }

        override fun getMoreHandler(): Consumer<in IPageWapper<out Reply>>? {
            return onPageMore
        }



        override fun getPageHandler(): Consumer<in IPageWapper<out Reply>>? {
            return onPageLoaded
        }

        override fun createPageRequest(page: IPage<out Reply>): Observable<out IPageWapper<out Reply>> {
            val params=HashMap<String,String>()
            // Later pages send their cursor only when both the key and the value exist; the first
            // page uses a separate request with only the whisper id.
            if (page.pageKey!=null&&page.pageValue!=null){
                params[page.pageKey!!]=page.pageValue!!
            }
            return fragment.service.loadPage(fragment.whisperId,params)
        }


        override fun createFirstPageRequest(): Observable<out IPageWapper<out Reply>>? {
            return fragment.service.loadFirstPage(fragment.whisperId)
        }
    }

    class ReplyItemBinder : CommonRecyclerViewAdapter.ItemBinder<Reply> {
        override fun bindItem(helper: BaseBindingViewHolder, item: Reply) {
            val bind=helper.mBinding
            // Every reply row gets the binding variable source set to "9", whatever its item type.
            bind?.setVariable(BR.source, "9")
        }
    }

    /**
     * Called after each successful page load, once the fragment state and author flags are
     * updated.
     */
    interface ReplyListener{
        fun onReplyLoaded(reply:CommentFlow)
    }
}
