package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.Shareable
import cn.peldarel.tiaoyin.common.stat.EventStat
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import io.reactivex.Observable
import java.util.HashMap

/**
 * Form-encoded calls keyed by the target user id yUId. The list calls accept extra form pairs
 * through `other`, which is empty by default.
 */
interface FollowService {
  /**
   * 关注某人
   */
  @POST("/fl/add")
  @FormUrlEncoded
  fun addFollow(
      @Field("yUId") yUId: String,
      @Field("tab") tab: String?,
      @Field("eventFrom") eventFrom: String?,
      @Field("rTelRoomId") rTelRoomId: Int?
  ): Observable<CommonData>

  /**
   * Sends no tab or rTelRoomId, unlike addFollow.
   */
  @POST("/fl/del")
  @FormUrlEncoded
  fun removeFollow(
      @Field("yUId") yUId: String,
      @Field("eventFrom") eventFrom: String? = null
  ): Observable<CommonData>

  /**
   * 粉丝
   */
  @POST("/fl/fanslist")
  @FormUrlEncoded
  fun fetchFans(
      @Field("yUId") yUId: String,
      @FieldMap other: MutableMap<String, String> = HashMap()
  ): Observable<ResultUserList>

  /**
   * 关注
   */
  @POST("/fl/followlist")
  @FormUrlEncoded
  fun fetchFollows(
      @Field("yUId") yUId: String,
      @FieldMap other: MutableMap<String, String> = HashMap()
  ): Observable<ResultUserList>
}

/**
 * Follows yUId and logs it: the follow carries the tab and the eventFrom of the item it was made
 * from (a whisper, user, room ... that is Shareable), and a successful one is counted as "follow".
 */
fun FollowService.followAndLog(
    yUId: String,
    tab: String? = BehaviorReporter.defaultTab,
    data: Any? = null,
    eventFrom: String? = null,
    roomId: Int? = null
): Observable<CommonData> {
    val from = eventFrom ?: (data as? Shareable)?.eventFrom()
    return addFollow(yUId, tab, from, roomId).doOnNext {
        if (!it.hasError) EventStat.newEvent("follow").putString("yUId", yUId).withFrom(from).send()
    }
}
