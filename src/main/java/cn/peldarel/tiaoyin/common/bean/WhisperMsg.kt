/*
 * Message record; every field has a default, so any field can be omitted.
 */
package cn.peldarel.tiaoyin.common.bean

data class WhisperMsg(
        val wId: Long = 0,// 留言记录唯一标识
        val picUrl: String = "",
        val title: String = "",
        val content: String = ""
)
