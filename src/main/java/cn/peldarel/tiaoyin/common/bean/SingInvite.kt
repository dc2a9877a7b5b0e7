/*
 * Holds one sing invitation: its time string, acceptance flag, invite type, user, song and
 * logicId.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SingInvite(
        val timeStr:String,
        val bolAccept:Int,
        val inviteType:Int = 1,
        val user:User,
        val songInfo:SongInfo,
        val logicId:Int
){
        /**
         * Returns true only when inviteType is 2, so the default type of 1 gives false.
         */
        fun bolCoverUp():Boolean{
                return inviteType==2
        }
}
