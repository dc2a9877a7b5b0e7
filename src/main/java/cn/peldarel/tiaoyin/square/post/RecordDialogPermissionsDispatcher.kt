/*
 * Runs startRecord directly when both audio recording and storage write permissions are held;
 * otherwise it requests them with code 0 and resumes from the result callback.
 */
package cn.peldarel.tiaoyin.square.post

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// Generated code. Do not modify!
private const val REQUEST_STARTRECORD = 0

private val PERMISSION_STARTRECORD = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

fun RecordDialog.startRecordWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTRECORD)) {
        startRecord()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTRECORD, REQUEST_STARTRECORD)
    }
}

/**
 * startRecord runs only when every requested permission was granted; a denial or another request
 * code does nothing.
 */
fun RecordDialog.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRECORD -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRecord()
            }
        }
        else -> {
        }
    }
}
