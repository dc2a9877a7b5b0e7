/*
 * Saves the invite image once both storage permissions are held, asking first with request code 2
 * when they are missing and keeping a pending save that the matching result runs on a full grant.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val INVITE_PERMISSIONS =
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

internal val INVITE_REQUEST_CODE = 2

private var pendingAction: GrantableRequest? = null

fun InviteActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == INVITE_REQUEST_CODE) {
        // The pending save is taken before the results are checked and is cleared after either
        // answer, so a denial drops it and a later result runs nothing.
        val callback = pendingAction
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            callback?.grant()
        }
        pendingAction = null
    }
}

fun InviteActivity.startInviteWithPermission(isToast: Boolean) {
    if (PermissionUtils.hasSelfPermissions(this, *INVITE_PERMISSIONS)) {
        saveImage(isToast)
    } else {
        pendingAction = InvitePermissionRequest(this, isToast)
        ActivityCompat.requestPermissions(this, INVITE_PERMISSIONS, INVITE_REQUEST_CODE)
    }
}
