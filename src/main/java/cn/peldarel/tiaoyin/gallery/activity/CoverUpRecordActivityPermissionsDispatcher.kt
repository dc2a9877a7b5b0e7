/*
 * Guards CoverUpRecordActivity's startRecord and startRecordScreen behind the same audio and
 * storage permissions, each with its own request code. A call runs the action at once when both
 * permissions are held; otherwise the activity requests them. onRequestPermissionsResult then uses
 * the code to choose which action to run, and runs it only when every permission was granted.
 */
@file:JvmName("CoverUpRecordActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.gallery.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Codes 2 and 3 differ so the result callback can tell the two requests apart. Any other code
 * falls through the when and is ignored.
 */
private const val REQUEST_STARTRECORD = 2

private const val REQUEST_STARTRECORDSCREEN = 3

private val PERMISSION_STARTRECORD = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

private val PERMISSION_STARTRECORDSCREEN = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

fun CoverUpRecordActivity.startRecordWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTRECORD)) {
        startRecord()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTRECORD, REQUEST_STARTRECORD)
    }
}

fun CoverUpRecordActivity.startRecordScreenWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTRECORDSCREEN)) {
        startRecordScreen()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTRECORDSCREEN, REQUEST_STARTRECORDSCREEN)
    }
}

fun CoverUpRecordActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRECORD -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            startRecord()
        }
        REQUEST_STARTRECORDSCREEN -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            startRecordScreen()
        }
    }
}
