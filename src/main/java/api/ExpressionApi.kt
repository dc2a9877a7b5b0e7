package api

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ExpGroupListData
import cn.peldarel.tiaoyin.common.bean.ImExpressionListData
import cn.peldarel.tiaoyin.face.data.ExpressionListData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Expression packs (the group list of the face panel and one group's expressions) and the user's
 * own custom expressions.
 */
interface ExpressionApi {

    @GET("/expr/grouplist")
    fun requestGroups(): Observable<ExpGroupListData>

    /** The next page of the group list; params carry the paging pair of the last page. */
    @GET("/expr/grouplist")
    fun getExpressionGroups(@QueryMap params: Map<String, String>): Observable<ExpGroupListData>

    @GET("/expr/groupdetail")
    fun getExpressions(@Query("exprGroupId") exprGroupId: Int): Observable<ExpressionListData>

    /** The same as getExpressions; the pack downloader reads it. */
    @GET("/expr/groupdetail")
    fun groupDetail(@Query("exprGroupId") exprGroupId: Int): Observable<ExpressionListData>

    @GET("/expr/customlist")
    fun getExpressionList(): Observable<ImExpressionListData>

    @FormUrlEncoded
    @POST("/expr/customadd")
    fun addExpression(@Field("picKey") picKey: String): Observable<CommonData>

    /** ids: the expression ids, comma separated. */
    @FormUrlEncoded
    @POST("/expr/customdel")
    fun deleteExpressions(@Field("ids") ids: String): Observable<CommonData>
}
