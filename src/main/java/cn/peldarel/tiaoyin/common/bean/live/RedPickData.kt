/*
 * Carries a toast text and a coin count on top of CommonData.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class RedPickData(val toast: String, val coin: Int) : CommonData()
