package cn.peldarel.oauth.bean

import org.json.JSONObject

/**
 * A WeChat user, from sns/userinfo; unionId is the same across the apps of one developer.
 */
class WxUser : BaseUser() {
    var unionId: String? = null

    companion object {
        @JvmStatic
        fun parse(json: JSONObject): WxUser {
            val user = WxUser()
            user.openId = json.optString("openid")
            user.unionId = json.optString("unionid")
            user.nickname = json.optString("nickname")
            user.headImageUrl = json.optString("headimgurl")
            user.sex = json.optInt("sex")
            return user
        }
    }
}
