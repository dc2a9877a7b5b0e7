/*
 * Holds a user's profile as one mutable record of identity, display, count and Int flag fields,
 * each with an empty or zero default so a partly filled instance is still valid. Helpers derive
 * shortened nicknames and labelled ID strings from those fields.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserBase(
    var uId: String = "",
    var eyId: Int = 0,
    var eyShowId: String = "",
    var nickName: String = "",
    var sex: Int = 0,
    var portraitKey: String = "",
    var portraitUrl: String = "",
    var photoList: MutableList<PhotoWallItemData> = mutableListOf(),
    var pSign: String = "",
    var bolNew: Int = 0,
    var bolFirstAdd: Int = 0,
    var hasBindTel: Int = 0,
    var hasBindWx: Int = 0,
    var hasBindContact: Int = 0,
    var hasUpdateSex: Int = 0,
    var career: String = "",
    var birthday: String = "",
    var birthdayInt: Int = 0,
    var horoscope: String = "",
    var phoneNum: String = "",
    var distance: String = "",
    var homePlace: String = "",
    var commonPlace: String = "",
    var industry: String = "",
    var school: String = "",
    var company: String = "",
    var position: String = "",
    var age: Int = 0,
    var bolEyMusician: Int = 0,
    var bolHighEyMusician: Int = 0,
    var apmNum: Int = 0,
    var songNum: Int = 0,
    var bolCS: Int = 0,
    var bolOP: Int = 0,

    var bolUnlockGuitar: Int = 0,
    var mSheetNum: Int = 0,

    var bolAuthSinger: Int = 0,
    var cvNum: Int = 0,
    var chorusNum: Int = 0,
    var cWhisperNum: Int = 0,
    var bolDaren: Int = 0,

    var bgPicUrl: String = "",
    var bolUnlockBirdsong: Int = 0,
    var bolUnlockWave: Int = 0,

    var authPicList: MutableList<Pic>? = null,
    var paperResult: UserExamResult? = null,
    var bolAuthUser: Int = 0,
    var bolAuthUserFace: Int = 0,
    var bolAuthUserIng: Int = 0,
    var toneStatus: Int = 0,
    var bolOpenYouth: Int = 0,
    var bolAgeMinor: Int = 0, // 是不是未成年
    var bolOfficial: Int = 0, // 是不是官方用户
    var bolMinor: Int = 0,
    var eventFrom: String = "",
    var fansNum: Int = 0,
    var likeNum: Int = 0,
    var bolSetPassword: Int = 0,
    var height: Int = 0,
    var heightStr: String? = null,
    var bolDefaultPortrait: Int = 0,
) {
    // Counts UTF-16 chars: with num 4, "ABCDEF" becomes "ABCD…", while "ABCD" is returned
    // unchanged.
    fun getEllipsizeName(num: Int = 4) = if (nickName.count() > num) nickName.substring(0, num) + "…" else nickName

    // Same cut as getEllipsizeName but without the ellipsis: with num 6, "ABCDEFG" becomes
    // "ABCDEF".
    fun getShortName(num: Int = 6) = if (nickName.count() > num) nickName.substring(0, num) else nickName

    // The getter ignores the backing field, so an assigned value is never returned. Declared in
    // the body, it stays out of equals, hashCode, copy and toString.
    var eyIdStr: String? = null
        get() = "耳觅ID：$eyShowId"

    // Same as eyIdStr, with a plain space instead of the full-width colon.
    var eyIdStr1: String? = null
        get() = "耳觅ID $eyShowId"
}
