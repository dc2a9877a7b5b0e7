/*
 * Declares Retrofit endpoints under the splay paths that return RxJava Observables: topictag reads
 * tags for a topic through a query string, while upload and next post form fields keyed by a song
 * id and both return SongInfoData.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.SongInfoData
import cn.peldarel.tiaoyin.common.bean.SongTopictag

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SplayService {


    /**
     * topicId goes in the URL query and defaults to 0.
     */
    @GET("/splay/topictag")
    fun topictag(
        @Query("topicId") topicId: Int = 0

    ): Observable<SongTopictag>

    @FormUrlEncoded
    @POST("/splay/upload")
    fun upload(
        @Field("sId") sId: Int,
        @Field("mSheetFirstLyric") mSheetFirstLyric: String,
        @Field("mSheetSecondLyric") mSheetSecondLyric: String,
        @Field("singVoiceKey") singVoiceKey: String,
        @Field("singMsDuration") singMsDuration: Int
    ): Observable<SongInfoData>

    @FormUrlEncoded
    @POST("/splay/next")
    fun next(
        @Field("sId") sId: Int
    ): Observable<SongInfoData>

}
