/*
 * Opens the image editor's gallery when the camera and both storage permissions are held;
 * otherwise it asks for them, and the answer reaches the activity's onRequestPermissionsResult
 * with code 0.
 */
package cn.peldarel.tiaoyin.square.post

import permissions.dispatcher.PermissionUtils
import android.Manifest
import androidx.core.app.ActivityCompat

private val PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)
private const val REQUEST_CODE = 0

fun ImageEditActivity.checkCameraPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSIONS)) {
        openGallery()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE)
    }
}
