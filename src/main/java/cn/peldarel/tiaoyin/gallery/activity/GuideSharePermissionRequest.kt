/*
 * Holds one pending storage-permission request for GuideShareActivity: proceed asks the system
 * again using the shared permission list and code, and grant saves the image with the stored toast
 * flag.
 */
package cn.peldarel.tiaoyin.gallery.activity

import permissions.dispatcher.GrantableRequest
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

internal class GuideSharePermissionRequest(
    target: GuideShareActivity,
    private val isToast: Boolean
) : GrantableRequest {
    /**
     * Held weakly so a pending request does not keep a closed activity alive; proceed and grant do
     * nothing once it is gone.
     */
    private val targetRef = WeakReference(target)

    override fun proceed() {
        val activity = targetRef.get() ?: return
        ActivityCompat.requestPermissions(activity, getPermissions(), getRequestCode())
    }

    override fun grant() {
        targetRef.get()?.saveImageToAlbum(isToast)
    }

    override fun cancel() {
    }
}
