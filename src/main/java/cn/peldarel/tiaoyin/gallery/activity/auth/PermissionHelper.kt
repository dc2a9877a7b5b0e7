/*
 * Gates recording on permissions. requestRecordPermission starts recording at once when audio and
 * storage access are both held, and otherwise requests them under its own code.
 * handlePermissionResult starts recording only when that request returns with every permission
 * granted.
 */
package cn.peldarel.tiaoyin.gallery.activity.auth

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils
private val RECORD_REQUEST_CODE = 6
private val PERMISSIONS = arrayOf(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun LiveAuditionActivity.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        RECORD_REQUEST_CODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRecording()
            }
        }
    }

}
fun LiveAuditionActivity.requestRecordPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSIONS)) {
        startRecording()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSIONS, RECORD_REQUEST_CODE)
    }
}
