package cn.peldarel.oauth.bean

/**
 * The profile a platform returns after login: the user's id there, nickname, avatar URL and sex
 * (0 unknown, 1 male, 2 female).
 */
open class BaseUser(
    var openId: String? = null,
    var nickname: String? = null,
    var headImageUrl: String? = null,
    var sex: Int = 0
)
