/*
 * Carries one grid cell's picture address, id, and edit, add and select flags.
 */
package cn.peldarel.tiaoyin.im.activity

import androidx.annotation.Keep

@Keep
data class EditPic(
  val url:String = "",
  var expressionId:Long = 0,
  var isEdit:Boolean = false,
  var isAdd:Boolean = false,
  var isSelect:Boolean = false)
