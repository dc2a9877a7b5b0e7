/*
 * Models one feed post as a list item whose integer type field is a bit set of content kinds. The
 * visibility callbacks, getVisibilityPercents, setActive and deactivate, only act through
 * videoPlayerManager, so that listener must be attached first. getImages builds the URL list for
 * image loading. update merges fresher counters into an existing instance. equals and hashCode
 * both depend only on cWhisperId.
 */
package cn.peldarel.tiaoyin.common.bean

import android.graphics.Rect
import android.view.View
import androidx.annotation.Keep
import callbacks.WhisperVideoListener
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo
import cn.peldarel.tiaoyin.common.util.DateUtil
import app.context.AppContext
import com.volokh.danylo.visibility_utils.items.ListItem
import app.list.paging.ImageContainer
import cn.peldarel.bblib.utils.TimeUtil

@Keep
class CWhisper : ListItem, ImageContainer, Shareable {
    var bolDelete = 0
    var cWhisperId: Long? = null

    var coverHeight = 0
    var coverUrl: String? = null
    var hasLiked = 0
    var likeNum = 0
    var picUrl: List<Pic>? = null

    var position: String? = null
    var recTime = 0
    var replyNum = 0
    var share: ShareInfo? = null

    // 堆主
    var user: User? = null
    var videoMsDuration = 0
    var videoUrl: String? = null

    // 音频
    var voiceMsDuration = 0
    var voiceUrl: String? = null
    var identification: String? = null
    var circle: Circle? = null
    var timeStr: String? = null
    var coverWidth = 0
    var shareNum = 0
    var stReason: String? = null
    var isStickTop = 0
    var selfPub = 0
    var myCircleRole = 0
    var isBest = 0
    /**
     * Bit flags read by the has* properties and isMarry: 1 text, 2 pictures, 4 audio, 8 video, 16
     * link, 32 marry; for example, 10 means pictures plus video.
     */
    var type = 0
    var isOmRec = 0
    var cardType = 0
    var itemType = 0
    var text: String? = null
    var url: String? = null
    var scanNum = 0

    var timeInt: Int? = 0

    var videoPlayerManager: WhisperVideoListener? = null
    var eventFrom = ""
    var reportReason: String? = ""
    var tab = ""

    var collapsed = true

    var mScope = 1

    var marryInfo: MarryInfo? = null

    /**
     * Each picture URL gets the eywbig string resource appended, then the author's portrait gets
     * usmall appended. The portrait always comes last. The list is empty when there are neither
     * pictures nor a portrait.
     */
    override fun getImages(): MutableList<String> {
            val imageUrl: MutableList<String> = ArrayList()
            if (picUrl != null) {
                for (pic in picUrl!!) {
                    // AppContext.application must already be set, or this line throws.
                    imageUrl.add(pic.picUrl + AppContext.application!!.getString(R.string.eywbig))
                }
            }
            if (user != null && user?.userBase != null) {
                imageUrl.add(
                    user?.userBase!!.portraitUrl + AppContext.application!!.getString(
                        R.string.usmall
                    )
                )
            }
            return imageUrl
    }

    /**
     * 返回当前 item 已曝光百分比
     *
     * @param view 当前item view
     * @return 可见百分比
     */
    override fun getVisibilityPercents(view: View): Int {
        val percent: Int
        // Only video or marry posts report any visibility; every other post returns 0.
        if (!hasVideo && !isMarry()) {
            return 0
        }
        val rect = Rect()
        // Visibility is measured on the view the listener returns for this item. With no listener
        // or no view, the result is 0.
        var videoView = videoPlayerManager?.getVideoView(this, view)
        if (videoView != null){
            videoView.getLocalVisibleRect(rect)
            val height = videoView.height
            // If the top is clipped, with height 400 and top 100, the result is (400-100)*100/400
            // = 75. If the bottom is clipped, with bottom 200, the result is 200*100/400 = 50.
            if (rect.top > 0) {
                percent = (height - rect.top) * 100 / height
            } else if (1 <= rect.bottom && rect.bottom <= height) {
                percent = rect.bottom * 100 / height
            } else {
                percent = 0
            }
        }else{
            percent = 0
        }
        return percent
    }

    /**
     * Posts with the same cWhisperId are equal, even when their other fields differ. Two posts
     * with a null id are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CWhisper) {
            return cWhisperId == other.cWhisperId
        }
        return false
    }

    /**
     * Copies only the engagement counters and the follow flag from the fresher copy. All content
     * fields are left untouched.
     */
    fun update(cWhisper: CWhisper) {
        hasLiked = cWhisper.hasLiked
        likeNum = cWhisper.likeNum
        scanNum = cWhisper.scanNum
        replyNum = cWhisper.replyNum
        shareNum = cWhisper.shareNum

        var userFollow = user?.userFollow
        // If this post's user has no userFollow, the follow flag is not updated. If the other copy
        // lacks follow data, hasFollow is reset to 0.
        if (userFollow != null) {
            userFollow.hasFollow =
                if (cWhisper.user != null && cWhisper.user?.userFollow != null) cWhisper.user?.userFollow!!.hasFollow else 0
        }
    }

    fun getDurationString(): String {
        return TimeUtil.forDutationToMinute(videoMsDuration.toLong())
    }

    /**
     * Hashes the same id that equals compares, so hash-based collections stay consistent.
     */
    override fun hashCode(): Int {
        return cWhisperId?.hashCode() ?: 0
    }

    /**
     * recTime is passed to DateUtil.formatTimeAgo, and the result is suffixed with 推荐.
     */
    fun getRecTimeStr(): String {
        return DateUtil.formatTimeAgo(recTime) + "推荐"
    }

    override fun getShareInfoObject(): ShareInfo {
        // Throws if share was never set.
        return share!!
    }

    override fun canBeDownload(): Boolean {
        return false
    }

    override fun eventFrom(): String {
        return eventFrom
    }

    val hasText: Boolean
        get() = type and 1 > 0

    val hasPic: Boolean
        get() = type and 2 > 0

    val hasAudio: Boolean
        get() = type and 4 > 0

    val hasVideo: Boolean
        get() = type and 8 > 0

    val hasUrl: Boolean
        get() = type and 16 > 0

    fun isMarry(): Boolean {
        return type and 32 > 0
    }

    /**
     * Activation is forwarded to the listener's onWhisperClick.
     */
    override fun setActive(newActiveView: View, newActiveViewPosition: Int) {
        videoPlayerManager?.onWhisperClick(this, newActiveView, newActiveViewPosition)
    }

    override fun deactivate(currentView: View, position: Int) {
        // Deactivation is forwarded to the listener's onWhisperLongClick.
        videoPlayerManager?.onWhisperLongClick(this, currentView, position)
    }
}
