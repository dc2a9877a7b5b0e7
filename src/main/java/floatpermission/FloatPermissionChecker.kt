package floatpermission

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.provider.Settings

/**
 * Whether this app may draw overlays: Settings.canDrawOverlays on M and above, the
 * system_alert_window app op below.
 */
object FloatPermissionChecker {

    fun hasPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context)
        }
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return true
        return ops.checkOpNoThrow("android:system_alert_window", Binder.getCallingUid(), context.packageName) ==
                AppOpsManager.MODE_ALLOWED
    }
}
