/*
 * Holds the server's mask-profile response: links, toast texts, prop card details, reward lists
 * and the current mask PK state. The derived getters compare the PK user's id in maskPkInfo with
 * the logged-in user's id from UserSession, so their results depend on the session at call time.
 * When the ids match, the viewer's side is read from maskPkInfo's plain fields; otherwise it is
 * read from its "y" fields.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep
import app.session.UserSession
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.PropInfo
import cn.peldarel.tiaoyin.common.bean.User

@Keep
data class WhisperMaskProfileResponse(val roleUrl: String,
                                      val pkTimePreContent: String,
                                      val pkTimeContent: String,
                                      val userPkLogUrl: String,
                                      val voteRankUrl: String,
                                      val ringRankUrl: String,
                                      val userMask: UserMaskProfile?,
                                      val bolCanMask: Int,
                                      val maskToast: String,
                                      val toast: String,
                                      val maskPkInfo: MaskPkInfo?,
                                      val extraCardInfo: PropInfo,
                                      val reviveCardInfo: PropInfo,
                                      val exposureInfo: PropInfo,
                                      val maskRawardUnLock: List<MaskRaward>,
                                      val maskRawardLock: List<MaskRaward>,
                                      val unLockUrl: String) : CommonData() {
    private var likeUser: List<User>? = ArrayList()

    fun getLikeUser(): List<User>? {
        val uid = maskPkInfo?.user?.userBase?.uId
        val selfUid = UserSession.user?.userBase?.uId
        // If both ids are null, they compare equal, so likeUser is returned.
        return if (uid == selfUid) {
            maskPkInfo?.likeUser
        } else {
            maskPkInfo?.ylikeUser
        }
    }

    fun setLikeUser(likeUser: List<User>?) {
        this.likeUser = likeUser
    }

    // 0: status 0 or tied votes, 1: the current user's side leads, 2: the other side leads
    fun getWinStatus(): Int {
        if (maskPkInfo?.status == 0) {
            return 0
        }
        val uid = maskPkInfo?.user?.userBase?.uId
        val selfUid = UserSession.user?.userBase?.uId
        // A null maskPkInfo gives a null status, which passes the check above; both counts then
        // default to 0 and the result is 0.
        val vote = maskPkInfo?.voteNum ?: 0
        val yVote = maskPkInfo?.yVoteNum ?: 0
        return if (uid == selfUid) {
            if (vote > yVote) 1 else if (vote < yVote) 2 else 0
        } else {
            // With voteNum 5 and yVoteNum 3, the result is 1 when the PK user is the viewer and 2
            // otherwise.
            if (vote > yVote) 2 else if (vote < yVote) 1 else 0
        }
    }
}
