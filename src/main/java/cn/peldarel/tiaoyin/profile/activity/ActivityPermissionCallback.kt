package cn.peldarel.tiaoyin.profile.activity

import androidx.core.app.ActivityCompat
import permissions.PermissionCallback
import java.lang.ref.WeakReference

internal class ActivityPermissionCallback(
    target: InviteSongReplyActivity,
    private val isToast: Boolean
) : PermissionCallback {
    /**
     * Held weakly so a pending callback never keeps the activity alive; both methods do nothing
     * once it is gone.
     */
    private val activityRef = WeakReference(target)

    override fun requestPermissions() {
        val activity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            activity,
            storagePermissions,
            permissionRequestCode
        )
    }

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.saveShareImage(isToast)
    }
}
