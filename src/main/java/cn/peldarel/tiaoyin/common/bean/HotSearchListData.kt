/*
 * Wraps a required hot search list as a CommonData response.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class HotSearchListData(val hotSearchList: HotSearchList) : CommonData()
