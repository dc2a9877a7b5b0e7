/*
 * Declares the Retrofit endpoints for live rooms: room lists and creation, song lists and the play
 * queue with chorus, the livepk and livesub request flows, gift ranks and logs, and the gallarex
 * draw. Each method builds one request from its annotations and returns a cold RxJava 2
 * Observable, so nothing is sent until a caller subscribes, and each new subscription sends the
 * request again. Form posts carry their arguments as url-encoded fields and GETs as query
 * parameters, while the optional maps add extra pairs. Paths beginning with "/" resolve from the
 * host root, and the others are appended to the base URL's path.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.GallarexDraw
import cn.peldarel.tiaoyin.common.bean.GallarexInfo
import cn.peldarel.tiaoyin.common.bean.GallarexUserRankData
import cn.peldarel.tiaoyin.common.bean.FateboxlLogData
import cn.peldarel.tiaoyin.common.bean.KtvSongtoplistData
import cn.peldarel.tiaoyin.common.bean.LiveReadyInfo
import cn.peldarel.tiaoyin.common.bean.LuckyEventInfo
import cn.peldarel.tiaoyin.common.bean.NextSong
import cn.peldarel.tiaoyin.common.bean.WishWeekInfo
import cn.peldarel.tiaoyin.common.bean.live.GiftRankListFlow
import cn.peldarel.tiaoyin.common.bean.live.HomeLiveRoomList
import cn.peldarel.tiaoyin.common.bean.live.LiveJoinData
import cn.peldarel.tiaoyin.common.bean.live.LogListData
import cn.peldarel.tiaoyin.common.bean.live.RecRoomListData
import cn.peldarel.tiaoyin.common.bean.live.SzroomResponse
import cn.peldarel.tiaoyin.common.bean.live.ZpkDonatelist
import cn.peldarel.tiaoyin.common.bean.live.ZpkList
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation from these annotations. A Kotlin default argument is filled
 * in before the call reaches Retrofit, so every default below is sent as a real value, not
 * omitted.
 */
interface LiveService {
    @FormUrlEncoded
    @POST("zfm/szswitch")
    fun switchSz(@Field("zId") zId: Long, @Field("bolOpenSZ") bolOpenSZ: Int): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/myplaylist")
    fun getMyPlaylist(@Field("zId") zId: Long): io.reactivex.Observable<KtvSongtoplistData>

    @FormUrlEncoded
    @POST("zfmktv/chorusapply")
    fun applyChorus(@Field("zId") zId: Long, @Field("playId") playId: Long): io.reactivex.Observable<CommonData>

    /**
     * tagType is always sent. other adds any extra form pairs, and with the default empty map the
     * body holds only tagType.
     */
    @FormUrlEncoded
    @POST("zfm/taglist")
    fun getTagList(@Field("tagType") tagType: Int, @FieldMap other: Map<String, String> = HashMap()): io.reactivex.Observable<HomeLiveRoomList>

    @FormUrlEncoded
    @POST("zfmktv/chorusswitch")
    fun switchChorus(@Field("zId") zId: Long, @Field("status") status: Int): io.reactivex.Observable<CommonData>

    /**
     * This and getSongTopListWithParams post to the same path. The WithParams form also sends
     * every pair of other next to zId and topId, and the playlist, myplaylist and mycollectlist
     * calls come in the same plain and WithParams pairs.
     */
    @FormUrlEncoded
    @POST("zfmktv/songtoplist")
    fun getSongTopList(@Field("zId") zId: Long, @Field("topId") topId: String): io.reactivex.Observable<KtvSongtoplistData>

    @FormUrlEncoded
    @POST("zfmktv/songtoplist")
    fun getSongTopListWithParams(@Field("zId") zId: Long, @Field("topId") topId: String, @FieldMap other: Map<String, String>): io.reactivex.Observable<KtvSongtoplistData>

    @FormUrlEncoded
    @POST("zfm/change")
    fun changeCover(@Field("zId") zId: Long, @Field("coverPicKey") coverPicKey: String): io.reactivex.Observable<HomeLiveRoomList>

    /**
     * The leading "/" resolves this path against the host root and drops any path in the base URL,
     * unlike the zfm and zfmktv paths, which stay under it.
     */
    @FormUrlEncoded
    @POST("/livepk/donatelist")
    fun getPkDonateList(@Field("zId") zId: Long, @Field("pkId") pkId: Long): io.reactivex.Observable<ZpkDonatelist>

    @FormUrlEncoded
    @POST("/livesub/over")
    fun overLiveSub(@Field("szId") szId: Long): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/playlist")
    fun getPlaylist(@Field("zId") zId: Long): io.reactivex.Observable<KtvSongtoplistData>

    @FormUrlEncoded
    @POST("zfmktv/playlist")
    fun getPlaylistWithParams(@Field("zId") zId: Long, @FieldMap other: Map<String, String>): io.reactivex.Observable<KtvSongtoplistData>

    /**
     * The default roomType of 0 is still sent as roomType=0.
     */
    @GET("zfm/ready")
    fun getLiveReadyInfo(@Query("roomType") roomType: Int = 0): io.reactivex.Observable<LiveReadyInfo>

