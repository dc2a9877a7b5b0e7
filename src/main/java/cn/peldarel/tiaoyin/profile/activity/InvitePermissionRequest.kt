package cn.peldarel.tiaoyin.profile.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permission.PermissionCallback

/**
 * Weak reference keeps the top-level pendingAction from holding the activity alive; callbacks are
 * no-ops once it is collected.
 */
internal class InvitePermissionRequest(
    target: InviteActivity,
    private val isToast: Boolean
) : PermissionCallback {

    private val activityRef: WeakReference<InviteActivity> = WeakReference(target)

    override fun requestPermissions() {
        val target = activityRef.get() ?: return
        ActivityCompat.requestPermissions(target, INVITE_PERMISSIONS, INVITE_REQUEST_CODE)
    }

    override fun onGranted() {
        val target = activityRef.get() ?: return
        target.saveImage(isToast)
    }
}
