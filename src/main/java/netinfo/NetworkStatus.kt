package netinfo

import android.content.Context
import android.net.ConnectivityManager
import app.context.AppContext

/**
 * The active connection as the server calls report it: a type code and its name.
 */
object NetworkStatus {
    const val NONE = 0
    const val WIFI = 1
    const val MOBILE = 2
    const val OTHER = 3

    @Suppress("DEPRECATION")
    fun networkType(): Int {
        val cm = AppContext.application?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NONE
        val info = cm.activeNetworkInfo
        if (info == null || !info.isConnected) return NONE
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> WIFI
            ConnectivityManager.TYPE_MOBILE -> MOBILE
            else -> OTHER
        }
    }

    /** Null for no connection. */
    fun networkName(type: Int): String? = when (type) {
        WIFI -> "wifi"
        MOBILE -> "mobile"
        OTHER -> "other"
        else -> null
    }
}
