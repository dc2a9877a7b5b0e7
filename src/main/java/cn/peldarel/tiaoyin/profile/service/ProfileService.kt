/*
 * Declares Retrofit form-encoded POST endpoints for profile lists and blocking, each returning an
 * RxJava Observable of the parsed response body. Every list call accepts an optional map of extra
 * form fields, and some also send a yUId or wId field.
 */
package cn.peldarel.tiaoyin.profile.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ListenerListData
import cn.peldarel.tiaoyin.common.bean.ResultMysongreplyList
import cn.peldarel.tiaoyin.common.bean.VreplyListData

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProfileService {


    /**
     * An omitted yUId is still sent as an empty field, and the default empty map adds no fields.
     */
    @FormUrlEncoded
    @POST("u/whisperlist")
    fun whisperlist(@Field("yUId") yUId: String = "",
                    @FieldMap other: Map<String, String>? = HashMap()
    ):
            Observable<VreplyListData>

    @FormUrlEncoded
    @POST("w/vreplylist")
    fun vreplylist(@FieldMap other: Map<String, String>? = hashMapOf()): Observable<VreplyListData>

    //声音列表
    @FormUrlEncoded
    @POST("u/voicelist")
    fun voicelist(@Field("yUId") yUId: String = "",
                  @FieldMap other: Map<String, String>? = HashMap()
    ):
            Observable<VreplyListData>

    /**
     * Same response type as vreplylist but under the u/ path rather than w/.
     */
    @FormUrlEncoded
    @POST("u/vreplylist")
    fun myvreplylist(@FieldMap other: Map<String, String>? = hashMapOf()): Observable<VreplyListData>

    //#我的歌曲评论
    @FormUrlEncoded
    @POST("u/mysongreplylist")
    fun mysongreplylist(@FieldMap other: Map<String, String>? = HashMap()): Observable<ResultMysongreplyList>


    @FormUrlEncoded
    @POST("w/mylist")
    fun mylist(@Field("yUId") yUId: String = "",
               @FieldMap other: Map<String, String>? = HashMap()
    ):
            Observable<VreplyListData>


    /**
     * Reminders are parsed into the same VreplyListData shape as the reply lists.
     */
    @FormUrlEncoded
    @POST("u/remind")
    fun remindlist(@FieldMap other: Map<String, String>? = HashMap()): Observable<VreplyListData>


    //#谁收听我
    @FormUrlEncoded
    @POST("u/listenerlist")
    fun listenerlist(@FieldMap other: Map<String, String>? = HashMap()): Observable<ListenerListData>

    //#作品点赞人列表
    @FormUrlEncoded
    @POST("w/likerlist")
    fun likerlist(@Field("wId") wId: Int,
                  @FieldMap other: Map<String, String>? = HashMap()): Observable<ListenerListData>

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @FormUrlEncoded
    @POST("/anti/black")
    fun black(@Field("yUId") yUId: String): Observable<CommonData>
}
