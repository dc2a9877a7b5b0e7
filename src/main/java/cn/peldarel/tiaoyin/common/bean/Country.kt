/*
 * Country record that can be Java-serialized; its three nullable fields default to empty strings.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Country(
    var areaCode: String? = "",
    var pinyin: String? = "",
    var name: String? = ""
) : Serializable
