/*
 * Picture upload result holding a key and a URL, both defaulting to empty.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UpPicData(
    val picKey:String = "",
    val picUrl:String = ""
):CommonData()
