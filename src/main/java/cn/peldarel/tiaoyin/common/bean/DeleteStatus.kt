/*
 * Integer codes for whether an item is deleted or not.
 */
package cn.peldarel.tiaoyin.common.bean

object DeleteStatus {
    val UNDELETE = 0
    val DELETED = 1
}
