/*
 * Holds a user profile as nullable sub-records (base data, VIP, guard, noble, live info, circles
 * and others) and derives display flags from them. Most helpers read one sub-record and fall back
 * to false, zero or null when it is absent. Guard checks key off guardType codes, and circle
 * helpers off role codes. getShowGiftRank also reads the shared UserSession user, so its answer
 * depends on who is logged in, and the Shareable overrides expect share to be set.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import app.room.GuardImageLookup
import app.session.UserSession
import cn.peldarel.tiaoyin.common.bean.live.NamePlate
import cn.peldarel.tiaoyin.common.bean.user.GuardStar
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo
import cn.peldarel.tiaoyin.common.bean.user.UserGuard
import cn.peldarel.tiaoyin.common.bean.user.UserMask
import cn.peldarel.tiaoyin.common.bean.user.UserNoble
import cn.peldarel.tiaoyin.common.bean.user.UserTrueLove
import cn.peldarel.tiaoyin.common.bean.whisper.UserMaskProfile

@Keep
data class User(
        val isSelf: Int = 0,
        val isSingFriend: Int = 0,
        var isReply: Int = 0,
        val timeStr: String = "",
        val activeTag: String = "",
        val eventFrom: String = "",
        var userBase: UserBase? = null,
        var userTel: UserTel? = null,
        var userStatistic: UserStatistic? = null,
        var userFollow: UserFollow? = null,
        var userBlack: UserBlack? = null,
        var lastSing: Sing? = null,
        var userVoice: UserVoice? = null,
        var singTagList: SingTagList? = null,
        var guideResInfo: GuideResData? = null,
        var contactInfo: ContactInfo? = null,
        var userCircle: List<Circle>? = null,
        val userZhibo: UserLive? = null, // 用户直播信息
        val userDonate: UserDonate? = null,
        val userMedal: UserMedal? = null,
        val userVip: UserVip? = null,
        val userGuard: UserGuard? = null,
        val guardStar: GuardStar? = null,
        val userNoble: UserNoble? = null,
        var userTrueLove: UserTrueLove? = null,
        var userMask: UserMask? = null,
        val namePlateList: List<NamePlate>? = null,
        val maskProfile: UserMaskProfile? = null,
        val share: ShareInfo? = null,
        val wxNickName: String? = null,
        val qqNickName: String? = null,
        var marryInfo: MarryInfo? = null,
        var partnerInfo: PartnerList? = null) : Shareable, java.io.Serializable {

    // Only the first circle matching the id is checked
    fun isManageCircle(targetCId: Long?): Boolean {
        // Roles 1, 2, 4 and 5 count as managing, and role 3 does not; a null list or no matching
        // circle gives false.
        return userCircle?.filter { it -> targetCId == it.cId }?.firstOrNull()?.let { it ->
            it.role in 1..5 && it.role != 3
        } ?: false
    }

    /**
     * Declared in the body, so equals, hashCode, copy and toString of this data class ignore it.
     */
    var isPKInvite: Boolean = false

    /** [getCanStickTop] for the callers that read it as a property. */
    val canStickTop: Boolean @JvmName("canStickTopValue") get() = getCanStickTop()

    fun findOwnCircleRole(): Int? {
        return if (userCircle.isNullOrEmpty().not()) {
            // The inner return leaves the function with the role of the first circle where the
            // user has role 1 or 2, or null if none matches.
            return userCircle!!.firstOrNull { it -> it.role == 1 || it.role == 2 }?.role
        } else {
            null
        }
    }

    fun findOwnCircleRoleName(): String? {
        return if (userCircle.isNullOrEmpty().not()) {
            // Role 1 and role 2 get different suffixes after the circle name; other roles are
            // skipped by the filter.
            userCircle!!.firstOrNull { it -> it.role == 1 || it.role == 2 }?.let { cir ->
                if (cir.role == 1) {
                    cir.name + "首席圈主"
                } else {
                    cir.name + "小圈主"
                }
            }
        } else {
            null
        }
    }

    fun getCanStickTop(): Boolean {
        // The talent flags count only on the user's own profile (isSelf == 1), while VIP status
        // qualifies on any profile.
        if (isSelf == 1 && (userBase?.bolDaren == 1 || userBase?.bolAuthSinger == 1
                        || userBase?.bolEyMusician == 1 || userBase?.bolHighEyMusician == 1)) {
            return true
        }
        if (isVip()) return true
        return false
    }

    fun isSpecial(): Boolean {
        return userBase?.bolOP == 1 || userBase?.bolCS == 1
    }

    fun isVip(): Boolean {
        return userVip?.bolVip == 1
    }

    fun isTrueLove(yUId: String): Boolean {
        return userTrueLove?.uId == yUId
    }

    /**
     * guardType 3 is the weekly guard here, 1 is monthly and 2 is yearly, each only while bolGuard
     * is 1.
     */
    fun isGuardWeek(): Boolean {
        return userGuard?.run {
            bolGuard == 1 && guardType == 3
        } ?: false
    }

    fun isGuardMonth(): Boolean {
        return userGuard?.run {
            bolGuard == 1 && guardType == 1
        } ?: false
    }

    fun isGuardYear(): Boolean {
        return userGuard?.run {
            bolGuard == 1 && guardType == 2
        } ?: false
    }

    fun getGuardImg(): Int {
        // Only an explicit bolGuard of 0 returns 0; a null userGuard falls through to the lookup
        // with type 0 and level 0.
        return if (userGuard?.bolGuard == 0) {
            0
        } else {
            GuardImageLookup.getGuardIcon(userGuard?.guardType ?: 0, userGuard?.guardLevel ?: 0)
        }
    }

    fun getGuardSmallImg(): Int {
        return if (userGuard?.bolGuard == 0) {
            0
        } else {
            GuardImageLookup.getGuardIcon(userGuard?.guardType ?: 0, userGuard?.guardLevel ?: 0)
        }
    }

    override fun canBeDownload() = false

    override fun eventFrom() = eventFrom

    override fun getShareInfoObject(): ShareInfo {
        // Throws NullPointerException when share is null, so only profiles that carry share info
        // can be shared.
        return share!!
    }

    fun getTrueLove(): UserTrueLove? {
        return userTrueLove
    }

    fun getHasProfileBg(): Boolean {
        // A background counts as present for a daren, or when the VIP record has any non-null bg.
        if(userBase?.bolDaren == 1) {
            return true
        } else if(userVip?.bg != null) {
            return true
        }
        return false
    }

    private var namePlates: List<NamePlate>? = null

    fun getNamePlates(): List<NamePlate>? {
        // Live-room plates win when non-empty; otherwise the top-level namePlateList is returned,
        // and it may itself be null.
        return if (userZhibo?.namePlateList.isNullOrEmpty()) {
            namePlateList
        } else {
            userZhibo?.namePlateList
        }
    }

    fun setNamePlates(plates: List<NamePlate>?) {
        namePlates = plates
    }

    private var nobleOrVipSvgaUrl: String? = null
    fun getNobleOrVipSvgaUrl(): String? {
        // A non-blank live portrait frame suppresses the animation; otherwise the noble URL wins
        // over the VIP photo URL, which may be null.
        return if(!userZhibo?.portraitFramePic.isNullOrBlank()) {
            null
        } else if (!userNoble?.txSvgaUrl.isNullOrBlank()) {
            userNoble?.txSvgaUrl
        } else {
            userVip?.photo?.svgaUrl
        }
    }

    fun setNobleOrVipSvgaUrl(url: String?) {
        nobleOrVipSvgaUrl = url
    }

    fun getShowGiftRank(): Boolean {
        // Any non-zero isSelf counts as the user's own profile.
        return if (isSelf != 0) {
            true
        } else {
            // Other profiles need the logged-in user's live grade to be at least 20: grade 19
            // gives false and 20 gives true. No session user or no live record also gives false.
            if (UserSession.user == null || UserSession.user?.userZhibo == null
                    || UserSession.user!!.userZhibo!!.grade < 20) {
                false
            } else {
                true
            }
        }
    }
}
