/*
 * Saves the previewed image right away when both storage permissions are held; otherwise it only
 * asks the system for them with request code 1.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permission.PermissionUtils

private val PERMISSIONS =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

private const val REQUEST_CODE = 1

fun ImagePreviewActivity.openPreviewWithPermission() {
    if (PermissionUtils.hasPermissions(this, *PERMISSIONS)) {
        saveImage()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE)
    }
}
