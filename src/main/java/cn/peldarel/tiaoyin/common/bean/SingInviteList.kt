/*
 * Carries one page of sing invitations, with the IPage paging fields and three invitation counts,
 * and exposes the invitations to IPage through list.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class SingInviteList(
        override var hasMore:Int,
        override var pageKey:String?,
        override var pageValue: String?,
        val singInviteNum :Int,
        val totalSingInviteNum:Int,
        val totalSingInvitedNum:Int,
        val singInvite:MutableList<SingInvite>
):IPage<SingInvite> {
        /**
         * Returns the singInvite list itself rather than a copy, so changes made through list also
         * change singInvite.
         */
        override val list: MutableList<SingInvite> get() {
                return singInvite
        }
}
