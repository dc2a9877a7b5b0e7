/*
 * Integer view-type codes exposed through getters. SELF (1) has no getter here, so only 0, 2 and 3
 * are returned.
 */
package cn.peldarel.tiaoyin.common.bean

object ViewType {
    private const val NORMAL = 0
    private const val SELF = 1
    private const val LOADING = 2
    private const val ERROR = 3
    fun getNormalType(): Int = NORMAL

    fun getErrorType(): Int = ERROR

    fun getLoadingType(): Int = LOADING

}
