/*
 * Lets the rationale UI resume the image-picking permission request. It holds the activity only
 * weakly, so proceed does nothing once the activity has been collected, and cancel always does
 * nothing.
 */
package cn.peldarel.tiaoyin.im.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class MsgListActivityPickImagePermissionRequest internal constructor(target: MsgListActivity) : PermissionRequest {

    private val weakTarget: WeakReference<MsgListActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_PICKIMAGE, REQUEST_PICKIMAGE)
    }

    override fun cancel() { }
}
