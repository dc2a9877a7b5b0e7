/*
 * Holds a user's id, nickname and portrait URL as plain strings.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class WheelUserInfo(val uId: String, val nickName: String, val portraitUrl: String) {
}
