/*
 * Holds one video post draft: local file paths, text, topics, circle data and the keys that
 * uploads return. Each new instance takes a fresh video draft key from DraftManager. isReady
 * checks the upload keys to decide whether every required key is present. Upload status and
 * progress sit in observable fields that UI bindings can watch.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import androidx.databinding.ObservableField
import draft.DraftManager

@Keep
data class PostVideoData(var localPath: String? = "",
                         //视频封面
                         var localCoverPic: String? = null, var duration: Long = 0L,
                         //视频添加方式
                         var addSource: Int = 0, var abstract: String = "",
                         var content: String = "", var topicIdStr: String = "0",
                         var tagList: MutableList<VideoTopic> = ArrayList(), var videoKey: String = "", var coverKey: String = "",
                         var wDescContent: MutableList<WDescContent>? = null,
                         var localFirstFramePath: String? = "",
                         var localFirstFrameKey: String? = "",
                         var firstFrameWidth: Int = 0,
                         var firstFrameHeight: Int = 0,
                         val circleId: Long = 0,
                         /**
                          * 圈子视频添加的自定义地点 *
                          */
                         val location: String? = null,
                         //视频类型  视频圈还是广场
                         val type: Int = 0,
                         val pub: Int = 0,
                         //图片数组 非必要字段
                         var photoList: MutableList<String>? = null) :
    BaseDraftData() {

    /**
     * Runs on every construction, including copy(), so each copy gets its own new draft key
     * instead of sharing the original's.
     */
    init {
        draftKey = DraftManager.newVideoDraftKey()
    }

    /**
     * Needs videoKey first, then a first-frame key only for TYPE_VIDEO, then coverKey; e.g. a
     * TYPE_CIRCLE_VIDEO with video and cover keys but no first-frame key returns true.
     */
    fun isReady(): Boolean {
        if (videoKey.isEmpty()) {
            return false
        }
        if (localFirstFrameKey.isNullOrEmpty() && type == TYPE_VIDEO) {
            return false
        }
        if (coverKey.isNotEmpty()) {
            return true
        }
        return false
    }

    @Transient
    var uploadStatus: ObservableField<Int> = ObservableField(0)

    @Transient
    var progress: ObservableField<Int> = ObservableField(0)

    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_CIRCLE_VIDEO = 1
    }
}
