/*
 * Starts recording preparation on CoverUpRecordFragment once the audio-record and external-storage
 * permissions are both held, and asks for them otherwise.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.cover

import permissions.dispatcher.PermissionUtils
private const val REQUEST_RECORD_PERMISSION = 2

private val RECORD_PERMISSIONS = arrayOf(
    "android.permission.RECORD_AUDIO",
    "android.permission.WRITE_EXTERNAL_STORAGE"
)

private const val REQUEST_PERMISSION_ALT = 3

private val PERMISSIONS_ALT = arrayOf(
    "android.permission.RECORD_AUDIO",
    "android.permission.WRITE_EXTERNAL_STORAGE"
)

internal fun CoverUpRecordFragment.requestRecordPermissions() {
    val requiredPermissions = RECORD_PERMISSIONS
    val permissionsGranted = PermissionUtils.hasSelfPermissions(activity, *requiredPermissions)

    // If either permission is missing, both are requested together under code 2, and
    // prepareRecording is not called here.
    if (permissionsGranted) {
        prepareRecording()
    } else {
        requestPermissions(requiredPermissions, REQUEST_RECORD_PERMISSION)
    }
}
