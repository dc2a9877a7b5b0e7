/*
 * Immutable bean for one true-love entry: day count, self flag, user id, nickname, portrait and
 * frame details.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep

@Keep
data class UserTrueLove(
        val loveDays: Int,
        val isSelf: Int,
        val uId: String,
        val nickName: String,
        val portraitUrl: String?,
        val portraitFramePic: String,
        val portraitFramePicType: Int
)
