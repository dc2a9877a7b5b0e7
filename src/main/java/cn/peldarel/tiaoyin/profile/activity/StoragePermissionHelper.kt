/*
 * Asks for read and write storage permission before an invite-song-reply activity saves its share
 * image, and sends the matching permission result back to that save.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val permissionRequestCode = 3
internal val storagePermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
// Callback waiting for the result of the last storage permission request
private var pendingCallback: GrantableRequest? = null

fun InviteSongReplyActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Other request codes are ignored; the callback is cleared after a grant or a denial alike, so
    // a denial drops the save.
    if (requestCode == permissionRequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            pendingCallback?.grant()
        }
        pendingCallback = null
    }
}

fun InviteSongReplyActivity.requestStoragePermissions(isToast: Boolean) {
    // Skips the system dialog when both permissions are already held.
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        saveShareImage(isToast)
        return
    }
    pendingCallback = ActivityPermissionCallback(this, isToast)
    ActivityCompat.requestPermissions(this, storagePermissions, permissionRequestCode)
}
