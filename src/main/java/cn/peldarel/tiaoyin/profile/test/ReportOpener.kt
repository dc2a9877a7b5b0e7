package cn.peldarel.tiaoyin.profile.test

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

val requestCode = 4
val permissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * Holds the save to run once storage permission is granted. Each new request replaces it.
 */
private var pendingAction: GrantableRequest? = null

/**
 * Runs the kept save once the dialog for request code 4 is answered with both permissions
 * granted; the save is dropped after either answer.
 */
fun ProfileTestResultOtherActivity.onStoragePermissionResult(code: Int, grantResults: IntArray) {
    if (code == requestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            pendingAction?.grant()
        }
        pendingAction = null
    }
}

/**
 * Saves at once when both storage permissions are held. Otherwise it stores the url in
 * pendingAction and asks for permission under request code 4.
 */
fun ProfileTestResultOtherActivity.openUrlWithStoragePermission(url: String) {
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        saveReportImage(url)
    } else {
        pendingAction = StoragePermissionCallback(this, url)
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }
}