    @FormUrlEncoded
    @POST("zfmktv/chorusdown")
    fun stopChorus(@Field("zId") zId: Long): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/pause")
    fun pausePlay(@Field("zId") zId: Long, @Field("playId") playId: Long, @Field("type") type: Int): io.reactivex.Observable<CommonData>

    /**
     * The livesub calls are keyed differently: create, reject and over take szId, while apply and
     * cancel take the room's zId.
     */
    @FormUrlEncoded
    @POST("/livesub/create")
    fun createLiveSub(@Field("szId") szId: Long): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/nextsong")
    fun getNextSong(@Field("zId") zId: Long, @Field("playId") playId: Long): io.reactivex.Observable<NextSong>

    /**
     * The four giftrank calls (u, zfmparty, zfmktv and zfm) share this signature and response type
     * and differ only in path. type and yUId are always sent, and other adds query pairs.
     */
    @GET("u/giftrank")
    fun getUserGiftRank(@Query("type") type: Int, @Query("yUId") yUId: String, @QueryMap other: Map<String, String> = HashMap()): io.reactivex.Observable<GiftRankListFlow>

    @FormUrlEncoded
    @POST("zfmktv/mycollectlist")
    fun getMyCollectListWithParams(@Field("zId") zId: Long, @FieldMap other: Map<String, String>): io.reactivex.Observable<KtvSongtoplistData>

    @FormUrlEncoded
    @POST("zfmktv/upscore")
    fun upScore(@Field("zId") zId: Long, @Field("playId") playId: Long, @Field("score") score: Int): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/searchsong")
    fun searchSong(@Field("keyword") keyword: String): io.reactivex.Observable<KtvSongtoplistData>

    /**
     * The only parameter is the field map, so with the default empty map the POST body carries no
     * fields at all.
     */
    @FormUrlEncoded
    @POST("/livepk/list")
    fun getZpkList(@FieldMap map: Map<String, String> = HashMap()): io.reactivex.Observable<ZpkList>

    /**
     * zId is always a query parameter, and map adds further query pairs.
     */
    @GET("zfm/giftlog")
    fun getGiftLog(@Query("zId") zId: Long, @QueryMap map: Map<String, String> = HashMap()): io.reactivex.Observable<LogListData>

    /**
     * Like getZpkList, this posts only the pairs in other, and with the default map it posts none.
     */
    @FormUrlEncoded
    @POST("zfm/hotlist")
    fun getHotList(@FieldMap other: Map<String, String> = HashMap()): io.reactivex.Observable<HomeLiveRoomList>

    @FormUrlEncoded
    @POST("zfmktv/addsong")
    fun addSong(@Field("zId") zId: Long, @Field("songId") songId: String): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/delsong")
    fun deleteSong(@Field("zId") zId: Long, @Field("playId") playId: Long): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/setsongtop")
    fun setSongTop(@Field("zId") zId: Long, @Field("playId") playId: Long): io.reactivex.Observable<CommonData>

    /**
     * yUId is nullable. When it is null, Retrofit leaves the field out of the body rather than
     * sending an empty value, and type is always sent.
     */
    @FormUrlEncoded
    @POST("/livepk/apply")
    fun applyPk(@Field("type") type: Int, @Field("yUId") yUId: String?): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/mycollectlist")
    fun getMyCollectList(@Field("zId") zId: Long): io.reactivex.Observable<KtvSongtoplistData>

    @FormUrlEncoded
    @POST("zfmktv/changesonglist")
    fun changeSongList(@Field("zId") zId: Long): io.reactivex.Observable<KtvSongtoplistData>

    @FormUrlEncoded
    @POST("zfmktv/songcollect")
    fun collectSong(@Field("zId") zId: Long, @Field("songId") songId: String, @Field("type") type: Int): io.reactivex.Observable<CommonData>


    @GET("/zg/gallarex/myrecord")
    fun getMyGallarexRecord(): io.reactivex.Observable<FateboxlLogData>

    @GET("zfmparty/giftrank")
    fun getLivePartyRank(@Query("type") type: Int, @Query("yUId") yUId: String, @QueryMap other: Map<String, String> = HashMap()): io.reactivex.Observable<GiftRankListFlow>

    /**
     * This sends the room's zId and szType. The sub-room's own szId is what create, reject and
     * over then take.
     */
    @FormUrlEncoded
    @POST("/livesub/apply")
    fun applyLiveSub(@Field("zId") zId: Long, @Field("szType") szType: Int): io.reactivex.Observable<CommonData>

    /**
     * accept, reject, cancel and over all identify the livepk request by pkId alone and return
     * CommonData.
     */
    @FormUrlEncoded
    @POST("/livepk/accept")
    fun acceptPk(@Field("pkId") pkId: Long): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/myplaylist")
    fun getMyPlaylistWithParams(@Field("zId") zId: Long, @FieldMap other: Map<String, String>): io.reactivex.Observable<KtvSongtoplistData>

    @FormUrlEncoded
    @POST("/livepk/reject")
    fun rejectPk(@Field("pkId") pkId: Long): io.reactivex.Observable<CommonData>

