/*
 * Holds one circle's fields under the Shareable contract; equals and hashCode use cId alone, so
 * two instances with the same cId, or both with a null cId, compare equal.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
class Circle : Shareable {
    var brief: String? = null
    var cId: Long? = null
    var status: Int = 0
    var name: String? = null
    var theme: Theme? = null
    var avatar: String? = null
    var bolBan: Int = 0
    var fansNum: Int? = null
    var cWhisperNum: Int? = null
    var role: Int = 0
    var reason: String? = null
    var bolFollowed: Int = 0
    var tipMsg: String? = null
    var banDurationStr: String? = null
    var hasBestCW: Int = 0
    var contact: String? = null
    var isSelected = false
    var bolCanAdd = 1
    var eventFrom = ""
    var share: ShareInfo? = null

    override fun equals(other: Any?): Boolean {
        return other is Circle && other.cId == cId
    }

    override fun hashCode(): Int {
        return cId?.hashCode() ?: 0
    }

    override fun onlyShareIm(): Boolean {
        return super.onlyShareIm()
    }

    /**
     * Download is always refused, while the other Shareable checks defer to the interface
     * defaults.
     */
    override fun canBeDownload(): Boolean {
        return false
    }

    override fun canCollect(): Boolean {
        return super.canCollect()
    }

    /**
     * Throws if share was never assigned, so it must be set before the circle is shared.
     */
    override fun getShareInfoObject(): ShareInfo = share!!

    override fun eventFrom(): String {
        return eventFrom
    }

    fun getCircleNameWithPrefix(): String {
        return "#$name"
    }

    fun getFansNumString(): String {
        // A null fansNum yields the text null after the prefix.
        return "关注 " + fansNum
    }
}
