/*
 * Holds a pending WeChat login along with its token while READ_PHONE_STATE is requested. grant
 * replays loginWechat(token) once the permission arrives. Every action is skipped if the weakly
 * held activity has already been collected.
 */
package cn.peldarel.tiaoyin

import android.support.v4.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

// 注意，这是一个弱引用，防止内存泄漏
internal class MainActivityLoginWechatPermissionRequest(target: MainActivity, private val token: String) : GrantableRequest {

  /**
   * The token stays strongly held here, so it survives until grant or until the request is
   * discarded.
   */
  private val weakTarget: WeakReference<MainActivity> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(target, PERMISSION_LOGINWECHAT, REQUEST_LOGINWECHAT)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onReadPhoneStatePermissionDenied()
  }

  override fun grant() {
    val target = weakTarget.get() ?: return
    // Runs the login that was postponed, using the token captured when the check started.
    target.loginWechat(token)
  }

}
