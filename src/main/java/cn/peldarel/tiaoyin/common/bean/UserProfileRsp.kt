/*
 * Carries a user profile response: the user, two rank and medal Int flags, optional lists,
 * marriage, partner and cabin data, and Int flags for account switching, phone binding and
 * password setup.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo

/**
 * Arguments with a null default may be left out, but user, photoList and cpCabin are nullable and
 * still must be passed explicitly.
 */
@Keep
data class UserProfileRsp(val user: User?,
                          val bolDonateRankInData: Int, //是否在排名列表中
                          val bolMedalInData: Int, //勋章 是否在排名列表中
                          val donateRankList: UserList? = null,
                          val profileTab: ProfileTab? = null,
                          val photoList:ImageList?,
                          val marryInfo: MarryInfo? = null,
                          var partnerInfo: PartnerList? = null,
                          val bolShowSwitchAccount: Int,
                          val bolShowTelBind: Int,
                          val bolShowSetPassword: Int,
                          val cpCabin:CpCabin?
                          ): CommonData()
