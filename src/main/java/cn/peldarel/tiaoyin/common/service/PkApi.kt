/*
 * Drives PK for a room identified by zId: inviting a user, matching, replying to or cancelling an
 * invite, cancelling a match, toggling the room's PK switch, listing users and ending a PK.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.UserListData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * All calls are GETs with query parameters; zId is a Long while pkId is an Int here, unlike the
 * Long pkId in MaskApi. getPkUserList forwards whatever map it gets as query pairs, and with the
 * default empty map it sends none.
 */
interface PkApi {

    /**
     * 发起pk
     */
    @GET("zfmpk/invite")
    fun invitePk(@Query("zId")zId:Long,
                 @Query("yUId")yUId:String): Observable<CommonData>

    /**
     * 发送匹配PK请求
     */
    @GET("zfmpk/match")
    fun matchPk(@Query("zId")zId: Long): Observable<CommonData>

    /**
     * 回复PK邀请
     */
    @GET("zfmpk/ireply")
    fun replyPkInvite(@Query("zId") zId: Long,
                      @Query("pkId") pkId: Int,
                      @Query("type") type: Int): Observable<CommonData>

    /**
     * 取消pk邀请
     */
    @GET("zfmpk/icancel")
    fun cancelPkInvite(@Query("zId")zId:Long,
                       @Query("pkId")pkId:Int): Observable<CommonData>

    /**
     * 取消pk匹配
     */
    @GET("zfmpk/mcancel")
    fun cancelPkMatch(@Query("zId")zId:Long,
                      @Query("pkId")pkId:Int): Observable<CommonData>

    /**
     * 切换房间的PK开关
     */
    @GET("zfmpk/pkswitch")
    fun switchPk(@Query("zId") zId: Long, @Query("type")type: Int): Observable<CommonData>

    /**
     * 获取pk用户列表
     */
    @GET("zfmpk/ulist")
    fun getPkUserList(@QueryMap params: Map<String, String> = mapOf()): Observable<UserListData>

    /**
     * 停止PK
     */
    @GET("zfmpk/over")
    fun overPk(@Query("zId")zId:Long,
               @Query("pkId")pkId:Int): Observable<CommonData>
}
