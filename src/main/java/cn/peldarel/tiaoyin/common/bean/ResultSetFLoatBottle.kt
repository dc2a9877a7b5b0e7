/*
 * Result wrapping a ReceiveSetting as userSetting, extending CommonData like ResultContact.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ResultSetFLoatBottle(var userSetting: ReceiveSetting) : CommonData() {
}
