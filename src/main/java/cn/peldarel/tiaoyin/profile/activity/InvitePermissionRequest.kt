/*
 * Weakly holds an invite screen and a toast flag: proceed asks for the invite storage permissions
 * and grant saves the image with that flag, both skipping a screen that has been collected.
 */
package cn.peldarel.tiaoyin.profile.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class InvitePermissionRequest(
    target: InviteActivity,
    private val isToast: Boolean
) : GrantableRequest {

    private val activityRef: WeakReference<InviteActivity> = WeakReference(target)

    override fun proceed() {
        val target = activityRef.get() ?: return
        ActivityCompat.requestPermissions(target, INVITE_PERMISSIONS, INVITE_REQUEST_CODE)
    }

    override fun grant() {
        val target = activityRef.get() ?: return
        target.saveImage(isToast)
    }

    override fun cancel() {
    }
}
