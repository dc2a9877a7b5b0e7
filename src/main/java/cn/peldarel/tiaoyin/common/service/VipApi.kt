package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import em.c_2
import em.e_2
import em.o_2

interface VipApi {

    /**
     * Callers that omit type send 2; vipDrawProp has no default.
     */
    @e_2
    @o_2("/vip/gift")
    fun vipGift(
        @c_2("type") type: Int = 2
    ): io.reactivex.o_2<CommonData>

    @e_2
    @o_2("/vip/drawprop")
    fun vipDrawProp(
        @c_2("type") type: Int
    ): io.reactivex.o_2<CommonData>

}
