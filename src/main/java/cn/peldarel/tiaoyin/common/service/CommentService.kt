package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommentAdd
import cn.peldarel.tiaoyin.common.bean.CommentFlow
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.FloorFlow
import em.c_2
import em.e_2
import em.f_2
import em.o_2
import em.t_2
import em.u_2
import io.reactivex.Observable

interface CommentService {
    /**
     * aId defaults to 0 and param to an empty map, so callers may pass only wId and scanStatus.
     */
    @f_2("/r/list")
    fun getCommentList(
        @t_2("wId") wId: Long,
        @t_2("scanStatus") scanStatus: Int,
        @t_2("aId") aId: Long = 0,
        @u_2 param: Map<String, String> = HashMap()
    ): Observable<CommentFlow>

    @f_2("/r/add")
    fun addReply(
        @t_2("wId") wId: Long,
        @t_2("rId") rId: Long,
        @t_2("content") content: String,
        @t_2("from") from: String,
        @t_2("identification") identification: String,
        @t_2("eventFrom") eventFrom: String
    ): Observable<CommentAdd>

    /**
     * Unlike the other calls, this goes to /anti/report and takes yUId as a String while the other
     * ids are Long.
     */
    @e_2
    @o_2("/anti/report")
    fun reportReply(
        @c_2("yUId") yUId: String,
        @c_2("wId") wId: Long,
        @c_2("wRId") wRId: Long,
        @c_2("rType") rType: Int,
        @c_2("source") source: Int
    ): Observable<CommonData>


    @f_2("/r/like")
    fun likeReply(@t_2("rId") rId: Long): Observable<CommonData>

    @f_2("/r/dellike")
    fun deleteLike(@t_2("rId") rId: Long): Observable<CommonData>

    /**
     * param has no default here, so callers must pass a map, even an empty one.
     */
    @f_2("/r/floorlist")
    fun getFloorList(
        @t_2("rId") rId: Long,
        @u_2 param: Map<String, String>
    ): Observable<FloorFlow>

    @f_2("/r/del")
    fun deleteReply(@t_2("rId") rId: Long): Observable<CommonData>
}
