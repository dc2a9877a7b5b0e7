/*
 * Permission helpers for SongReplyActivity. startRecordWithPermissionCheck records at once when
 * audio recording and external storage writing are both granted; otherwise it requests them under
 * request code 8.
 */
@file:JvmName("SongReplyActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.gallery.activity.record.reply

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTRECORD = 8
private val PERMISSION_STARTRECORD = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

fun SongReplyActivity.startRecordWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTRECORD)) {
        startRecord()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTRECORD, REQUEST_STARTRECORD)
    }
}

/**
 * The activity must forward its permission result here. startRecord runs only if every requested
 * permission was granted; a denial or any other request code does nothing.
 */
fun SongReplyActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRECORD -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRecord()
            }
            return
        }
    }
}
