/*
 * Retrofit interface that posts a form-encoded whisper to /w/add and returns an RxJava Observable
 * of WhisperResponseData.
 */
package cn.peldarel.tiaoyin.square.post.service

import cn.peldarel.tiaoyin.common.bean.WhisperResponseData

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PostService {
    /**
     * content and picKey have no defaults and must be passed; every other field is sent as 0 or an
     * empty string unless set.
     */
    @FormUrlEncoded
    @POST("/w/add")
    fun add(
        @Field("content") content: String,
        @Field("wType") wType: Int = 0,
        @Field("picKey") picKey: String,
        @Field("voiceKey") voiceKey: String = "",
        @Field("voiceLen") voiceLen: Int = 0,
        @Field("hidePosition") hidePosition: Int = 0,
        @Field("hide") hide: Int = 0,
        @Field("topicId") topicId: Int = 0
    ): Observable<WhisperResponseData>
}
