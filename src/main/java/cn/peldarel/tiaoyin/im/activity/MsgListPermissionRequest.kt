package cn.peldarel.tiaoyin.im.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class MsgListPermissionRequest(target: MsgListActivity) : PermissionRequest {
    /**
     * A weak reference does not keep the activity alive; once it is gone, proceed() does nothing.
     */
    private val activityRef = WeakReference(target)

    override fun proceed() {
        val target = activityRef.get() ?: return
        ActivityCompat.requestPermissions(target, storagePermissions_, storageRequestCode_)
    }

    override fun cancel() { }
}
