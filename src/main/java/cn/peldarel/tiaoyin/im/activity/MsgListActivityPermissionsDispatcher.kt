/*
 * Guards three MsgListActivity actions behind runtime permissions. Each WithPermissionCheck
 * extension runs its action at once when every permission in its array is granted; otherwise it
 * asks the system using that action's own request code. The activity has to forward its results to
 * onRequestPermissionsResult, which maps the code back to the same action and runs it only if all
 * results were granted. A denial or an unknown code does nothing. Only image picking has a
 * rationale step, through MsgListActivityPickImagePermissionRequest, which reuses the same array
 * and code.
 */
@file:JvmName("MsgListActivityPermissionsDispatcher")

package cn.peldarel.tiaoyin.im.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 0, 1 and 2 must stay distinct, since the result callback tells the three flows
 * apart by code alone.
 */
internal const val REQUEST_PICKIMAGE = 0

internal val PERMISSION_PICKIMAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_SWITCHRECORDMODE = 1

private val PERMISSION_SWITCHRECORDMODE = arrayOf(
        "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

private const val REQUEST_TAKEPHOTO = 2

private val PERMISSION_TAKEPHOTO = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")

/**
 * Runs selectPhoto at once if already granted. Otherwise it shows a rationale first when the system
 * says one is due, or else asks directly.
 */
internal fun MsgListActivity.pickImageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PICKIMAGE)) {
        selectPhoto()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PICKIMAGE)) {
            showPermissionRationale(MsgListActivityPickImagePermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_PICKIMAGE, REQUEST_PICKIMAGE)
        }
    }
}

internal fun MsgListActivity.takePhotoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_TAKEPHOTO)) {
        takePhoto()
    } else {
        // Unlike image picking, no rationale is shown here; the system prompt appears directly.
        ActivityCompat.requestPermissions(this, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO)
    }
}

internal fun MsgListActivity.switchRecordModeWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SWITCHRECORDMODE)) {
        toggleVoiceInput()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SWITCHRECORDMODE, REQUEST_SWITCHRECORDMODE)
    }
}

internal fun MsgListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PICKIMAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                selectPhoto()
            } 
        }
        REQUEST_TAKEPHOTO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                takePhoto()
            } 
        }
        REQUEST_SWITCHRECORDMODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                toggleVoiceInput()
            } 
        }
    }
}
