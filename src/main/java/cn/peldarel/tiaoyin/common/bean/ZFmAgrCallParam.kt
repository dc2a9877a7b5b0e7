/*
 * Mutable holder for agr call parameters, all defaulting to 0 or null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ZFmAgrCallParam(
    var agrId:Long = 0,
    var agrUId:Int = 0,
    var agrRecKey:String? = null,
    var agrCnlKey:String? = null
)
