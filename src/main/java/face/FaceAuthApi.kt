package face

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.live.bean.FaceAuthData
import em.c_2
import em.e_2
import em.o_2

interface FaceAuthApi {
    @o_2("face/getfaceid")
    @e_2
    fun getFaceId(
        @c_2("name") name: String,
        @c_2("cardId") cardId: String
    ): io.reactivex.o_2<FaceAuthData>

    /**
     * authUser defaults to 0 when callers omit it; isSuccess is sent as an Int.
     */
    @o_2("face/getresult")
    @e_2
    fun faceGetResult(
        @c_2("orderId") orderId: String,
        @c_2("isSuccess") isSuccess: Int,
        @c_2("retJson") retJson: String,
        @c_2("authUser") authUser: Int = 0
    ): io.reactivex.o_2<CommonData>
}
