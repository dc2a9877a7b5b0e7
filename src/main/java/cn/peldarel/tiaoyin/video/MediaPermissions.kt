/*
 * Extends TopicListActivity so it resets the play request when camera, audio and storage
 * permissions are already held, and otherwise asks for all four under request code 0.
 */
package cn.peldarel.tiaoyin.video

import permissions.dispatcher.PermissionUtils
import android.Manifest
import androidx.core.app.ActivityCompat

fun TopicListActivity.requestMediaPermissions() {
    val perms = PERMISSIONS
    if (PermissionUtils.hasSelfPermissions(this, *perms)) {
        resetPlayRequest()
    } else {
        ActivityCompat.requestPermissions(this, perms, REQUEST_CODE)
    }
}

private const val REQUEST_CODE = 0

private val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
)
