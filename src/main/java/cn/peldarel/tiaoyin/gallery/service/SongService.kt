/*
 * Declares Retrofit song endpoints: a tag-based list, keyword search, two calls that post a song
 * id, two tag lists and a text upload. Each call returns an RxJava Observable of the parsed
 * response, and no request is sent until it is subscribed.
 */
package cn.peldarel.tiaoyin.gallery.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.SongInfoData
import cn.peldarel.tiaoyin.common.bean.SongInfoListData
import cn.peldarel.tiaoyin.common.bean.SongTagListData
import cn.peldarel.tiaoyin.common.bean.SongTagListData2

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SongService {
    /**
     * The POST calls send form-encoded bodies. Here tagId defaults to 1, and every entry of other
     * is added as an extra form field; the default map is empty.
     */
    @FormUrlEncoded
    @POST("/song/reclist2")
    fun reclist(
        @Field("tagId") tagId: Int = 1,
        @FieldMap other: Map<String, String>? = HashMap()
    ): Observable<SongInfoListData>


    /**
     * The type field defaults to 1 and keyword has no default, so callers must always pass it.
     */
    @FormUrlEncoded
    @POST("/song/search")
    fun search(
        @Field("type") type: Int = 1,
        @Field("keyword") keyword: String,
        @FieldMap other: Map<String, String>? = HashMap()
    ): Observable<SongInfoListData>

    @FormUrlEncoded
    @POST("/song/next")
    fun next(
        @Field("sId") sId: Int
    ): Observable<SongInfoData>


    @FormUrlEncoded
    @POST("/song/listen")
    fun listen(
        @Field("sId") sId: Int
    ): Observable<SongInfoData>

    /**
     * The two GET calls take no parameters and differ only in path and response type.
     */
    @GET("/song/taglist")
    fun taglist(): Observable<SongTagListData>

    @GET("/song/taglist2")
    fun taglist2(): Observable<SongTagListData2>

    @FormUrlEncoded
    @POST("/song/upload")
    fun upload(
        @Field("songName") songName: String,
        @Field("singerName") singerName: String,
        @Field("firstLyric") firstLyric: String
    ): Observable<CommonData>

}
