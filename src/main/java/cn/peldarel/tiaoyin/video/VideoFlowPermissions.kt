/*
 * Extends VideoFlowFragment so it opens video posting when camera, audio and storage permissions
 * are held, and otherwise requests them through the fragment.
 */
package cn.peldarel.tiaoyin.video

import permissions.dispatcher.PermissionUtils
import android.Manifest

fun VideoFlowFragment.requestMediaPermissions() {
    val perms = PERMISSIONS
    if (PermissionUtils.hasSelfPermissions(activity, *perms)) {
        openPostVideo()
    } else {
        // This is the fragment's own request, so its result comes back to the fragment with code
        // 1.
        requestPermissions(perms, REQUEST_CODE)
    }
}

private const val REQUEST_CODE = 1

private val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
)
