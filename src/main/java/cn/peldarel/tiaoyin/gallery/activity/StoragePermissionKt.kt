/*
 * Saves a GuideShareActivity image to the album only once storage read and write permissions are
 * held. requestStoragePermission saves at once when both are granted, otherwise it stores a
 * GuideSharePermissionRequest in the file-level pendingCallback and asks the system.
 * onRequestPermissionsResult must then receive the result for code 4 to run that stored request.
 */
package cn.peldarel.tiaoyin.gallery.activity

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils
import android.Manifest
import androidx.core.app.ActivityCompat

private val REQUEST_CODE = 4

/**
 * Shared by every caller, so a second request made before a result arrives replaces the first one.
 */
private var pendingCallback: GrantableRequest? = null

private val PERMISSIONS = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun GuideShareActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingCallback?.grant()
            }
            // Cleared whether or not the permissions were granted, so a denial drops the pending
            // save.
            pendingCallback = null
        }
    }
}

fun GuideShareActivity.requestStoragePermission(isToast: Boolean) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSIONS)) {
        saveImageToAlbum(isToast)
        return
    }
    pendingCallback = GuideSharePermissionRequest(this, isToast)
    ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE)
}

fun getPermissions(): Array<String> = PERMISSIONS

fun getRequestCode(): Int = REQUEST_CODE
