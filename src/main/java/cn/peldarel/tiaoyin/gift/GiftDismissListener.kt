/*
 * Callback interface with a single dismissal notification method.
 */
package cn.peldarel.tiaoyin.gift

//隐藏监听器
interface GiftDismissListener {
    fun onDismiss()
}
