/*
 * Puts a runtime-permission check in front of ImagePreviewActivity's saveImage. The image is saved
 * immediately when external-storage read and write are held; otherwise both are requested under
 * code 1. No pending request is kept. onRequestPermissionsResult calls saveImage directly when all
 * results are granted, and ignores a denial.
 */
@file:JvmName("ImagePreviewActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SAVETOGALLERY = 1
private val PERMISSION_SAVETOGALLERY =
    arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

fun ImagePreviewActivity.saveToGalleryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVETOGALLERY)) {
        this.saveImage()
    } else {
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_SAVETOGALLERY,
            REQUEST_SAVETOGALLERY
        )
    }
}

fun ImagePreviewActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_SAVETOGALLERY -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.saveImage()
        }
    }
}
