/*
 * Response data holding one Int, bolAuthTel, on top of CommonData.
 */
package cn.peldarel.tiaoyin.common.bean.gift

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class SendGftResponse(
    val bolAuthTel: Int
) : CommonData()
