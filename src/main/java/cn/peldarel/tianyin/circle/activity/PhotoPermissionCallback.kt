/*
 * Adapts a storage permission request for the photo list activity: proceed asks the system again
 * with the shared permission array and request code, grant saves the kept url, and cancel does
 * nothing.
 */
package cn.peldarel.tianyin.circle.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class PhotoPermissionCallback(
    activity: CWhisperPhotoListActivity,
    private val url: String?
) : GrantableRequest {

    /**
     * Held weakly, so a waiting request does not keep the activity alive, and each method returns
     * quietly once it is gone.
     */
    private val activityRef = WeakReference(activity)

    override fun proceed() {
        val currentActivity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            currentActivity,
            storagePermissions,
            requestCode
        )
    }

    override fun grant() {
        val currentActivity = activityRef.get() ?: return
        currentActivity.savePhoto(url)
    }

    override fun cancel() {
    }
}
