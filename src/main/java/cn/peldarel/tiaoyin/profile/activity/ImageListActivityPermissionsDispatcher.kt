/*
 * Puts a runtime-permission check in front of saving an image from ImageListActivity.
 * saveToGalleryWithPermissionCheck calls saveImage at once if external-storage read and write are
 * already held. Otherwise it stores a pending request that carries the URL, and asks the system
 * for both permissions. The activity must forward its permission result to
 * onRequestPermissionsResult. That function runs the pending save only when every permission was
 * granted, and clears the pending request either way.
 */
@file:JvmName("ImageListActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Each dispatcher in this package uses a different request code; this one is 0.
 */
private const val REQUEST_SAVETOGALLERY = 0

private val PERMISSION_SAVETOGALLERY =
    arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

// Request run once the user grants the permissions
private var PENDING_SAVETOGALLERY: GrantableRequest? = null

fun ImageListActivity.saveToGalleryWithPermissionCheck(url: String?) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVETOGALLERY)) {
        this.saveImage(url)
    } else {
        PENDING_SAVETOGALLERY = ImageListActivitySaveToGalleryPermissionRequest(this, url)
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_SAVETOGALLERY,
            REQUEST_SAVETOGALLERY
        )
    }
}

fun ImageListActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_SAVETOGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SAVETOGALLERY?.grant()
            }
            PENDING_SAVETOGALLERY = null
        }
    }
}

private class ImageListActivitySaveToGalleryPermissionRequest(
    target: ImageListActivity,
    private val url: String?
) : GrantableRequest {

    /**
     * Held weakly so the pending request does not keep the activity alive; grant and proceed
     * return silently once it has been collected.
     */
    private val weakTarget: WeakReference<ImageListActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_SAVETOGALLERY,
            REQUEST_SAVETOGALLERY
        )
    }

    override fun cancel() {
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.saveImage(url)
    }

}
