/*
 * Asks for coarse and fine location on MainTabActivity. Once both are held it continues with
 * resetAudioSetting, and if the user refuses it falls back to requestSysInit.
 */
package cn.peldarel.tiaoyin

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val locationRequestCode = 0
private val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
)

internal fun MainTabActivity.requestLocationPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *locationPermissions)) {
        resetAudioSetting()
    } else {
        ActivityCompat.requestPermissions(
            this,
            locationPermissions,
            locationRequestCode
        )
    }
}

internal fun MainTabActivity.onLocationPermissionResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Results for other request codes belong to other permission flows and are left alone.
    if (requestCode != locationRequestCode) {
        return
    }
    // Every result must be granted, so granting only coarse location still takes the
    // requestSysInit path.
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        resetAudioSetting()
    } else {
        requestSysInit()
    }
}
