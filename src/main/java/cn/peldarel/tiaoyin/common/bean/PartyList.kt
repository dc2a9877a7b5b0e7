/*
 * Wraps a nullable list of PartyItem entries as CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PartyList(val userList: List<PartyItem>?):CommonData()
