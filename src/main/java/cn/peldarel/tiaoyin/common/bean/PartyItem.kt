/*
 * Serializable party entry made of an integer type, text, an optional icon string and an optional
 * user.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PartyItem(val type: Int,val text:String,val sIcon:String?,val user:UserBase?) :Serializable
