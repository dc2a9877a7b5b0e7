/*
 * Fetches a user profile, copies marryInfo and partnerInfo onto the returned user, and, when that
 * user is the signed-in one, stores it in UserSession and its live value.
 */
package cn.peldarel.tiaoyin.common.service

import app.session.UserSession
import app.util.CameraHelper
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import io.reactivex.Observable

fun UserApi2.userProfile(
    uId: String = "",
    eventFrom: String = "",
    bolAlbum: Int = 0
): Observable<UserProfileRsp> {
    // Runs when userProfile is called, not when the Observable is subscribed.
    CameraHelper.logTrace("testaaa u/profile")
    return getUserProfile(uId, eventFrom, bolAlbum)
        .doOnNext { applyProfile(it) }
}

private fun applyProfile(rsp: UserProfileRsp) {
    rsp.user?.marryInfo = rsp.marryInfo
    rsp.user?.partnerInfo = rsp.partnerInfo
    if (rsp.user?.isSelf == 1) {
        UserSession.user = rsp.user
        UserSession.userProfileLive.value = rsp
    }
}
