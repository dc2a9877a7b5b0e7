/*
 * Wraps a pending permission request for MainActivity, holding the activity only through a weak
 * reference so the request does not keep it from being collected; both callbacks do nothing once
 * it is gone.
 */
package cn.peldarel.tiaoyin

import android.support.v4.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

private class MainActivityOpenWechatPermissionRequest(target: MainActivity) : PermissionRequest {
    private val weakTarget: WeakReference<MainActivity>

    init {
        this.weakTarget = WeakReference(target)
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // The request code lets the dispatcher match the system's permission result back to this
        // request.
        ActivityCompat.requestPermissions(target, MainActivityPermissionsDispatcher.PERMISSION_OPENWECHAT, MainActivityPermissionsDispatcher.REQUEST_OPENWECHAT)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.OnReadPhoneStatePermissionDenied()
    }
}
