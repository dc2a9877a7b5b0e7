/*
 * Wraps an invite-song-reply activity as a GrantableRequest: proceed asks again for storage
 * permissions, and grant saves the share image.
 */
package cn.peldarel.tiaoyin.profile.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class ActivityPermissionCallback(
    target: InviteSongReplyActivity,
    private val isToast: Boolean
) : GrantableRequest {
    /**
     * Held weakly so the callback cannot keep the activity alive; each method returns quietly once
     * it is gone.
     */
    private val activityRef = WeakReference(target)

    override fun proceed() {
        val activity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            activity,
            storagePermissions,
            permissionRequestCode
        )
    }

    override fun grant() {
        val activity = activityRef.get() ?: return
        activity.saveShareImage(isToast)
    }

    override fun cancel() {
    }
}
