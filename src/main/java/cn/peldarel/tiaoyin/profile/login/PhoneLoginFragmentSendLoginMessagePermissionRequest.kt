/*
 * Lets the rationale UI resume or drop the READ_PHONE_STATE request: proceed asks again with the
 * shared request code, and cancel reports a denial. A weak reference keeps the fragment
 * collectable, and both do nothing once it is gone.
 */
package cn.peldarel.tiaoyin.profile.login

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class PhoneLoginFragmentSendLoginMessagePermissionRequest(target: PhoneLoginFragment) : PermissionRequest {
    private val weakTarget: WeakReference<PhoneLoginFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SENDLOGINMESSAGE, REQUEST_SENDLOGINMESSAGE)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onReadPhoneStatePermissionDenied()
    }
}
