/*
 * Calls startRecord on a SongRecordActivity once both the audio recording and external storage
 * write permissions are held, and otherwise asks for them under request code 1.
 */
@file:JvmName("SongRecordActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.gallery.activity

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTRECORD = 1

private val PERMISSION_STARTRECORD =
        arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

fun SongRecordActivity.startRecordWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTRECORD)) {
        startRecord()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTRECORD, REQUEST_STARTRECORD)
    }
}

/**
 * Starts recording only for request code 1 when every grant result is granted. A denial or any
 * other code does nothing.
 */
fun SongRecordActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_STARTRECORD && PermissionUtils.verifyPermissions(*grantResults)) {
        startRecord()
    }
}
