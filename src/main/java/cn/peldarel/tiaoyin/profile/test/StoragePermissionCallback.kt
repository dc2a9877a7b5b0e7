package cn.peldarel.tiaoyin.profile.test

import androidx.core.app.ActivityCompat
import permission.PermissionCallback
import java.lang.ref.WeakReference

/**
 * Requests storage permission and then saves the report image for the given URL.
 */
internal class StoragePermissionCallback(target: ProfileTestResultOtherActivity, private val url: String) : PermissionCallback {

    /**
     * Held weakly, so the callback never keeps the activity alive; both methods do nothing once it
     * is gone.
     */
    private val targetRef: WeakReference<ProfileTestResultOtherActivity> = WeakReference(target)

    override fun requestPermission() {
        val target = targetRef.get() ?: return
        ActivityCompat.requestPermissions(target,
            ReportOpener.getPermissions(),
            ReportOpener.getRequestCode()
        )
    }

    override fun onPermissionGranted() {
        val target = targetRef.get() ?: return
        target.saveReportImage(url)
    }
}
