package cn.peldarel.tiaoyin.gallery.activity

import am.a_2
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

internal class GuideSharePermissionRequest(
    target: GuideShareActivity,
    private val isToast: Boolean
) : a_2 {
    /**
     * The activity is held weakly so a pending request does not keep it alive. Both callbacks do
     * nothing once it is gone.
     */
    private val targetRef = WeakReference(target)

    override fun a() {
        val activity = targetRef.get() ?: return
        ActivityCompat.requestPermissions(activity, getPermissions(), getRequestCode())
    }

    override fun b() {
        targetRef.get()?.saveImageToAlbum(isToast)
    }
}
