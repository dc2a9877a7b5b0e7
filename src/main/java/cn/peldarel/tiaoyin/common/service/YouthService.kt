package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CheckPwdData
import cn.peldarel.tiaoyin.common.bean.CommonData
import em.c_2
import em.e_2
import em.o_2
import io.reactivex.Observable

/**
 * Youth-mode password calls. Each sends the password under the field name "password".
 */
interface YouthService {
    @o_2("/youth/pwset")
    @e_2
    fun setPassword(@c_2("password") password: String) : Observable<CommonData>

    /**
     * Returns CheckPwdData rather than CommonData.
     */
    @o_2("/youth/pwcheck")
    @e_2
    fun checkPassword(@c_2("password") password: String) : Observable<CheckPwdData>

    @o_2("/youth/close")
    @e_2
    fun closeYouth(@c_2("password") password: String) : Observable<CommonData>

    @o_2("/youth/relieve")
    @e_2
    fun relieveYouthMode(@c_2("password") password: String) : Observable<CommonData>


}
