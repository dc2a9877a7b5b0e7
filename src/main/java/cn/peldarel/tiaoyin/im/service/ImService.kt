/*
 * Declares the Retrofit HTTP endpoints for chat messages, invitations and customer service, each
 * returning an RxJava Observable of the parsed response. Form-encoded POST methods send each
 * annotated argument as a form field, while sync and msg put their map entries into the query
 * string. Kotlin fills in any omitted default arguments at the call site before the Retrofit proxy
 * runs, so the server receives those default values. send and send2 take nearly the same fields
 * but differ in their localMId default and their response type.
 */
package cn.peldarel.tiaoyin.im.service

import cn.peldarel.tiaoyin.common.bean.ChatData
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.im.bean.ChatAll
import cn.peldarel.tiaoyin.im.bean.MsgListAll

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ImService {
    // 获取聊天消息列表
    @FormUrlEncoded
    @POST("/im/chatmsglist")
    fun chatMsgList(@Field("lastCMId") lastCMId: String = "",
                    @Field("yUId") yUId: String): Observable<MsgListAll>
    //聊天消息增量同步
    @GET("/im/sync")
    fun sync(@QueryMap map: Map<String, String>? = HashMap()):Observable<ChatAll>

    //获取IM聊天消息
    @GET("/im/msg")
    fun msg(@QueryMap map: Map<String, String>? = HashMap()): Observable<ChatAll>

    //发送聊天消息
    @FormUrlEncoded
    @POST("/im/send")
    fun send(@Field("yUId") yUId: String,
             @Field("localMId") localMId: Int = (System.currentTimeMillis() / 1000).toInt(),
             @Field("content") content: String,
             @Field("duration") duration: Int?,
             @Field("mType") mType: Int = 1,
             @Field("width") width: Int?,
             @Field("height") height: Int?,
             @Field("goodsId") goodsId: String?,
             @Field("wId") wId: Long? = 0): Observable<ChatAll>


    //发送聊天消息
    @FormUrlEncoded
    @POST("/im/send2")
    fun send2(@Field("yUId") yUId: String,
              @Field("localMId") localMId: Long = 0,
              @Field("content") content: String,
              @Field("duration") duration: Int?,
              @Field("mType") mType: Int = 1,
              @Field("width") width: Int?,
              @Field("height") height: Int?,
              @Field("wId") wId: Long? = 0): Observable<ChatData>

    //删除聊天消息
    @FormUrlEncoded
    @POST("/im/delmsg")
    fun delmsg(@Field("mId") mId: Long): Observable<CommonData>

    //清空聊天消息
    @FormUrlEncoded
    @POST("/im/clearchatmsg")
    fun clearchat(@Field("yUId") yUId: String): Observable<CommonData>

    //召回聊天消息
    @FormUrlEncoded
    @POST("/im/recallmsg")
    fun recallmsg(@Field("mId") mId: Long): Observable<CommonData>

    //删除聊天
    @FormUrlEncoded
    @POST("/im/deluserchat")
    fun deluserchat(@Field("yUId") yUId: String): Observable<CommonData>

    //IM留言点赞
    @FormUrlEncoded
    @POST("/im/like")
    fun like(@Field("yUId") yUId: String, @Field("wId") wId: Long): Observable<CommonData>

    //获取最新的接客列表
    @FormUrlEncoded
    @POST("/im/invitelist")
    fun invitelist(@FieldMap other: Map<String, String>? = HashMap()): Observable<ResultUserList>

    //邀请语音/文字接客
    @FormUrlEncoded
    @POST("/im/invite")
    fun invite(@Field("yUId") yUId: String,
               @Field("wId") wId: Long,
               @Field("type") type: Int,
               @Field("title") title: String = "",
               @Field("content") content: String = "",
               @Field("imgUrl") imgUrl: String = "",
               @Field("extra") extra: String = "",
               @Field("tId") tId: Int = 0,
               @Field("rankYUId") rankYUId: String = ""
               ): Observable<ResultUserList>

    /**
     * Posts only the user id to the customer-service enter endpoint and returns the generic
     * CommonData result.
     */
    @FormUrlEncoded
    @POST("/cs/enter")
    //进入客服
    fun csEnter(@Field("yUId") yUId: String): Observable<CommonData>

    /**
     * qId and localMId default to 0 unless given. mType defaults to 1, the code that
     * MsgMultiTypeDelegate renders with the text layouts.
     */
    @FormUrlEncoded
    @POST("/cs/send")
    //客服发消息
    fun csSend(@Field("yUId") yUId: String,
               @Field("localMId") localMId: Long = 0,
               @Field("content") content: String,
               @Field("qId") qId: Int = 0,
               @Field("mType") mType: Int = 1): Observable<ChatData>

    /**
     * Both fields are required here, and the response is the generic CommonData rather than
     * message data.
     */
    @FormUrlEncoded
    @POST("/im/sendquestion")
    //发一套消息
    fun sendquestion(@Field("yUId") yUId: String,
               @Field("mType") mType: Int): Observable<CommonData>
}
