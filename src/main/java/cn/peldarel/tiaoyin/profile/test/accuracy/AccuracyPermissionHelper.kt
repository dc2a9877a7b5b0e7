/*
 * Starts the accuracy test's recording at once when both audio recording and external storage
 * writing are already granted. Otherwise it asks for both under request code 5 and does not record
 * here.
 */
package cn.peldarel.tiaoyin.profile.test.accuracy

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val permissions = arrayOf(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private val requestCode = 5

fun ProfileVoiceAccuracyTestActivity.startAccuracyTestWithPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        startRecord()
    } else {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }
}
