/*
 * Permission gates for starting a recording from a BaseRecordFragment. Both entry points check the
 * same two permissions, RECORD_AUDIO and WRITE_EXTERNAL_STORAGE. If they are already held,
 * beginRecording runs at once. Otherwise the fragment requests them, and the result comes back to
 * the fragment's permission result callback with request code 0 for the song path and 1 for the
 * audio path, so the two paths can be told apart there.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.base

import android.Manifest
import permissions.dispatcher.PermissionUtils
private const val RECORD_PERMISSION_CODE_SONG = 0
private val RECORD_PERMISSIONS_SONG =
    arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

private const val RECORD_PERMISSION_CODE_AUDIO = 1
private val RECORD_PERMISSIONS_AUDIO =
    arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** Calls [BaseRecordFragment.onSongPermissionsGranted] if the permissions are granted, else requests them. */
fun BaseRecordFragment.requestRecordPermissionsSong() {
    // Every listed permission must be held. If any one is missing, the whole set is requested
    // again.
    if (PermissionUtils.hasSelfPermissions(activity, *RECORD_PERMISSIONS_SONG)) {
        beginRecording()
    } else {
        requestPermissions(RECORD_PERMISSIONS_SONG, RECORD_PERMISSION_CODE_SONG)
    }
}

/** Calls [BaseRecordFragment.onAudioPermissionsGranted] if the permissions are granted, else requests them. */
fun BaseRecordFragment.requestRecordPermissionsAudio() {
    if (PermissionUtils.hasSelfPermissions(activity, *RECORD_PERMISSIONS_AUDIO)) {
        beginRecording()
    } else {
        requestPermissions(RECORD_PERMISSIONS_AUDIO, RECORD_PERMISSION_CODE_AUDIO)
    }
}
