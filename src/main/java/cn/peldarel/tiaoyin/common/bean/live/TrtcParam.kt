/*
 * Bundles a room id, SDK app id and user signature; only yRoomId is mutable.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class TrtcParam(val roomId: Int, val sdkAppId: Int, val userSig: String, var yRoomId: Int)
