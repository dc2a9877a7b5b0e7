/*
 * Holds the state shared by the posting steps of one activity: flow type and origin, post data and
 * text, media selections, volumes and the server config. The live values start with usable
 * defaults: empty image lists, volumes of 0.8 and 0.2, and a selected index of -1 meaning none.
 * Companion getters expose the type and origin codes that the activity compares against.
 */
package cn.peldarel.tiaoyin.video.post

import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.ViewModel
import app.context.AppContext
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WDescContent
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.VideoConf
import cn.peldarel.tiaoyin.video.view.decals.DecalsDescription

class PostVideoModel : ViewModel() {
    /**
     * The activity skips the audio recording step when this equals the default 0, and shows it for
     * any other value.
     */
    var type = DEFAULT_TYPE

    /**
     * The activity compares this with getAddPageFrom to set videoData.addSource to 1, and with 3
     * to return a result when backing out of step 0.
     */
    var pageFrom = DEFAULT_PAGE_FROM

    var videoData = PostVideoData()
    var title = ""
    var description = ""
    val tags: MutableList<String> = mutableListOf()

    var sourcePath = ""

    var backgroundDrawable: ColorDrawable
    val localImageArray: BBMutableLiveData<ArrayList<String>>

    val imageArrayLive: BBMutableLiveData<MutableList<String>>

    val videoVolumeLive = BBMutableLiveData<Float>()
    val musicVolumeLive = BBMutableLiveData<Float>()

    val selectedIndexLive = BBMutableLiveData<Int>()

    val upVoiceData = BBMutableLiveData<UpVoiceData>()

    var songInfo: SongInfo? = null
    var localVoiceData: LocalVoiceData? = null

    var coverPath = ""

    var musicName = ""

    var autoSave = false

    var videoConf: VideoConf? = null

    /**
     * AppContext.application must be set before the model is created, or the !! throws.
     */
    init {
        val defaultColor = AppContext.application!!.resources
            .getColor(R.color.post_video_bg1)
        backgroundDrawable = ColorDrawable(defaultColor)
        localImageArray = BBMutableLiveData()
        // This field is set through postValue, while the other live fields are assigned through
        // value.
        localImageArray.postValue(arrayListOf())
        imageArrayLive = BBMutableLiveData()
        imageArrayLive.value = mutableListOf()
        videoVolumeLive.value = 0.8f
        musicVolumeLive.value = 0.2f
        selectedIndexLive.value = -1
    }

    var wDescList: List<WDescContent>? = null

    var currentStep: Int = 0

    var decalsList: List<DecalsDescription>? = null

    var imageList: MutableList<PhotoWallItemData>? = null

    /**
     * These are the codes stored in type and pageFrom: type 0 default and 1 second, origin 0
     * default, 1 add and 2 other.
     */
    companion object {
        private val DEFAULT_PAGE_FROM = 0
        private val DEFAULT_TYPE = 0
        private val SECOND_TYPE = 1

        private val ADD_PAGE_FROM = 1
        private val OTHER_PAGE_FROM = 2

        fun getDefaultType(): Int {
            return DEFAULT_TYPE
        }

        fun getSecondType(): Int {
            return SECOND_TYPE
        }

        fun getDefaultPageFrom(): Int {
            return DEFAULT_PAGE_FROM
        }

        fun getAddPageFrom(): Int {
            return ADD_PAGE_FROM
        }

        fun getOtherPageFrom(): Int {
            return OTHER_PAGE_FROM
        }
    }
}
