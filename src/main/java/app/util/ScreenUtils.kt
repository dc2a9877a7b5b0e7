package app.util

import android.content.Context
import android.telephony.TelephonyManager
import app.context.AppContext

/**
 * Screen measures and the phone's call state.
 */
object ScreenUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * True while a call rings or is held; the caller checks READ_PHONE_STATE first.
     */
    @JvmStatic
    fun isPhoneBusy(): Boolean {
        val context = AppContext.context ?: return false
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return manager.callState != TelephonyManager.CALL_STATE_IDLE
    }
}
