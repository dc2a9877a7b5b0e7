package cn.peldarel.tiaoyin.im.activity

import am.b_2
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

internal class MsgListPermissionRequest(target: MsgListActivity) : b_2 {
    /**
     * A weak reference does not keep the activity alive; once it is gone, a() does nothing.
     */
    private val activityRef = WeakReference(target)

    override fun a() {
        val target = activityRef.get() ?: return
        ActivityCompat.requestPermissions(target, storagePermissions_, storageRequestCode_)
    }
}
