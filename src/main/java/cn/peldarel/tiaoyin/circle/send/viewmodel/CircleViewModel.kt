/*
 * Holds the draft of a circle post: the attached audio, video, picture or link, the target circle,
 * who can see it and the text. Callers fill these fields before building a payload.
 * createPostVideoData turns the video draft into a PostVideoData. resultLiveData gives observers
 * an Int result channel.
 */
package cn.peldarel.tiaoyin.circle.send.viewmodel

import androidx.lifecycle.ViewModel

import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.PostAudio
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import cn.peldarel.tiaoyin.common.post.bean.PostHyperLink
import cn.peldarel.tiaoyin.common.post.bean.PostPicture

import video.VideoInfo

class CircleViewModel : ViewModel() {

    companion object

    var  postAudio: PostAudio?=null
    var   video: VideoInfo?=null
    var   picture:PostPicture?=null
    var   hyperLink:PostHyperLink?=null


    var circle: Circle? = null
    var whoCanSee: WhoCanSee? = null
    var content = ""


    val resultLiveData = BBMutableLiveData<Int>()

    /**
     * Returns null when no video is set. content, circle and whoCanSee are read at call time, so
     * they must be set before calling.
     */
    fun createPostVideoData(): PostVideoData? {


        // A missing imagePath or localPath becomes an empty string rather than null in the
        // payload.
        return video?.let {
            val videoPath=it.videoPath
            val imagePath=it.imagePath?:""
            var time=it.time
            var size=it.size
            val localPath=it.localPath?:""
            val text=content

            // With no circle or no cId, the circle id falls back to 0L. For example, a null circle
            // gives cid = 0.
            var cid = circle?.cId?.toLong() ?: 0L


            // With no whoCanSee or no pub, 0 is passed as the visibility value.
            var getPub=whoCanSee?.pub?.toInt() ?:0


            PostVideoData(videoPath, size, time, 0, null, text, null, null, imagePath,localPath, null, null, null, 0, 0, cid, null, 1, getPub, it.extraList, )


        }
    }


}
