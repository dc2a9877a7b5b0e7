/*
 * Declares Retrofit endpoints for songs: tag and topic lists, recommendation and guess lists,
 * search with suggestions and hot terms, next-song lookup, upload, error reports and invitations.
 * Each call returns a cold Observable that sends its request on subscription. Optional maps pass
 * extra query or form pairs. Every path here starts with "/", so each one resolves against the
 * host root rather than under the base URL's path.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.HotSearchListData
import cn.peldarel.tiaoyin.common.bean.InviteListData
import cn.peldarel.tiaoyin.common.bean.SearchResultFlow
import cn.peldarel.tiaoyin.common.bean.SongInfoData
import cn.peldarel.tiaoyin.common.bean.SongInfoListData
import cn.peldarel.tiaoyin.common.bean.SongTagListData2
import cn.peldarel.tiaoyin.common.bean.SongTagListData3
import cn.peldarel.tiaoyin.common.bean.SongTopictag
import cn.peldarel.tiaoyin.common.bean.SugListData

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SongService {
    @GET("/song/guessyoulike")
    fun getGuessYouLike(@QueryMap other: Map<String, String> = HashMap()): Observable<SongInfoListData>

    @GET("/splay/taglist")
    fun getSplayTagList(): Observable<SongTagListData2>

    /**
     * from defaults to 0, and that value is still sent as from=0.
     */
    @GET("/song/taglist2")
    fun getSongTagList2(@Query("from") from: Int = 0): Observable<SongTagListData2>

    @GET("/song/taglist3")
    fun getSongTagList3(): Observable<SongTagListData3>

    @GET("/song/topictag")
    fun getSongTopicTag(): Observable<SongTopictag>

    @FormUrlEncoded
    @POST("/song/searchsug")
    fun getSearchSuggestions(@Field("keyword") keyword: String): Observable<SugListData>

    /**
     * This is a POST with no form encoding and no parameters, so the request carries no fields.
     */
    @POST("/song/hotsearch")
    fun getHotSearchList(): Observable<HotSearchListData>

    /**
     * Here tagId defaults to 0, while getRecSongList below defaults both tagId and topicId to 1. A
     * bare call to getRecSongList therefore sends tagId=1 and topicId=1.
     */
    @FormUrlEncoded
    @POST("/song/songlist")
    fun getSongList(@Field("tagId") tagId: Long = 0L, @FieldMap other: Map<String, String> = HashMap()): Observable<SongInfoListData>

    @FormUrlEncoded
    @POST("/song/reclist2")
    fun getRecSongList(@Field("tagId") tagId: Long = 1L, @Field("topicId") topicId : Int = 1, @FieldMap other: Map<String, String> = HashMap()): Observable<SongInfoListData>

    /**
     * mode and chorusId default to 0 and are sent as such. Only sId must be given.
     */
    @FormUrlEncoded
    @POST("/song/next")
    fun getNextSongInfo(@Field("sId") sId: Long, @Field("mode") mode: Int = 0, @Field("chorusId") chorusId: Long = 0): Observable<SongInfoData>

    /**
     * interestTag is nullable. A null leaves that field out, while the four strings are always
     * sent.
     */
    @FormUrlEncoded
    @POST("/song/upload")
    fun uploadSong(
        @Field("songName") songName: String, @Field("singerName") singerName: String,
        @Field("firstLyric") firstLyric: String, @Field("secondLyric") secondLyric: String,
        @Field("interestTag") interestTag: Int?
    ): Observable<SongInfoData>

    @FormUrlEncoded
    @POST("/song/searchbysong")
    fun searchBySong(@Field("name") name: String, @FieldMap other: Map<String, String> = HashMap()): Observable<SongInfoListData>

    /**
     * searchSplay and searchSong both default type to 1 and return SearchResultFlow, but they post
     * to different paths.
     */
    @FormUrlEncoded
    @POST("/splay/search")
    fun searchSplay(@Field("type") type: Int = 1, @Field("keyword") keyword: String, @FieldMap other: Map<String, String> = HashMap()): Observable<SearchResultFlow>

    /**
     * isSearchUser has no default and must be passed, under the Kotlin name searchUser.
     * isHotSearch defaults to 0, and other adds extra form pairs.
     */
    @FormUrlEncoded
    @POST("/song/search")
    fun searchSong(@Field("type") type: Int = 1, @Field("keyword") keyword: String, @Field("isSearchUser") searchUser: Int, @Field("isHotSearch")isHotSearch: Int = 0, @FieldMap other: Map<String, String> = HashMap()): Observable<SearchResultFlow>

    @FormUrlEncoded
    @POST("/song/error")
    fun reportSongError(@Field("sId") sId: Long, @Field("type") type: Int, @FieldMap other: Map<String, String> = HashMap()): Observable<CommonData>

    /**
     * sId and type are required, and other adds further form pairs to the list request.
     */
    @FormUrlEncoded
    @POST("/w/invitelist")
    fun getInviteList(@Field("sId") sId: Long, @Field("type") type: Int, @FieldMap other: Map<String, String> = HashMap()): Observable<InviteListData>

    /**
     * All three fields are required. The invited user goes as yUId, and inviteType is sent as
     * given.
     */
    @FormUrlEncoded
    @POST("/w/invite")
    fun inviteUser(@Field("sId") sId: Long, @Field("yUId") yUId: String, @Field("inviteType") inviteType: Int): Observable<CommonData>

}
