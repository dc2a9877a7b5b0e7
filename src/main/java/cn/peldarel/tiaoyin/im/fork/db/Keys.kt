/*
 * Holds string names for stored fields, such as ids, timestamps, JSON payloads and status flags,
 * so every reader and writer spells them the same way.
 */
package cn.peldarel.tiaoyin.im.fork.db

object Keys {

    //公共字段
    val ID = "_id"

    val CREATE_TIME = "_create_time"
    val UPDATE_TIME = "_update_time"

    val CHAT_JSON = "chat_json"
    val UID = "uId"
    val MSG_JSON = "msg_json" //msg and msg status

    val MID = "mid"
    val LOCAL_MID = "local_mid"
    val M_TYPE = "m_type"
    val TIMESTAMP = "timestamp"
    val EXTRA_JSON = "ext_json"

    val IS_SELF = "is_self"

    val DELETE_STATUS = "delete_status"

    val SEND_STATUS = "send_status"

    val PAGE_KEY="page_key"
    val PAGE_VALUE="page_value"

    val LAST_MSG_TIME="last_msg_time"
    val SYNC_DONE="sync_done"
    val READ_STATUS="read_status"
    val UNREAD_NUM="unread_num"
    val LAST_MSG_CONTENT="last_msg_content"

}
