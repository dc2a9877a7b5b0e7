/*
 * Holds the draft of a circle post (text, target circle, visibility, attached audio, picture, link
 * or video) while it is being composed, and turns a video draft into a PostVideoData for sending.
 * Callers set the fields directly, and createPostVideoData reads them all at call time, so it
 * should run after the text, circle and visibility are filled in. uploadProgress carries integer
 * progress values to observers.
 */
package cn.peldarel.tianyin.circle.send.viewmodel

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.PostAudio
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import cn.peldarel.tiaoyin.common.post.bean.PostHyperLink
import cn.peldarel.tiaoyin.common.post.bean.PostPicture
import mediaupload.MediaUploadInfo

class CircleViewModel: ViewModel() {
    var content: String = ""
    var circle: Circle? = null
    var audio: PostAudio? = null
    var whoCanSee: WhoCanSee? = null
    var videoDraft: MediaUploadInfo? = null
    var picture: PostPicture? = null
    var hyperLink: PostHyperLink? = null

    val uploadProgress = BBMutableLiveData<Int>()

    /**
     * Returns null when there is no video draft. A missing key becomes an empty string, a missing
     * circle gives circle id 0 and a missing visibility gives pub 0. The photo list goes into a
     * new mutable list.
     */
    fun createPostVideoData(): PostVideoData? {
        val video = videoDraft ?: return null
        val localPath = video.localPath
        val videoKey = video.videoKey ?: ""
        val duration = video.videoMsDuration
        val localCover = video.localCover
        val coverKey = video.coverKey ?: ""
        val circleId = circle?.cId ?: 0L
        val pub = whoCanSee?.pub ?: 0
        // type is fixed at 1 for every video post built here.
        return PostVideoData(localPath, localCover, duration.toLong(), content = content, videoKey = videoKey, coverKey = coverKey
            , circleId = circleId, type = 1, pub = pub, photoList = video.photoList?.toMutableList())
    }

    companion object {
    }
}
