package app.push

import app.session.SysDataManager
import app.token.TokenStore

object PushTokenUtil {
    private val TAG: String = "PushTokenUtil__"

    /**
     * 保存 token
     */
    fun saveToken(tokenType: Int, token: String?) {
        if (token.isNullOrBlank()) return
        val orgToken = TokenStore.getToken(tokenType)
        // Stores and reports only when the token or the saved type changed, so a repeat
        // registration with the same token does not report again.
        if (token != orgToken || tokenType != TokenStore.getSavedType()) {
            TokenStore.saveToken(tokenType, token)
            SysDataManager.reportToken(tokenType, token!!)
        }
    }

    fun getTag(): String {
        return TAG
    }

}
