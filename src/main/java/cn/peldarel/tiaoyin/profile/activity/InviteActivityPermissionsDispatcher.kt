/*
 * Puts runtime-permission checks in front of two InviteActivity actions: saving to the gallery,
 * which needs external-storage read and write, and sending a contact, which needs READ_CONTACTS.
 * Each WithPermissionCheck function runs its action at once when the permissions are held, and
 * otherwise requests them under its own code. A gallery save keeps its isToast flag in a
 * file-level pending request until the result arrives. A contact send is simply called again on
 * grant. The activity must route its permission callback to onRequestPermissionsResult, or neither
 * deferred action ever runs.
 */
@file:JvmName("InviteActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import android.support.v4.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SAVETOGALLERY = 2
private const val REQUEST_SENDCONTACT = 3

private val PERMISSION_SAVETOGALLERY =
    arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

// Request run once the user grants the permissions
private var PENDING_SAVETOGALLERY: GrantableRequest? = null

fun InviteActivity.saveToGalleryWithPermissionCheck(isToast:Boolean) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVETOGALLERY)) {
        this.saveToGallery(isToast)
    } else {
        PENDING_SAVETOGALLERY = InviteActivitySaveToGalleryPermissionRequest(this, isToast)
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_SAVETOGALLERY,
            REQUEST_SAVETOGALLERY
        )
    }
}

fun InviteActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_SAVETOGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SAVETOGALLERY?.grant()
            }
            // Cleared on both grant and denial, so a later result with this code finds nothing to
            // run.
            PENDING_SAVETOGALLERY = null
        }
        REQUEST_SENDCONTACT -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.sendContact()
        }
    }
}

private val PERMISSION_SENDCONTACT =
    arrayOf(Manifest.permission.READ_CONTACTS)


fun InviteActivity.sendContactWithPermissionCheck() {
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

private  class InviteActivitySaveToGalleryPermissionRequest(target: InviteActivity,private val isToast: Boolean) :
    GrantableRequest {
    /**
     * Weak, so a waiting request does not pin the activity; grant does nothing if the activity has
     * already been collected.
     */
    private val weakTarget: WeakReference<InviteActivity>

    init {
        this.weakTarget = WeakReference(target)
    }

    /**
     * Asks again for the same storage permissions under code 2, provided the activity still
     * exists.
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
