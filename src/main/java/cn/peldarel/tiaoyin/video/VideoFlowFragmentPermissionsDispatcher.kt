/*
 * Opens VideoFlowFragment.openPostVideo only once camera, audio and storage permissions are all
 * held. Otherwise it requests them with code 2 through the fragment.
 */
@file:JvmName("VideoFlowFragmentPermissionsDispatcher")

package cn.peldarel.tiaoyin.video

import permissions.dispatcher.PermissionUtils

private val REQUEST_POSTVIDEO = 2

private val PERMISSION_POSTVIDEO = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun VideoFlowFragment.postVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_POSTVIDEO)) {
        openPostVideo()
    } else {
        // The fragment-level request sends the result to the fragment's callback, which must
        // forward to the handler below.
        requestPermissions(PERMISSION_POSTVIDEO, REQUEST_POSTVIDEO)
    }
}

fun VideoFlowFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // A partial grant counts as a denial, so openPostVideo does not run.
        REQUEST_POSTVIDEO -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            openPostVideo()
        }
    }
}
