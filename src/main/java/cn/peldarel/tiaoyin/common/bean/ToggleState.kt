/*
 * Exposes toggle integer codes through getters: off is 0, on is 1.
 */
package cn.peldarel.tiaoyin.common.bean

object ToggleState {
    private const val OFF = 0
    private const val ON = 1

    fun getOn(): Int = ON
    fun getOff(): Int = OFF
}
