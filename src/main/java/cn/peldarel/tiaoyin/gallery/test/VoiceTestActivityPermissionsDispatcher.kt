/*
 * Gates VoiceTestActivity.startRecording behind the RECORD_AUDIO and WRITE_EXTERNAL_STORAGE
 * permissions. When both are already granted, recording starts at once; otherwise they are
 * requested under code 10.
 */
@file:JvmName("VoiceTestActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.gallery.test

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val PERMISSION_STARTRECORD = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

private val REQUEST_STARTRECORD = 10

 fun VoiceTestActivity.startRecordWithPermissionCheck() {
     if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTRECORD)) {
         startRecording()
     } else {
         ActivityCompat.requestPermissions(this, PERMISSION_STARTRECORD, REQUEST_STARTRECORD)
     }
}

 /**
  * The activity's permission callback must forward here. Other request codes are ignored, and any
  * denied grant leaves recording unstarted.
  */
 fun VoiceTestActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRECORD -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            startRecording()
        }
    }
}
