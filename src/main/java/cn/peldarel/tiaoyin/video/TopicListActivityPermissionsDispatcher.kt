/*
 * Gates TopicListActivity.resetPlayRequest behind camera, audio and storage permissions. When all
 * four are already held, it runs at once. Otherwise the activity requests them with code 1, and
 * resetPlayRequest runs from the forwarded result only if every one was granted.
 */
@file:JvmName("TopicListActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.video

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Code 1 is the only code the handler below reacts to; any other request code is ignored.
 */
private val REQUEST_POSTVIDEO = 1

private val PERMISSION_POSTVIDEO =
    arrayOf(
        "android.permission.CAMERA",
        "android.permission.RECORD_AUDIO",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

fun TopicListActivity.postVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_POSTVIDEO)) {
        // This path runs resetPlayRequest synchronously within the check call, before it returns.
        resetPlayRequest()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_POSTVIDEO, REQUEST_POSTVIDEO)
    }
}

/**
 * Must be called from the activity's own permission callback, or resetPlayRequest never runs after a
 * grant.
 */
fun TopicListActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_POSTVIDEO -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            resetPlayRequest()
        }
    }
}
