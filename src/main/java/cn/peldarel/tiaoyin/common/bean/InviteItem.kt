/*
 * Holds one user's invite entry and derives the invite button's state and label from the bolInvite
 * and bolSing flags.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class InviteItem(
    var bolInvite: Int, val bolIcon: Int, val content: String, val bolSing: Int = 0,
    val user: User
) {
    fun getCanInvite(): Boolean {
        return bolInvite == 0 && bolSing == 0
    }
    /**
     * bolSing is checked first, so an entry with both flags at 1 gets the sung label.
     */
    fun getInviteStr(): String {
        return if(bolSing == 1) {
            "已唱过"
        } else if(bolInvite == 1) {
            "已邀请"
        } else {
            "邀请"
        }
    }
}
