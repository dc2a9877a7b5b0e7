/*
 * Binds the click handlers of one video card (comment, like, more menu) to the card's WhisperData
 * and its whisper actions. The like handler changes the data first and rolls it back if the
 * request fails. The more menu builds a list of option strings that depends on whether the card's
 * user is the viewer and on the from value. Tapping an option compares its text with resource
 * strings: share goes to share(), and everything else is passed to the listener set through
 * setListener. All strings come from getStringById, so menu entries and comparisons use the same
 * resource texts.
 */
package cn.peldarel.tiaoyin.video.viewmodel

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseViewModel
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.video.databinding.ItemVideoCardBinding
import whisper.WhisperActionListener

/**
 * The Disposables returned by the subscribe calls are discarded, so the subscriptions are never
 * disposed from this class.
 */
@SuppressLint("CheckResult")
internal class VideoViewModel(binding: ViewDataBinding, private val from: String) : BaseViewModel() {

    /**
     * Each instance creates its own WhisperService proxy from the shared Retrofit instance.
     */
    private val service = HttpClient.retrofit.create(WhisperService::class.java)

    private var listener: WhisperActionListener?=null
    private val binding: ItemVideoCardBinding
    init {
        // The constructor accepts any ViewDataBinding, but this cast throws ClassCastException
        // unless it is an ItemVideoCardBinding.
        this.binding = binding as ItemVideoCardBinding
        // 评论
        RxView.clicks(this.binding.mReplyView.root).subscribe {
            val data = this.binding.card!!

            VideoRouter.openCommentFragment(
                (this.binding.root.context as FragmentActivity).supportFragmentManager, 
                data, scanStatus = this.binding.card?.scanStatus ?: 0)
        }
        //点赞
        RxView.clicks(this.binding.mZanView.root).subscribe {
           val data  = this.binding.card ?: return@subscribe

            // Like state and count change locally before the request. A failed request (hasError)
            // restores them and refreshes the binding again.
            val prevLiked = data.hasLiked
            val prevLikeNum = data.likeNum
            // Captures the values from before the toggle so a failed call can put both back.
            fun restoreLike() {
                data.hasLiked = prevLiked
                data.likeNum = prevLikeNum
                this.binding.whisperVM = this.binding.whisperVM
            }
            // A hasLiked of 0 means not liked, so the tap likes and adds one: hasLiked 0 with
            // likeNum 5 becomes 1 and 6. Any other value unlikes and subtracts one.
            if(data.hasLiked == 0){
                data.hasLiked = 1
                data.likeNum += 1
                // 接口调用
                service.wLike(data.wId, data.identification)
                    .subscribe({
                        if (it.hasError) restoreLike()
                    }){
                        it.printStackTrace()
                    }
            } else {
                data.hasLiked = 0
                data.likeNum -= 1
                //接口调用
                service.wDellike(data.wId)
                    .subscribe({
                        if (it.hasError) restoreLike()
                    }){
                        it.printStackTrace()
                    }
            }

            // Reassigning the same variable makes the generated binding re-evaluate its
            // expressions, so the toggled state shows before the request answers.
            this.binding.whisperVM = this.binding.whisperVM
        }

        RxView.clicks(this.binding.mTopView.moreButton).subscribe {
            val data = this.binding.card ?: return@subscribe
            if(data.user?.isSelf == 0) {
                // Cards from others get only share and report when from equals "1.1", and four
                // entries otherwise.
                val list = if (from == "1.1") arrayListOf(
                    getStringById(R.string.share),
                    getStringById(R.string.report)
                ) else arrayListOf(
                    getStringById(R.string.share),
                    getStringById(R.string.no_interest),
                    getStringById(R.string.block_user),
                    getStringById(R.string.report)
                )
                DialogHelper.showListDialog(
                    binding.root.context, list ) { adapter, _, position ->
                    if(adapter.data[position] == getStringById(R.string.share)){
                        share(data)
                    }else{
                        listener?.onWhisperAction(data,adapter.data[position] as String)
                    }
                }
            } else {
                val list : ArrayList<String> = arrayListOf(getStringById(R.string.share))
                // Extra stick-top entries appear only when from equals "4" and the user can stick
                // posts. For example, bolStickTop 1 gives the list share, unsticktop, delete.
                if(from == "4" &&  (data.user?.getCanStickTop() == true) ){
                    // 可以置顶时提供置顶或取消置顶
                    if(data.bolStickTop == 0){
                        // 0 可以置顶
                        list.add(getStringById(R.string.top))
                    } else {
                        list.add(getStringById(R.string.unsticktop))
                    }
                }
                list.add(getStringById(R.string.delete))

                DialogHelper.showListDialog(
                    binding.root.context, list) { adapter, _, position ->

                    if(adapter.data[position] == getStringById(R.string.delete)){
                        val value = adapter.data[position] as String
                        listener?.onWhisperAction(data, value)
                    } else if(adapter.data[position] == getStringById(R.string.unsticktop)){
                        val value = adapter.data[position] as String
                        listener?.onWhisperAction(data, value)
                    } else if (adapter.data[position] == getStringById(R.string.top)){
                        val value = adapter.data[position] as String
                        listener?.onWhisperAction(data, value)
                    } else if(adapter.data[position] == getStringById(R.string.share)){
                        share(data)
                    }
                }
            }
        }
    }

    // 分享
    private fun share(whisperData: WhisperData?) {
        // Returns silently when there is no data or no shareInfo, so no share sheet opens.
        val data = whisperData ?: return

        val shareInfo = data.shareInfo ?: return

        ShareHelper.createWhisperShare(
            binding.root.context,
            ShareItem(shareInfo.h5Url,
                shareInfo.title,
                shareInfo.content,
                shareInfo.imgUrl),
            data)
            .subscribe(){

                // The local share count is not raised for the viewer's own posts. It goes up once
                // each time the share observable emits for anyone else's post.
                if(data?.user!=null && data?.user?.isSelf == 1){
                    return@subscribe
                }

                data.shareNum += 1

            }
    }

    //  通过资源ID 获取文字
    private fun getStringById(@StringRes id: Int): String {
        // Uses the application context, and throws if AppContext.application is null.
        return AppContext.application!!.getString(id)
    }

    // 设置监听
    fun setListener(listener: WhisperActionListener?) {
        this.listener = listener
    }
}
