/*
 * Read state codes; read is zero, and unread states are nonzero.
 */
package cn.peldarel.tiaoyin.common.bean

object ReadStatus {
    val UNREAD = 1
    val VOICE_UNREAD = 2
    val READED = 0
}
