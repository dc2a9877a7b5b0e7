/*
 * Runs the fragment's two recording actions only when RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are
 * both held. Each WithPermissionCheck call either starts at once or asks the system, tagging the
 * request with its own code. The fragment must pass the system's answer to
 * onRequestPermissionsResult, which maps the code back to startRecord or startRecordScreen.
 */
@file:JvmName("SongRecordFragmentPermissionsDispatcher")

package cn.peldarel.tiaoyin.gallery.activity.record.song

import permissions.dispatcher.PermissionUtils

private val PERMISSION_STARTRECORD = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

private const val REQUEST_STARTRECORD = 6

fun SongRecordFragment.startRecordWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_STARTRECORD)) {
        startRecord()
    } else {
        requestPermissions(PERMISSION_STARTRECORD, REQUEST_STARTRECORD)
    }
}

private val PERMISSION_STARTRECORDSCREEN = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

private const val REQUEST_STARTRECORDSCREEN = 7

fun SongRecordFragment.startRecordScreenWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_STARTRECORDSCREEN)) {
        startRecordScreen()
    } else {
        requestPermissions(PERMISSION_STARTRECORDSCREEN, REQUEST_STARTRECORDSCREEN)
    }
}

/**
 * An unknown request code, or any denied entry in grantResults, leads to no call at all; nothing
 * is asked again here.
 */
fun SongRecordFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRECORD -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            startRecord()
        }
        REQUEST_STARTRECORDSCREEN -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            startRecordScreen()
        }
    }
}
