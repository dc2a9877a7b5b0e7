/*
 * Starts picking a song image when read access to external storage is already granted, and
 * otherwise asks the system for it under request code 7.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.Manifest
import permissions.dispatcher.PermissionUtils
private const val REQUEST_CODE = 7

private val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun SongRecordFragmentNew.requestStoragePermission() {
    val activity = activity
    if (PermissionUtils.hasSelfPermissions(activity, *STORAGE_PERMISSIONS)) {
        pickSongImage()
    } else {
        requestPermissions(STORAGE_PERMISSIONS, REQUEST_CODE)
    }
}
