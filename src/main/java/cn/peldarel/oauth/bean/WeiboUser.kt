package cn.peldarel.oauth.bean

import org.json.JSONObject

/**
 * A Weibo user, from users/show.
 */
class WeiboUser : BaseUser() {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject): WeiboUser {
            val user = WeiboUser()
            user.openId = json.optString("idstr")
            user.nickname = json.optString("screen_name")
            user.headImageUrl = json.optString("avatar_large").ifEmpty { json.optString("profile_image_url") }
            user.sex = when (json.optString("gender")) {
                "m" -> 1
                "f" -> 2
                else -> 0
            }
            return user
        }
    }
}
