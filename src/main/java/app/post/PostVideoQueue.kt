/*
 * Sends queued video posts one at a time over RxBus. enqueue saves a draft, marks the item and
 * starts a post if none is running. A DONE or FAIL event clears the busy flag and sends the next
 * item.
 */
package app.post

import cn.peldarel.tiaoyin.common.bean.PostVideoData
import com.hwangjr.rxbus.thread.EventThread
import draft.DraftManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import java.util.ArrayList

object PostVideoQueue {

    /**
     * Registration happens on first access of the object, so results are only heard after it is
     * used.
     */
    init {
        RxBus.get().register(this)
    }

    private val pendingPosts = ArrayList<PostVideoData>()
    private var isPosting: Boolean = false

    fun postNext() {
        if (pendingPosts.size == 0) return
        // The flag stays set until submitDone. Calling postNext with an empty queue leaves it
        // unchanged.
        isPosting = true
        RxBus.get().post("VIDEO_POST", pendingPosts.removeAt(0))
    }

    fun enqueue(postVideoData: PostVideoData) {
        // Duplicates are rejected by equals, before the draft is saved.
        if (pendingPosts.contains(postVideoData)) return
        DraftManager.saveDraft(postVideoData.draftKey!!, postVideoData)
        postVideoData.uploadStatus.set(1)
        pendingPosts.add(postVideoData)
        if (!isPosting) {
            postNext()
        }
    }

    fun prepareCover(cover: String) {
        val postVideoData = PostVideoData()
        postVideoData.localCoverPic = cover
        RxBus.get().post("VIDEO_PREPARE", postVideoData)
    }

    @Subscribe(tags = [Tag("VIDEO_POST_DONE"), Tag("VIDEO_POST_FAIL")], thread = EventThread.MAIN_THREAD)
    fun submitDone(data: Any?) {
        // Success and failure both end the current post and move the queue on.
        isPosting = false
        postNext()
    }
}
