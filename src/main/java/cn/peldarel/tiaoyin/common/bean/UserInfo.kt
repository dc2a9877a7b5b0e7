/*
 * Holds a user's profile details and counts; only heightStr is nullable, and tagList starts as an
 * empty list unless one is passed.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class UserInfo(
    val uId: String,
    val nickName: String,
    val industry: String,
    val career: String,
    val school: String,
    val company: String,
    val birthday: String,
    val horoscope: String,
    val homePlace: String,
    val commonPlace: String,
    val infoNum: Int,
    val tagNum: Int,
    val heightStr: String?,
    var tagList: List<ProfileTagList> = ArrayList()
) {

}
