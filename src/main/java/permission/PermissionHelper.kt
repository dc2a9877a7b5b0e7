/*
 * Checks runtime permissions and runs a granted or denied callback. When every permission is
 * already held, the granted callback runs at once. Otherwise it may show an explaining
 * PermissionCheckDialog, requests the permissions through RxPermissions, and passes one chosen
 * result to handleResult. handleResult shows a denial toast where one is mapped, runs one callback
 * and dismisses the dialog.
 */
package permission

import android.Manifest
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.R
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.jvm.internal.Ref
import permissions.dispatcher.PermissionUtils

object PermissionHelper {

    private val permissionMessages = HashMap<String, Int>()

    /**
     * 检查权限，已授权则直接执行positiveRunnable，未授权时请求
     *
     * @param content          权限的用途描述，如果为空,则不描述
     * @param permissions      需要检查的权限
     * @param positiveRunnable 已授权的逻辑
     * @param negativeRunnable 当权限请求被拒绝时的逻辑
     */
    fun requestPermissions(context: Context, content: String?, permissions: Array<String>, positiveRunnable: Runnable, negativeRunnable: Runnable?) {
        var allGranted = true
        for (permission in permissions) {
            allGranted = allGranted && PermissionUtils.hasSelfPermissions(context, permission)
        }
        // Checks all permissions together; when they are all held, positiveRunnable runs
        // synchronously on the caller's thread and no dialog is shown.
        if (PermissionUtils.hasSelfPermissions(context, *permissions)) {
            positiveRunnable.run()
        } else {
            // A BaseActivity that is finishing or destroyed gets no request, and neither runnable
            // runs.
            if(context is BaseActivity){
                if(context.isFinishing || context.isDestroyed){
                    return
                }
            }
            // The dialog is kept in a Ref holder so the result lambda can reach it. element stays
            // null when content is null or blank, which means no dialog is shown.
            val mDialog = Ref.ObjectRef<PermissionCheckDialog>()
            if (!content.isNullOrBlank()) {
                mDialog.element = PermissionCheckDialog(context,content)
            }
            // Only a FragmentActivity or Fragment yields a requester; for any other Context
            // nothing is requested and neither runnable runs. The emitted Permissions are collected,
            // and the first denied one, or else a granted one, goes to handleResult once.
            createRequester(context)?.requestEach(*permissions)?.toList()?.subscribe(
                    { results -> handleResult(context, negativeRunnable, positiveRunnable, mDialog, results.firstOrNull { !it.granted } ?: results[0]) }
            ) { throwable -> logError(throwable) }
        }
    }

    /**
     * Receives the first denied Permission, or the first result if none was denied, so a single
     * denial counts as denial of the whole request.
     */
    private fun handleResult(context: Context, negativeRunnable: Runnable?, positiveRunnable: Runnable, mDialog: Ref.ObjectRef<PermissionCheckDialog>, permission: Permission) {
        if (!permission.granted) {
            var toast: String? = null
            // Only these five permissions have a toast, and both location permissions share one
            // message. Any other denied permission shows no toast but still runs negativeRunnable.
            when (permission.name) {
                Manifest.permission.ACCESS_FINE_LOCATION ->
                    toast = context.getString(R.string.permission_denied_for_location)
                Manifest.permission.ACCESS_COARSE_LOCATION ->
                    toast = context.getString(R.string.permission_denied_for_location)
                Manifest.permission.CAMERA ->
                    toast = context.getString(R.string.permission_denied_for_camera)
                Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                    toast = context.getString(R.string.permission_denied_for_album)
                Manifest.permission.RECORD_AUDIO ->
                    toast = context.getString(R.string.permission_denied_for_audio)
            }

            if (!TextUtils.isEmpty(toast)) {
                ToastUtil.postTextToast(context, toast)
            }
            negativeRunnable?.run()
        } else {
            positiveRunnable.run()
        }
        // The dialog is dismissed after whichever callback ran, on grant and denial alike.
        if (mDialog.element != null) {
            mDialog.element!!.dismiss()
        }
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * RxPermissions is built only from a FragmentActivity or a Fragment; any other target gives
     * null.
     */
    private fun createRequester(context: Context): RxPermissions? {
        return when (val target: Any = context) {
            is FragmentActivity -> RxPermissions(target)
            is Fragment -> RxPermissions(target)
            else -> null
        }
    }

}
