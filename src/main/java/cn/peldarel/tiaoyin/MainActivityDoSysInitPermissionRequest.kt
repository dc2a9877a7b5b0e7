/*
 * Wraps the system-init permission request so that a rationale UI can later either ask for
 * READ_PHONE_STATE or report denial. The activity is held only weakly, and both actions do nothing
 * once it is gone.
 */
package cn.peldarel.tiaoyin

import android.support.v4.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

// 注意，这是一个弱引用，防止内存泄漏
internal class MainActivityDoSysInitPermissionRequest(target: MainActivity) : PermissionRequest {

  private val weakTarget: WeakReference<MainActivity> = WeakReference(target)
  override fun proceed() {
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(target, PERMISSION_DOSYSINIT, REQUEST_DOSYSINIT)
  }
  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onReadPhoneStatePermissionDenied()
  }

}
