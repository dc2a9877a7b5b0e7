package cn.peldarel.tianyin.circle.activity

import androidx.core.app.ActivityCompat
import permission.PermissionCallback
import java.lang.ref.WeakReference

/**
 * Continues the photo save once the permission answer arrives.
 */
internal class PhotoPermissionCallback(
    activity: CWhisperPhotoListActivity,
    private val url: String?
) : PermissionCallback {

    /**
     * Weak, so the held callback does not keep the activity alive; both methods do nothing once it
     * is gone.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Asks again with the same permission list and request code as showPhotoWithPermission.
     */
    override fun requestPermissionAgain() {
        val currentActivity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            currentActivity,
            storagePermissions,
            requestCode
        )
    }

    override fun openPhotoList() {
        val currentActivity = activityRef.get() ?: return
        currentActivity.savePhoto(url)
    }
}
