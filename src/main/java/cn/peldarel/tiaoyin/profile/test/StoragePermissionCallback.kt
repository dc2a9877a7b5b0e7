/*
 * Holds the result activity only through a weak reference and does nothing once it is gone.
 * proceed asks the system for the permissions, and grant saves the report image from the stored
 * url.
 */
package cn.peldarel.tiaoyin.profile.test

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class StoragePermissionCallback(target: ProfileTestResultOtherActivity, private val url: String) : GrantableRequest {

    private val targetRef: WeakReference<ProfileTestResultOtherActivity> = WeakReference(target)

    override fun proceed() {
        val target = targetRef.get() ?: return
        ActivityCompat.requestPermissions(target,
            permissions,
            requestCode
        )
    }

    override fun grant() {
        val target = targetRef.get() ?: return
        target.saveReportImage(url)
    }

    override fun cancel() {
    }
}
