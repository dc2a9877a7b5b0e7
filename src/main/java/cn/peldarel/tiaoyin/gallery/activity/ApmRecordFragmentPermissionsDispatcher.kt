/*
 * Wraps ApmRecordFragment.startRecord in a runtime check for audio recording and external storage
 * permissions. If both are already held it runs at once. Otherwise the fragment requests them, and
 * the result callback runs it only when every requested permission was granted.
 */
@file:JvmName("ApmRecordFragmentPermissionsDispatcher")

package cn.peldarel.tiaoyin.gallery.activity

import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTRECORD = 1

private val PERMISSION_STARTRECORD = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

fun ApmRecordFragment.startRecordWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_STARTRECORD)) {
        startRecord()
    } else {
        requestPermissions(PERMISSION_STARTRECORD, REQUEST_STARTRECORD)
    }
}

fun ApmRecordFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRECORD -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            startRecord()
        }
    }
}
