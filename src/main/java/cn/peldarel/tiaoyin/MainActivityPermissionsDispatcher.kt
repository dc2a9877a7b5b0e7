/*
 * Gates two MainActivity actions, system init and WeChat login, behind READ_PHONE_STATE. Each
 * entry point runs the action at once if the permission is held; otherwise it shows a rationale or
 * asks the system. onRequestPermissionsResult then uses the request code to pick the action, or
 * the denied or never-ask-again handler. A WeChat login waiting for the answer is kept in one
 * file-level variable, together with its token.
 */
@file:JvmName("MainActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * The two request codes must differ, because onRequestPermissionsResult tells the flows apart only
 * by this value.
 */
internal val REQUEST_DOSYSINIT = 0

internal val PERMISSION_DOSYSINIT = arrayOf("android.permission.READ_PHONE_STATE")

fun MainActivity.doSysInitWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOSYSINIT)) {
    doSysInit()
  } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOSYSINIT)) {
    showRationaleForReadPhoneState(MainActivityDoSysInitPermissionRequest(this))
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_DOSYSINIT, REQUEST_DOSYSINIT)

}
}

internal val REQUEST_LOGINWECHAT = 1

internal val PERMISSION_LOGINWECHAT = arrayOf("android.permission.READ_PHONE_STATE")

fun MainActivity.loginWechatWithPermissionCheck(token: String) {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_LOGINWECHAT)) {
    loginWechat(token)
  } else {
    // Stored before asking, so the result handler can replay the login with this token.
    pendingLoginWechat = MainActivityLoginWechatPermissionRequest(this, token)
    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_LOGINWECHAT)) {
       val pendingLoginWechatVal = pendingLoginWechat
       if( pendingLoginWechatVal!=null){
        showRationaleForReadPhoneState(pendingLoginWechatVal)
        }
    } else {
      ActivityCompat.requestPermissions(this, PERMISSION_LOGINWECHAT, REQUEST_LOGINWECHAT)

}
  }
}

/**
 * File-level state, shared by every MainActivity instance. A second login check before the answer
 * arrives overwrites the first pending token.
 */
private var pendingLoginWechat: GrantableRequest? = null

fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
      REQUEST_DOSYSINIT -> {
          if (PermissionUtils.verifyPermissions(*grantResults)) {
              doSysInit()
          } else {
              // After a denial, no rationale being due means the user chose not to be asked again.
              if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOSYSINIT)) {
                  onReadPhoneStateNeverAskAgain()
              } else {
                  onReadPhoneStatePermissionDenied()
              }
          }
          }
      REQUEST_LOGINWECHAT -> {
          if (PermissionUtils.verifyPermissions(*grantResults)) {
              // Does nothing if nothing is pending or if the activity behind the request is gone.
              pendingLoginWechat?.grant()
          } else {
              if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_LOGINWECHAT)) {
                  onReadPhoneStateNeverAskAgain()
              } else {
                  onReadPhoneStatePermissionDenied()
              }
          }
          // Cleared after a grant or a denial, so a repeated result with this code finds nothing
          // to run.
          pendingLoginWechat = null
    }
  }
}
