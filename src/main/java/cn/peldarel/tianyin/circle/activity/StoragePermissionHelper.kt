@file:JvmName("StoragePermissionHelper")

package cn.peldarel.tianyin.circle.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils
/**
 * Public accessor so PhotoPermissionCallback re-requests with the same request code as the first
 * request.
 */
val requestCode: Int
    get() = REQUEST_CODE_STORAGE

/**
 * Public accessor so a repeated request asks for the same two permissions.
 */
val storagePermissions: Array<String>
    get() = STORAGE_PERMISSIONS

// Kept so the activity can continue once the user answers the permission dialog.
private var pendingCallback: GrantableRequest? = null

/**
 * Saves at once if both permissions are held; otherwise keeps a callback and opens the system
 * dialog.
 */
fun CWhisperPhotoListActivity.showPhotoWithPermission(url: String?) {
    if (PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS)) {
        savePhoto(url)
        return
    }
    // Replaces any earlier pending callback, so only the latest url is kept.
    pendingCallback = PhotoPermissionCallback(this, url)
    ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE)
}

/**
 * Runs the kept callback once the system dialog is answered with both permissions granted; the
 * callback is dropped after either answer.
 */
fun CWhisperPhotoListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_CODE_STORAGE) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            pendingCallback?.grant()
        }
        pendingCallback = null
    }
}

private val STORAGE_PERMISSIONS: Array<String> = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private const val REQUEST_CODE_STORAGE: Int = 0
