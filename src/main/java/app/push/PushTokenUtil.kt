/*
 * Stores push tokens per vendor type in KvStore and reports them to SysDataManager only when
 * something changed.
 */
package app.push

import app.session.SysDataManager
import app.kv.KvStore

object PushTokenUtil {
    private val TAG: String = "PushTokenUtil__"

    /**
     * 保存 token
     */
    fun saveToken(tokenType: Int, token: String?) {
        // Null, empty or whitespace-only tokens are ignored.
        if (token.isNullOrBlank()) return
        val orgToken = KvStore.getString("PUSH_TOKEN_$tokenType", null)
        // Each type has its own PUSH_TOKEN_<type> key, but PUSH_TOKEN_TYPE holds only the last
        // type saved; e.g. with type 6 saved last, an unchanged type-7 token is still written and
        // reported again because the type differs.
        if (token != orgToken || tokenType != KvStore.getInt("PUSH_TOKEN_TYPE")) {
            KvStore.putString2("PUSH_TOKEN_$tokenType", token)
            KvStore.putInt2("PUSH_TOKEN_TYPE", tokenType)
            SysDataManager.reportToken(tokenType, token!!)
        }
    }

    fun getTag(): String {
        return TAG
    }

}
