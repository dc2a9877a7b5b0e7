/*
 * Starts WhisperRecordFragment.startRecording only once audio recording and storage write
 * permissions are held. If either is missing, the fragment requests both.
 */
@file:JvmName("WhisperRecordFragmentPermissionsDispatcher")

package cn.peldarel.tiaoyin.square.post

import permissions.dispatcher.PermissionUtils

private val REQUEST_STARTRECORD = 1

private val PERMISSION_STARTRECORD = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

fun WhisperRecordFragment.startRecordWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_STARTRECORD)) {
        startRecording()
    } else {
        // The fragment's own requestPermissions delivers the result to the fragment's callback,
        // which must forward to the handler below.
        requestPermissions(PERMISSION_STARTRECORD, REQUEST_STARTRECORD)
    }
}

fun WhisperRecordFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // A denial of either permission leaves recording unstarted, with no further action.
        REQUEST_STARTRECORD -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            startRecording()
        }
    }
}
