package videoapi

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.VideoTopicData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.video.bean.SubTitle
import cn.peldarel.tiaoyin.video.bean.VideoConf
import em.c_2
import em.d_2
import em.e_2
import em.o_2
import em.u_2

interface VideoApi {

    @o_2("/w/dislike")
    @e_2
    fun dislikeWhisper(
        @c_2("wId") wId: Long,
        @c_2("identification") identification: String
    ): io.reactivex.o_2<CommonData>

    @o_2("/w/shield")
    @e_2
    fun shieldWhisper(@c_2("wId") wId: Long): io.reactivex.o_2<CommonData>

    @o_2("/w/nextsubtitle")
    @e_2
    fun getNextSubTitle(
        @c_2("subtitleTopicId") subtitleTopicId: Int,
        @c_2("subtitleId") subtitleId: Int
    ): io.reactivex.o_2<SubTitle>

    @o_2("/w/addconf")
    @e_2
    fun addVideoConf(@c_2("uId") uId: String): io.reactivex.o_2<VideoConf>

    /**
     * type is a required named field; anything extra goes in other, which defaults to empty.
     */
    @o_2("/w/topiclist")
    @e_2
    fun getVideoTopicList(
        @c_2("type") type: Int,
        @d_2 other: Map<String, String> = HashMap()
    ): io.reactivex.o_2<VideoTopicData>

    /**
     * Takes all of its parameters as one map, empty by default, rather than as named fields.
     */
    @o_2("/w/followlist")
    fun followVideoList(@u_2 map: Map<String, String> = HashMap()): io.reactivex.o_2<WhisperListFlow>
}
