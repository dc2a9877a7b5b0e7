/*
 * Gets camera and storage permissions, then opens the image picker and hands the chosen Uri to the
 * caller's callback. PermissionHelper asks first with the gallery rationale string; its grant
 * callback then asks again through RxPermissions, and MediaPicker opens only if that single
 * combined result is true.
 */
package cn.peldarel.tiaoyin.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import cn.peldarel.tiaoyin.common.R
import com.tbruyelle.rxpermissions2.RxPermissions
import app.util.MediaPicker
import permission.PermissionHelper

object PhotoPicker {

    @SuppressLint("CheckResult")
    fun pickPhoto(activity: FragmentActivity, callback: (Uri) -> Unit) {
        PermissionHelper.requestPermissions(
                activity, activity.getString(R.string.update_gallery_permission),
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE),
                { requestPermissions(activity, callback) },
                null
        )
    }

    private fun requestPermissions(activity: FragmentActivity, callback: (Uri) -> Unit) {
        RxPermissions(activity).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe { granted -> onPermissionResult(activity, callback, granted) }
    }

    private fun onPermissionResult(activity: FragmentActivity, callback: (Uri) -> Unit, granted: Boolean) {
        // RxPermissions emits true only when all three permissions are granted; on denial the
        // callback is never called.
        if (!granted) return
        MediaPicker.pickImage(activity, "").subscribe { uri -> invokeCallback(callback, uri) }
    }

    private fun invokeCallback(callback: (Uri) -> Unit, uri: Uri) {
        callback.invoke(uri)
    }
}
