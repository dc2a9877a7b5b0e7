/*
 * Gates recording in SplayCompleteFragment behind the audio-recording and external-storage
 * permissions: startRecordWithPermissionCheck records at once when both are held, otherwise
 * requests them under code 9, and onRequestPermissionsResult starts recording only when
 * PermissionUtils verifies the returned grants.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import permissions.dispatcher.PermissionUtils

private val PERMISSION_STARTRECORD = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

private const val REQUEST_STARTRECORD = 9

fun SplayCompleteFragment.startRecordWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_STARTRECORD)) {
        startRecording()
    } else {
        requestPermissions(PERMISSION_STARTRECORD, REQUEST_STARTRECORD)
    }
}

fun SplayCompleteFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRECORD -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRecording()
            }
        }
    }
}
