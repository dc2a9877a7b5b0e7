/*
 * Declares two Retrofit form-encoded POST endpoints returning RxJava observables: one requests a
 * face id for a name and card id, the other reports a face check's outcome for an order, with
 * authUser defaulting to 0.
 */
package face

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.live.bean.FaceAuthData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
interface FaceAuthApi {
    @POST("face/getfaceid")
    @FormUrlEncoded
    fun getFaceId(
        @Field("name") name: String,
        @Field("cardId") cardId: String
    ): io.reactivex.Observable<FaceAuthData>

    @POST("face/getresult")
    @FormUrlEncoded
    fun faceGetResult(
        @Field("orderId") orderId: String,
        @Field("isSuccess") isSuccess: Int,
        @Field("retJson") retJson: String,
        @Field("authUser") authUser: Int = 0
    ): io.reactivex.Observable<CommonData>
}
