/*
 * Runs ImageEditActivity.openGallery only when camera and storage permissions are held, and asks
 * for them otherwise. The activity must forward its permission result to the
 * onRequestPermissionsResult below for a grant to reach openGallery.
 */
@file:JvmName("ImageEditActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.square.post

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * The result handler matches only this code, so another request from the activity using 0 would
 * also open the gallery.
 */
private val REQUEST_ONADD = 0

private val PERMISSION_ONADD = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun ImageEditActivity.onAddWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONADD)) {
        openGallery()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONADD, REQUEST_ONADD)
    }
}

fun ImageEditActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // openGallery runs only when every requested permission was granted; otherwise nothing happens.
        REQUEST_ONADD -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            openGallery()
        }
    }
}
