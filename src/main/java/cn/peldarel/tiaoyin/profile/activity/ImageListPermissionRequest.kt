/*
 * Holds a weakly referenced image-list screen and a URL, and on a grant opens that URL there; both
 * callbacks do nothing once the screen has been collected.
 */
package cn.peldarel.tiaoyin.profile.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permission.PermissionCallback

internal class ImageListPermissionRequest(
    target: ImageListActivity,
    private val url: String?
) : PermissionCallback {

    private val activityRef: WeakReference<ImageListActivity> = WeakReference(target)

    override fun requestPermissions() {
        val target = activityRef.get() ?: return
        ActivityCompat.requestPermissions(target, IMAGE_LIST_PERMISSIONS, IMAGE_LIST_REQUEST_CODE)
    }

    override fun onGranted() {
        val target = activityRef.get() ?: return
        target.openImage(url)
    }
}
