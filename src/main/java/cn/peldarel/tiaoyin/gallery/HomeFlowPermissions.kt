/*
 * Makes HomeFlowFragment's openDestination wait on camera, audio recording and external storage
 * access. When all four permissions are granted it opens at once; otherwise it requests them.
 */
package cn.peldarel.tiaoyin.gallery

import permissions.dispatcher.PermissionUtils
import android.Manifest

private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
/**
 * The fragment's permission result comes back with this code, which is how the result is matched
 * to this request.
 */
private const val REQUEST_CODE = 5

internal fun HomeFlowFragment.checkAndRequestPermissions() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSIONS)) {
        openDestination()
    } else {
        requestPermissions(PERMISSIONS, REQUEST_CODE)
    }
}
