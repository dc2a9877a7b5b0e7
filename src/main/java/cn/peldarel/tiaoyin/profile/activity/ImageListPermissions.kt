/*
 * Opens an image on the image-list screen once both storage permissions are held, asking the
 * system first when they are not and keeping the open step until the answer arrives with request
 * code 0.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permission.PermissionCallback
import permission.PermissionUtils

internal val IMAGE_LIST_PERMISSIONS =
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

internal val IMAGE_LIST_REQUEST_CODE = 0

/**
 * One value for the whole process, shared by every image-list screen; a second request made before
 * an answer replaces the first.
 */
private var pendingAction: PermissionCallback? = null

/**
 * Runs the kept action once the system dialog is answered with both permissions granted; the
 * action is dropped after either answer.
 */
fun ImageListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == IMAGE_LIST_REQUEST_CODE) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            pendingAction?.onGranted()
        }
        pendingAction = null
    }
}

fun ImageListActivity.openImageWithPermission(url: String?) {
    if (PermissionUtils.hasPermissions(this, *IMAGE_LIST_PERMISSIONS)) {
        openImage(url)
    } else {
        pendingAction = ImageListPermissionRequest(this, url)
        ActivityCompat.requestPermissions(this, IMAGE_LIST_PERMISSIONS, IMAGE_LIST_REQUEST_CODE)
    }
}
