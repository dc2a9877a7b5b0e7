/*
 * Runs sendLoginMessage only once READ_PHONE_STATE is granted: it runs at once if already held,
 * otherwise the fragment's rationale gets a request object or the system is asked directly. The
 * fragment must forward its permission callback to onRequestPermissionsResult.
 */
package cn.peldarel.baobao.personal.phonelogin

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SENDLOGINMESSAGE = 0

private val PERMISSION_SENDLOGINMESSAGE = arrayOf("android.permission.READ_PHONE_STATE")

fun PhoneLoginFragment.sendLoginMessageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_SENDLOGINMESSAGE)) {
        sendLoginMessage()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this as Fragment, *PERMISSION_SENDLOGINMESSAGE)) {
            showRationaleForReadPhoneState(PhoneLoginFragmentSendLoginMessagePermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_SENDLOGINMESSAGE, REQUEST_SENDLOGINMESSAGE)
        }
    }
}

fun PhoneLoginFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // A result for request code 0 reruns sendLoginMessage only if every grant result passes
        // verifyPermissions; a denial does nothing.
        REQUEST_SENDLOGINMESSAGE -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            sendLoginMessage()
        }
        else -> {
        }
    }
}

private class PhoneLoginFragmentSendLoginMessagePermissionRequest(target: PhoneLoginFragment) : PermissionRequest {
    /**
     * The weak reference lets a pending rationale outlive the fragment without holding it, so
     * proceed just returns if it is gone.
     */
    private val weakTarget: WeakReference<PhoneLoginFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SENDLOGINMESSAGE, REQUEST_SENDLOGINMESSAGE)
    }

    override fun cancel() {
    }
}
