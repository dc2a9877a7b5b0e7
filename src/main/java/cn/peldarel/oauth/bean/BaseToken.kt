package cn.peldarel.oauth.bean

import com.sina.weibo.sdk.auth.Oauth2AccessToken
import org.json.JSONObject

/**
 * The token a platform grants on login: the access token (for WeChat, the authorization code)
 * and the user's id on that platform.
 */
class BaseToken {
    var accessToken: String? = null
    var openid: String? = null

    companion object {
        /**
         * QQ answers with a JSON object holding access_token and openid.
         */
        @JvmStatic
        fun parseFromQQ(json: JSONObject): BaseToken {
            val token = BaseToken()
            token.accessToken = json.getString("access_token")
            token.openid = json.getString("openid")
            return token
        }

        @JvmStatic
        fun parseFromWeibo(weiboToken: Oauth2AccessToken): BaseToken {
            val token = BaseToken()
            token.accessToken = weiboToken.accessToken
            token.openid = weiboToken.uid
            return token
        }
    }
}
