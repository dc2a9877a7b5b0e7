/*
 * Holds a sing tag's fixed id, its changeable name and an isEdit flag that starts false.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SingTag (
    val singTagId:Long,
    var singTagName:String,
    var isEdit:Boolean = false
)
