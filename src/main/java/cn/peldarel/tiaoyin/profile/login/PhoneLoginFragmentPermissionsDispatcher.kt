/*
 * Runs PhoneLoginFragment.sendLoginMessage only once READ_PHONE_STATE is granted.
 * sendLoginMessageWithPermissionCheck calls it at once if the permission is held. Otherwise it
 * shows the fragment's rationale with a request object, or asks the system directly. The fragment
 * must pass its permission results to onRequestPermissionsResult, which sends the message on grant
 * or routes a denial to a never-ask-again or denied handler.
 */
@file:JvmName("PhoneLoginFragmentPermissionsDispatcher")

package cn.peldarel.tiaoyin.profile.login

import permissions.dispatcher.PermissionUtils

/**
 * Ties the system request to the result branch below; results with other codes are ignored.
 */
internal const val REQUEST_SENDLOGINMESSAGE = 6

internal val PERMISSION_SENDLOGINMESSAGE = arrayOf("android.permission.READ_PHONE_STATE")

fun PhoneLoginFragment.sendLoginMessageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_SENDLOGINMESSAGE)) {
        sendLoginMessage()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SENDLOGINMESSAGE)) {
            showRationaleForReadPhoneState(PhoneLoginFragmentSendLoginMessagePermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_SENDLOGINMESSAGE, REQUEST_SENDLOGINMESSAGE)
        }
    }
}

fun PhoneLoginFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SENDLOGINMESSAGE -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            sendLoginMessage()
        } else {
            // After a denial, a false rationale flag means the user chose not to be asked again.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SENDLOGINMESSAGE)) {
                onReadPhoneStateNeverAskAgain()
            } else {
                onReadPhoneStatePermissionDenied()
            }
        }
    }
}
