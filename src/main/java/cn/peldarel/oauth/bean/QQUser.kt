package cn.peldarel.oauth.bean

import org.json.JSONObject

/**
 * A QQ user, from get_user_info (which does not repeat the openid, so the token's is passed in).
 */
class QQUser : BaseUser() {
    companion object {
        @JvmStatic
        fun parse(openId: String?, json: JSONObject): QQUser {
            val user = QQUser()
            user.openId = openId
            user.nickname = json.optString("nickname")
            user.headImageUrl = json.optString("figureurl_qq_2").ifEmpty { json.optString("figureurl_qq_1") }
            user.sex = when (json.optString("gender")) {
                "男" -> 1
                "女" -> 2
                else -> 0
            }
            return user
        }
    }
}