    /**
     * This overload sends no type query. The one below adds it.
     */
    @GET("/zg/gallarex/userrank")
    fun getGallarexUserRank(): io.reactivex.Observable<GallarexUserRankData>

    /**
     * The same rank by board: type 1 is the high board, 0 the normal one.
     */
    @GET("/zg/gallarex/userrank")
    fun getGallarexUserRank(@Query("type") type: Int): io.reactivex.Observable<GallarexUserRankData>

    @GET("zfm/followlist")
    fun getFollowLiveRoomList(@QueryMap other: Map<String, String> = HashMap()): io.reactivex.Observable<HomeLiveRoomList>

    /**
     * Both tab and refreshNum are required here, with no defaults and no extra map.
     */
    @GET("zfm/recroomlist")
    fun getRecRoomList(@Query("tab") tab: String, @Query("refreshNum") refreshNum: Int): io.reactivex.Observable<RecRoomListData>

    @GET("zfmktv/giftrank")
    fun getZfmktvGiftRank(@Query("type") type: Int, @Query("yUId") yUId: String, @QueryMap other: Map<String, String> = HashMap()): io.reactivex.Observable<GiftRankListFlow>

    @FormUrlEncoded
    @POST("/livepk/over")
    fun overPk(@Field("pkId") pkId: Long): io.reactivex.Observable<CommonData>

    @GET("zfm/giftrank")
    fun getLiveRoomRank(@Query("type") type: Int, @Query("yUId") yUId: String, @QueryMap other: Map<String, String> = HashMap()): io.reactivex.Observable<GiftRankListFlow>

    @GET("zfm/poke")
    fun sendPoke(@Query("zId") zId: Long, @Query("giftId") giftId: Int): io.reactivex.Observable<CommonData>

    /**
     * Gift rank for one song keyed by wId, on the w path rather than under zfm, with the same
     * GiftRankListFlow response as the room ranks.
     */
    @GET("w/donaterank")
    fun getSongGiftRank(@Query("wId") wId: Long, @QueryMap other: Map<String, String> = HashMap()): io.reactivex.Observable<GiftRankListFlow>

    /**
     * Example: createLive(1, "t") sends roomType=1, title=t, bolNotifyFans=0, and coverPicKey and
     * tagName with empty values. bgPicKey and bgSvgaKey stay null and are left out, and the empty
     * other adds nothing. The response is LiveJoinData, not CommonData.
     */
    @FormUrlEncoded
    @POST("zfm/create")
    fun createLive(@Field("roomType") roomType: Int, @Field("title") title: String, @Field("coverPicKey") coverPicKey: String = "", @Field("bolNotifyFans") bolNotifyFans: Int = 0, @Field("bgPicKey") bgPicKey: String? = null, @Field("tagName") tagName: String = "",@Field("bgSvgaKey") bgSvgaKey: String? = null, @FieldMap other: Map<String, String> = HashMap()): io.reactivex.Observable<LiveJoinData>

    @FormUrlEncoded
    @POST("/livepk/cancel")
    fun cancelPk(@Field("pkId") pkId: Long): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("/livesub/reject")
    fun rejectLiveSub(@Field("szId") szId: Long): io.reactivex.Observable<CommonData>


    /**
     * This differs from the other livesub calls: it takes zId, not szId, and returns
     * SzroomResponse instead of CommonData.
     */
    @FormUrlEncoded
    @POST("/livesub/cancel")
    fun cancelLiveSub(@Field("zId") zId: Long): io.reactivex.Observable<SzroomResponse>

    /**
     * This uses the same path as getMyGallarexRecord but also sends the entries of other. other has
     * no default, so every caller must pass a map, which may be empty.
     */
    @GET("/zg/gallarex/myrecord")
    fun getGallarexRecord(@QueryMap other: Map<String, String>): io.reactivex.Observable<FateboxlLogData>

    @FormUrlEncoded
    @POST("zfm/tonetest")
    fun testTone(@Field("voiceKey") voiceKey: String): io.reactivex.Observable<CommonData>

    /**
     * This GET takes no parameters, so the response depends only on the request itself and
     * whatever the shared client adds.
     */
    @GET("/zg/luckyevent/info")
    fun getLuckyEventInfo(): io.reactivex.Observable<LuckyEventInfo>

    /** The week's wish list of a room's host (yUId). The path is a guess: the tree names none. */
    @GET("/zg/wish/weekinfo")
    fun getWeekInfo(@Query("zId") zId: Long, @Query("yUId") yUId: String): io.reactivex.Observable<WishWeekInfo>

    @GET("/zg/gallarex/info")
    fun getGallarexInfo(@Query("zId") zId: Long): io.reactivex.Observable<GallarexInfo>

    /**
     * drawGallarex posts zId and drawType and returns GallarexDraw. getGallarexInfo above reads
     * the same room's state by zId as a GET.
     */
    @FormUrlEncoded
    @POST("/zg/gallarex/draw")
    fun drawGallarex(@Field("zId") zId: Long, @Field("drawType") drawType: Int): io.reactivex.Observable<GallarexDraw>


}
