/*
 * Uploads videos one at a time. Queued items are saved as drafts and handed out by posting
 * "VIDEO_POST" on RxBus. The next item is released only when a "VIDEO_POST_DONE" or
 * "VIDEO_POST_FAIL" event clears mIsSending.
 */
package cn.peldarel.tiaoyin.video

import cn.peldarel.bblib.db.KVStore
import cn.peldarel.tiaoyin.common.bean.PostVideoData

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

import java.util.ArrayList

object VideoSender {
    private val mSendQueue = ArrayList<PostVideoData>()
    var mIsSending = false

    init {
        RxBus.get().register(this)
    }

    fun sendPostVideoData(postVideoData: PostVideoData) {
        // Duplicates are matched by PostVideoData equality. An item already removed for sending is
        // no longer queued and can be added again.
        if (mSendQueue.contains(postVideoData)) {
            return
        }
        KVStore.putObject(postVideoData.draftKey!!, postVideoData)
        postVideoData.uploadStatus.set(1)
        mSendQueue.add(postVideoData)
        if (!mIsSending) {
            checkPost()
        }
    }

    fun checkPost() {
        if (mSendQueue.size == 0) {
            return
        }
        mIsSending = true
        RxBus.get().post("VIDEO_POST", mSendQueue.removeAt(0))
    }

    fun sendPrepare(cover: String) {
        val postVideoData = PostVideoData()
        postVideoData.localCoverPic = cover
        RxBus.get().post("VIDEO_PREPARE", postVideoData)
    }

    @Subscribe(
        thread = EventThread.MAIN_THREAD,
        tags = [Tag("VIDEO_POST_DONE"), Tag("VIDEO_POST_FAIL")]
    )
    fun submitDone(data: PostVideoData?) {
        // A failure also advances the queue, and the failed item is not retried here.
        mIsSending = false
        checkPost()
    }

}
