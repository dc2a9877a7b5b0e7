/*
 * Extension functions on MainTabActivity that run four actions only once their runtime permissions
 * are held. Each WithPermissionCheck function runs its action at once if every permission in its
 * array is already granted; otherwise it asks the system for them under its own request code. The
 * activity must pass its permission result callback into onRequestPermissionsResult, which maps
 * the code back to the action and reruns it only when every requested permission was granted.
 */
@file:JvmName("MainTabActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_DOSYSINIT = 2
private val PERMISSION_DOSYSINIT = arrayOf("android.permission.READ_PHONE_STATE")
/**
 * Call this instead of doSysInit directly, so READ_PHONE_STATE is checked or requested first.
 */
fun MainTabActivity.doSysInitWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOSYSINIT)) {
        doSysInit()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DOSYSINIT, REQUEST_DOSYSINIT)
    }
}

/**
 * Request codes 2 to 5 must stay distinct, since the result callback tells the actions apart only
 * by this number.
 */
private const val REQUEST_POSTVIDEO = 3
private val PERMISSION_POSTVIDEO = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
fun MainTabActivity.postVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_POSTVIDEO)) {
        postVideo()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_POSTVIDEO, REQUEST_POSTVIDEO)
    }
}

private const val REQUEST_SENDCONTACT = 4
private val PERMISSION_SENDCONTACT = arrayOf("android.permission.READ_CONTACTS")
fun MainTabActivity.sendContactWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SENDCONTACT)) {
        sendContact()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SENDCONTACT, REQUEST_SENDCONTACT)
    }
}

private const val REQUEST_SYNCPOSITION = 5
private val PERMISSION_SYNCPOSITION = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
fun MainTabActivity.syncPositionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYNCPOSITION)) {
        syncPosition()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SYNCPOSITION, REQUEST_SYNCPOSITION)
    }
}

/**
 * Codes other than the four above are ignored.
 */
fun MainTabActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DOSYSINIT -> {
            // verifyPermissions needs every entry granted, so one denial among several requested
            // permissions blocks the action.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                doSysInit()
            }
        }
        REQUEST_POSTVIDEO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                postVideo()
            }
        }
        REQUEST_SENDCONTACT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                sendContact()
            }
        }
        REQUEST_SYNCPOSITION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                syncPosition()
            } else {
                showPositionDenied()
            }
        }
    }
}
