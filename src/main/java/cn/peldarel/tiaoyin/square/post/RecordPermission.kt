/*
 * Starts recording when the audio and write-storage permissions are held; otherwise the fragment
 * requests them with code 1, kept apart from the camera check's 0.
 */
package cn.peldarel.tiaoyin.square.post

import permissions.dispatcher.PermissionUtils
import android.Manifest

private val PERMISSIONS = arrayOf(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private const val REQUEST_CODE = 1

fun WhisperRecordFragment.checkRecordPermission() {
    if (PermissionUtils.hasSelfPermissions(this@checkRecordPermission.activity, *PERMISSIONS)) {
        startRecording()
    } else {
        requestPermissions(PERMISSIONS, REQUEST_CODE)
    }
}
