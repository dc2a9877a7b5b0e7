/*
 * Gates recording on the complete step: when audio and storage permissions are both granted it
 * starts recording, otherwise it requests them under code 8.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import android.Manifest
import permissions.dispatcher.PermissionUtils
/**
 * 弹唱录音权限校验
 */

private const val requestCode = 8
private val permissions = arrayOf(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun SplayCompleteFragment.checkPermissions() {
    if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
        startRecording()
    } else {
        requestPermissions(permissions, requestCode)
    }
}
