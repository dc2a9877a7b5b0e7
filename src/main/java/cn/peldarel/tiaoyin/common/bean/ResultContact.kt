/*
 * Result carrying one Int flag, isHasKnowUser, on top of CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ResultContact(var isHasKnowUser: Int) : CommonData() {
}
