/*
 * Puts runtime-permission checks in front of InviteSongReplyActivity's gallery save and contact
 * send, using request codes 4 and 5. A gallery save first tries to run directly. If storage
 * permission is missing, it parks a request holding isToast in a file-level variable and asks the
 * system. onRequestPermissionsResult then grants that parked request only if every permission came
 * back granted, and clears it either way. The contact path has no parked state: sendContact is
 * called again on a full grant, and a denial is ignored. The activity has to forward its
 * permission callback here for this to work.
 */
@file:JvmName("InviteSongReplyActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import android.support.v4.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SAVETOGALLERY = 4
private const val REQUEST_SENDCONTACT = 5

private val PERMISSION_SAVETOGALLERY =
    arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

// Request run once the user grants the permissions
private var PENDING_SAVETOGALLERY: GrantableRequest? = null

fun InviteSongReplyActivity.saveToGalleryWithPermissionCheck(isToast:Boolean) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVETOGALLERY)) {
        this.saveToGallery(isToast)
    } else {
        PENDING_SAVETOGALLERY = InviteSongReplyActivitySaveToGalleryPermissionRequest(this, isToast)
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_SAVETOGALLERY,
            REQUEST_SAVETOGALLERY
        )
    }
}

fun InviteSongReplyActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_SAVETOGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SAVETOGALLERY?.grant()
            }
            // Reset even after a denial, so a stale save cannot be triggered by a later result.
            PENDING_SAVETOGALLERY = null
        }
        // READ_CONTACTS results lead straight to sendContact when every entry is granted.
        REQUEST_SENDCONTACT -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.sendContact()
        }
    }
}

private val PERMISSION_SENDCONTACT =
    arrayOf(Manifest.permission.READ_CONTACTS)


fun InviteSongReplyActivity.sendContactWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SENDCONTACT)) {
        this.sendContact()
    } else {
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_SENDCONTACT,
            REQUEST_SENDCONTACT
        )
    }
}

private  class InviteSongReplyActivitySaveToGalleryPermissionRequest(target: InviteSongReplyActivity,private val isToast: Boolean) :
        GrantableRequest {
    /**
     * Weak reference; grant and proceed return early if the activity has been collected.
     */
    private val weakTarget: WeakReference<InviteSongReplyActivity>

    init {
        this.weakTarget = WeakReference(target)
    }

    /**
     * Re-issues the storage request under code 4 against the still-living activity.
     */
    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_SAVETOGALLERY,
            REQUEST_SAVETOGALLERY
        )
    }

    override fun cancel() {}

    override fun grant() {
        val target = this.weakTarget.get() ?: return
        target.saveToGallery(isToast)
    }
}
