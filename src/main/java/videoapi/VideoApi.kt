/*
 * Retrofit declarations for video-feed server calls, each returning an RxJava Observable of the
 * parsed response. Most endpoints send form-encoded POST fields. The follow list instead sends its
 * map as URL query parameters.
 */
package videoapi

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.VideoTopicData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.video.bean.SubTitle
import cn.peldarel.tiaoyin.video.bean.VideoConf
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface VideoApi {

    @POST("/w/dislike")
    @FormUrlEncoded
    fun dislikeWhisper(
        @Field("wId") wId: Long,
        @Field("identification") identification: String
    ): Observable<CommonData>

    @POST("/w/shield")
    @FormUrlEncoded
    fun shieldWhisper(@Field("wId") wId: Long): Observable<CommonData>

    @POST("/w/nextsubtitle")
    @FormUrlEncoded
    fun getNextSubTitle(
        @Field("subtitleTopicId") subtitleTopicId: Int,
        @Field("subtitleId") subtitleId: Int
    ): Observable<SubTitle>

    @POST("/w/addconf")
    @FormUrlEncoded
    fun addVideoConf(@Field("uId") uId: String): Observable<VideoConf>

    /**
     * The extra map entries are sent as additional form fields beside type; the empty default adds
     * none.
     */
    @POST("/w/topiclist")
    @FormUrlEncoded
    fun getVideoTopicList(
        @Field("type") type: Int,
        @FieldMap other: Map<String, String> = HashMap()
    ): Observable<VideoTopicData>

    /**
     * Not form-encoded: each map entry becomes a query parameter on the POST URL.
     */
    @POST("/w/followlist")
    fun followVideoList(@QueryMap map: Map<String, String> = HashMap()): Observable<WhisperListFlow>
}
