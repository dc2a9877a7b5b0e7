/*
 * Carries one SugList alongside whatever fields CommonData contributes.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SugListData(
    val sugList: SugList
) : CommonData()
