package cn.peldarel.oauth.bean

import cn.peldarel.oauth.login.OauthStatus

/**
 * Outcome of one share: its status and, for a failure, what the platform reported.
 */
data class ShareResult<T>(var status: OauthStatus = OauthStatus.UNKNOWN, var data: T? = null)
