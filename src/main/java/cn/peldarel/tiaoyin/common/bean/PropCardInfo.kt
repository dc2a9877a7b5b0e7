/*
 * Pairs a PropInfo with card texts and an integer isShow flag, extending CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PropCardInfo(
    val propInfo: PropInfo,
    val title: String,
    val desc: String,
    val cardTips: String,
    val buttonText: String,
    val tips: String,
    val isShow: Int
) : CommonData()
