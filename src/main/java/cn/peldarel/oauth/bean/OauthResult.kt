package cn.peldarel.oauth.bean

import cn.peldarel.oauth.login.OauthStatus

/**
 * Outcome of one pay or bind flow: its status and what the platform sent back.
 */
data class OauthResult<T>(var status: OauthStatus = OauthStatus.UNKNOWN, var data: T? = null)
