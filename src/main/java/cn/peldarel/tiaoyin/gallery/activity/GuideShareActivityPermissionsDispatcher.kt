/*
 * Gates saving the share image behind the storage read and write permissions.
 * saveToGalleryWithPermissionCheck saves at once when both are held, otherwise stores a pending
 * request and asks the system. onRequestPermissionsResult must then get the same code: it grants
 * the pending request only if every result is granted, and clears it either way.
 */
@file:JvmName("GuideShareActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.gallery.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SAVETOGALLERY = 4

internal val PERMISSION_SAVETOGALLERY = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Holds at most one waiting request for the whole process, so a second call before the result
 * replaces the first.
 */
private var PENDING_SAVETOGALLERY: GrantableRequest? = null

fun GuideShareActivity.saveToGalleryWithPermissionCheck(isToast: Boolean) {
    if(PermissionUtils.hasSelfPermissions(this,*(PERMISSION_SAVETOGALLERY))) {
        saveImageToAlbum(isToast)
    } else {
        PENDING_SAVETOGALLERY = GuideShareActivitySaveToGalleryPermissionRequest(this, isToast)
        ActivityCompat.requestPermissions(this, PERMISSION_SAVETOGALLERY, REQUEST_SAVETOGALLERY)
    }
}

fun GuideShareActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when(requestCode) {
        REQUEST_SAVETOGALLERY -> {
            if(PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SAVETOGALLERY?.grant()
            }
            PENDING_SAVETOGALLERY = null
        }
        else -> {}
    }
}
