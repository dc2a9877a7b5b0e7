/*
 * Holds one tag's id, name and display flags, plus topic fields set after construction.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SongTag(
    val tagId: Long,
    val tagName: String,
    var bolNew: Int = 0,
    val lastUpTime: Int = 0,
    var isSelected: Boolean = false,
    var isClicked: Boolean = false,
    val isHot:Int = 0,
    val isSearch:Int = 0
) {
    // Reading is derived from topicIndex; the setter only stores the flag.
    var isTopTag: Boolean = false
        get() = topicIndex > 0

    /**
     * Any value above zero makes isTopTag read true; zero or negative reads false.
     */
    var topicIndex: Int = 0

    var topicId : Int = 0

    /**
     * Both getters prefix tagName with #, so "pop" gives "#pop".
     */
    fun getSingStr(): String {
        return "#${tagName}"
    }

    fun getSongStr(): String {
        return "#${tagName}"
    }
}
