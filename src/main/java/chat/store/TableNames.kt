/*
 * Names the three tables used by the chat schema.
 */
package chat.store

object TableNames {
    val chatTableName = "personal_chat"
    val messageTableName = "personal_msg"
    val statusTableName = "personal_status"
}
