/*
 * Permission gate for HomeFlowFragment: postVideoWithPermissionCheck calls openDestination at once
 * if camera, audio and storage permissions are all held, otherwise requests them under code 5 for
 * onRequestPermissionsResult to finish.
 */
@file:JvmName("HomeFlowFragmentPermissionsDispatcher")

package cn.peldarel.tiaoyin.gallery

import permissions.dispatcher.PermissionUtils

private val PERMISSION_POSTVIDEO = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
private  val REQUEST_POSTVIDEO = 5
fun HomeFlowFragment.postVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_POSTVIDEO)) {
        openDestination()
    } else {
        requestPermissions(PERMISSION_POSTVIDEO, REQUEST_POSTVIDEO)
    }
}

fun HomeFlowFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_POSTVIDEO -> {
            // Opens only when every result is granted; a denial or another request code does
            // nothing.
            if (PermissionUtils.verifyPermissions(*grantResults))
                openDestination()
        }
    }
}
