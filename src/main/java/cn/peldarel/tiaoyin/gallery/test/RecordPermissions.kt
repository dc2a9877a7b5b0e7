/*
 * Lets VoiceTestActivity start recording once it holds the record-audio and storage-write
 * permissions. They are either already granted or requested, and request code 9 matches the
 * request to its result.
 */
package cn.peldarel.tiaoyin.gallery.test

import permissions.dispatcher.PermissionUtils
import android.Manifest
import androidx.core.app.ActivityCompat

private const val REQUEST_CODE = 9

private val PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun VoiceTestActivity.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CODE -> {
            // Recording starts only when every requested permission was granted; otherwise nothing
            // happens.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRecording()
            }
        }
    }
}


//权限请求
fun VoiceTestActivity.checkAndRequestPermissions() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSIONS)) {
        startRecording()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE)
    }
}
