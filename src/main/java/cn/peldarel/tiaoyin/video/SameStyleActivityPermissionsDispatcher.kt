/*
 * Calls SameStyleActivity.postVideo directly when camera, audio and both storage permissions are
 * held. Otherwise it requests them with code 0, and the forwarded result calls postVideo only if
 * every permission was granted.
 */
@file:JvmName("SameStyleActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.video

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * ImageEditActivity's dispatcher also uses 0; each code is matched only inside its own activity's
 * handler.
 */
private val REQUEST_POSTVIDEO = 0

private val PERMISSION_POSTVIDEO = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun SameStyleActivity.postVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_POSTVIDEO)) {
        postVideo()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_POSTVIDEO, REQUEST_POSTVIDEO)
    }
}

fun SameStyleActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_POSTVIDEO -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            postVideo()
        }
    }
}
