/*
 * Holds the column names that TableSql splices into its DDL and insert statements. Several of
 * them, such as uId, _create_time, _update_time and delete_status, are shared by more than one
 * table.
 */
package chat.store

object ColumnNames {
    /**
     * This is the primary key of the chat table, but in the message table it is a plain,
     * non-unique column.
     */
    val uIdColumn = "uId"
    val chatJsonColumn = "chat_json"
    val extJsonColumn = "ext_json"
    val lastMsgContentColumn = "last_msg_content"
    val lastMsgTimeColumn = "last_msg_time"
    val unreadNumColumn = "unread_num"
    val topTimeColumn = "top_time"
    val localExtJsonColumn = "local_ext_json"
    val midColumn = "mid"
    val localMidColumn = "local_mid"
    val isSelfColumn = "is_self"
    val msgTypeColumn = "m_type"
    val timestampColumn = "timestamp"
    val msgJsonColumn = "msg_json"
    val sendStatusColumn = "send_status"
    val readStatusColumn = "read_status"
    val deleteStatusColumn = "delete_status"
    val createTimeColumn = "_create_time"
    val updateTimeColumn = "_update_time"
    val idColumn = "_id"
    val syncDoneColumn = "sync_done"
    val pageKeyColumn = "page_key"
    val pageValueColumn = "page_value"
}
