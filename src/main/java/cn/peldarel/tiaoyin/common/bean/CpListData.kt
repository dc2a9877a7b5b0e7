/*
 * Response bean with a cp count and a mutable, nullable list of CpItem entries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CpListData(val cpNum: Int, var cpList: MutableList<CpItem>?) :
    CommonData()
