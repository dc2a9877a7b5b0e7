/*
 * Runs startRecord only with RECORD_AUDIO and WRITE_EXTERNAL_STORAGE.
 * startRecordWithPermissionCheck either calls it at once or asks the fragment to request both. The
 * fragment must forward the result to onRequestPermissionsResult, which calls startRecord only
 * when every permission was granted.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.content.Context

import permissions.dispatcher.PermissionUtils

private val REQUEST_STARTRECORD = 0

private val PERMISSION_STARTRECORD = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

fun ApmCompleteFragment.startRecordWithPermissionCheck() {
    if ((PermissionUtils.hasSelfPermissions(activity as Context, *PERMISSION_STARTRECORD))) {
        startRecord()
    } else {
        requestPermissions(PERMISSION_STARTRECORD, REQUEST_STARTRECORD)
    }
}

fun ApmCompleteFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRECORD -> {
            if ((PermissionUtils.verifyPermissions(*grantResults))) {
                startRecord()
            }
            return
        }
    }
}
