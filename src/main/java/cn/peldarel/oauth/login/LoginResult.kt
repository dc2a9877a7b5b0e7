/*
 * Holds one login's outcome; before it is filled in, the status is UNKNOWN, the platform is 0, and
 * the token and user are null.
 */
package cn.peldarel.oauth.login

import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.BaseUser

data class LoginResult(var status: OauthStatus = OauthStatus.UNKNOWN,
                       var platform: Long = 0,
                       var token: BaseToken? = null,
                       var user: BaseUser? = null)
