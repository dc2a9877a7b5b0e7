/*
 * Holds the eight string values of a face authentication response. @Keep stops code shrinking from
 * renaming these fields, so they can be mapped by name.
 */
package cn.peldarel.tiaoyin.live.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class FaceAuthData(val eyId: String,
                        val orderId: String,
                        val version: String,
                        val sign: String,
                        val nonce: String,
                        val faceId: String,
                        val appId: String,
                        val keyLicence: String) : CommonData(){

}
