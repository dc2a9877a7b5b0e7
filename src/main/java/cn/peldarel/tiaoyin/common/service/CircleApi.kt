/*
 * Declares the Retrofit endpoints for circles, covering listing, detail, membership, moderation,
 * creation, following and profile updates. Each method returns an RxJava Observable. Most paths
 * are relative to the base URL under c/, with a few under cw/ and u/. Form POSTs send each
 * argument as a field, and Retrofit leaves out any field or query whose value is null.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CircleAddReplyData
import cn.peldarel.tiaoyin.common.bean.CircleBanList
import cn.peldarel.tiaoyin.common.bean.CircleDetailsResponse
import cn.peldarel.tiaoyin.common.bean.CircleListFlow
import cn.peldarel.tiaoyin.common.bean.CircleMemberList
import cn.peldarel.tiaoyin.common.bean.CircleSearchUser
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.PregUrl
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Observable

interface CircleApi {

    @GET("c/list")
    fun getCircleList(@QueryMap map: Map<String, String> = HashMap()): Observable<CircleListFlow>

    @GET("c/memberlist")
    fun getCircleMemberList(@Query("cId") cId: Long,
                            @Query("isOnlyAuth") isOnlyAuth: Int): Observable<CircleMemberList>

    /**
     * cWhisperId and banDuration default to 0 and cannot be null, so they are always sent, and the
     * server receives 0 whenever a caller leaves them out.
     */
    @FormUrlEncoded
    @POST("c/ban")
    fun ban(@Field("cId") cId: Long,
            @Field("cWhisperId") cWhisperId: Long = 0,
            @Field("yUId") yUId: String,
            @Field("type") type: Int,
            @Field("banDuration") banDuration: Int = 0): Observable<CommonData>

    @FormUrlEncoded
    @POST("c/delowner")
    fun deleteOwner(@Field("cId") cId: Long,
                    @Field("yUId") yUId: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("c/addowner")
    fun addOwner(@Field("cId") cId: Long,
                 @Field("yUId") yUId: String): Observable<CommonData>

    /**
     * Takes a MutableMap where the other list calls take a read-only Map; Retrofit only reads the
     * pairs and appends them to the query.
     */
    @GET("c/banuserlist")
    fun circleBanUserList(@Query("cId") cId: Long,
                          @QueryMap map: MutableMap<String, String> = HashMap()): Observable<CircleBanList>

    @GET("c/searchuser")
    fun searchCircleUser(@Query("keyword") keyword: String): Observable<CircleSearchUser>

    @GET("c/detail")
    fun getCircleDetails(@Query("cId") cId: Long): Observable<CircleDetailsResponse>

    @FormUrlEncoded
    @POST("c/create")
    fun createCircle(@Field("name") name: String,
                     @Field("avatar") avatar: String,
                     @Field("brief") brief: String,
                     @Field("reason") reason: String,
                     @Field("contact") contact: String): Observable<CommonData>

    /**
     * A form-encoded method needs at least one field, and addRec, which defaults to 0, is always
     * present.
     */
    @FormUrlEncoded
    @POST("c/reclist")
    fun getCircleReclist(@Field("addRec") addRec: Int = 0): Observable<CircleListFlow>

    @GET("cw/pregurl")
    fun getPregUrl(@Query("text") text: String): Observable<PregUrl>

    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
     * dropping any path the base URL carries, unlike the relative paths elsewhere; the FieldMap
     * adds more form fields after circleId and pub.
     */
    @FormUrlEncoded
    @POST("/cw/add")
    fun addCircleReply(@Field("circleId") circleId: Long,
                       @Field("pub") pub: Int,
                       @FieldMap map: Map<String, String>): Observable<CircleAddReplyData>

    @FormUrlEncoded
    @POST("c/follow")
    fun followCircle(@Field("cId") cId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("c/unfollow")
    fun unfollowCircle(@Field("cId") cId: Long): Observable<CommonData>

    /**
     * A null yUId is left out of the query, while pageSize is always sent and is 10 unless the
     * caller gives another value.
     */
    @GET("u/followcirclelist")
    fun getFollowCircleList(@Query("yUId") yUId: String? = null,
                            @Query("pageSize") pageSize: Int = 10,
                            @QueryMap map: Map<String, String> = HashMap()): Observable<CircleListFlow>

    /**
     * Only the non-null values among avatar, name and brief go into the form body, so a caller can
     * change just one of them while cId is always sent.
     */
    @FormUrlEncoded
    @POST("c/update")
    fun updateCircleInfo(@Field("cId") cId: Long,
                         @Field("avatar") avatar: String? = null,
                         @Field("name") name: String? = null,
                         @Field("brief") brief: String? = null): Observable<CommonData>

}
