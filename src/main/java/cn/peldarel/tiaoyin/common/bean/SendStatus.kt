/*
 * Codes for a message's send progress, from uploading through done or failed.
 */
package cn.peldarel.tiaoyin.common.bean

object SendStatus {
    val SEND_DONE = 0
    val UPLOADING = 1
    val SENDING = 2
    val SEND_FAIL = 3

}
