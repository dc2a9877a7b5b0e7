/*
 * Declares the contract a profile screen implements: an optional state-change hook, a profile
 * check and a user-label lookup.
 */
package cn.peldarel.tiaoyin.profile.fragment

import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp

interface ProfileCallback {

    fun onStateChanged(state: Int) {

    }

    fun checkProfile(profile: UserProfileRsp): Boolean
    fun getUserLabel(user: User?): String
}
