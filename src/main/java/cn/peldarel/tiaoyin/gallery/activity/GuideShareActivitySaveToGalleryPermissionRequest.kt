/*
 * Pending save request kept by the dispatcher, holding the activity only weakly so a destroyed
 * activity is not kept alive and each action then returns without effect.
 */
package cn.peldarel.tiaoyin.gallery.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class GuideShareActivitySaveToGalleryPermissionRequest(target: GuideShareActivity, private val isToast: Boolean) : GrantableRequest {

    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Asks again with the same code, so the answer returns through onRequestPermissionsResult.
        ActivityCompat.requestPermissions(target, PERMISSION_SAVETOGALLERY, REQUEST_SAVETOGALLERY)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.saveImageToAlbum(isToast)
    }

    override fun cancel() {
    }
}
