package cn.peldarel.tiaoyin.gallery.activity

import am.a_2
import am.c_2
import android.Manifest
import androidx.core.app.ActivityCompat

private val REQUEST_CODE = 4

/**
 * Only one pending request is held at a time, and a new request replaces the old one.
 */
private var pendingCallback: a_2? = null

private val PERMISSIONS = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun GuideShareActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CODE -> {
            if (c_2.f(*grantResults)) {
                pendingCallback?.b()
            }
            // The callback is cleared whether or not permission was granted, so a later result
            // cannot replay it.
            pendingCallback = null
        }
    }
}

fun GuideShareActivity.requestStoragePermission(isToast: Boolean) {
    // When the permissions are already held, the image is saved at once with no prompt.
    if (c_2.c(this, *PERMISSIONS)) {
        saveImageToAlbum(isToast)
        return
    }
    pendingCallback = GuideSharePermissionRequest(this, isToast)
    ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE)
}

fun getPermissions(): Array<String> = PERMISSIONS

fun getRequestCode(): Int = REQUEST_CODE
