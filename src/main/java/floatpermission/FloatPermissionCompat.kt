package floatpermission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Below M, the vendor ROMs listed in RomUtil gate overlays in their own permission screens; the
 * app's details screen is where each of them leads.
 */
object FloatPermissionCompat {

    fun needsCompat(): Boolean =
        RomUtil.isMiui() || RomUtil.isMeizu() || RomUtil.isHuawei() || RomUtil.isOppo() || RomUtil.isQihoo()

    fun requestPermission(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
