/*
 * Routes the message list's photo, camera and voice actions through Android runtime permission
 * checks. Each request function runs its action at once when every permission in its group is
 * already held; otherwise it asks the system using that group's own request code. The activity
 * passes the system's answer to onPermissionResult, which maps the code back to the same action
 * and runs it only when all permissions were granted. Only the storage path first shows a
 * rationale, through MsgListPermissionRequest, which reuses the storage array and code.
 */
package cn.peldarel.tiaoyin.im.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
/**
 * Codes 0, 1 and 2 must stay distinct, because onPermissionResult tells the three flows apart only
 * by them.
 */
private val storageRequestCode = 0

private val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private val audioRequestCode = 1

private val cameraPermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA)
private val cameraRequestCode = 2

fun MsgListActivity.onPermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        storageRequestCode -> {
            // verifyPermissions is true only when every entry is granted, so one denial or an
            // empty result array skips the action, and a denial gets no other handling here.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                selectPhoto()
            }
        }
        cameraRequestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                takePhoto()
            }
        }
        audioRequestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                toggleVoiceInput()
            }
        }
        else -> {}
    }
}

fun MsgListActivity.requestStorage() {
    if (PermissionUtils.hasSelfPermissions(this,*storagePermissions)) {
        selectPhoto()
    } else {
        // After an earlier denial, the rationale receives a request object whose proceed() later
        // issues this same storage request.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
            showPermissionRationale(MsgListPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, storagePermissions, storageRequestCode)
        }
    }
}

fun MsgListActivity.requestAudio() {
    if (PermissionUtils.hasSelfPermissions(this,*audioPermissions)) {
        toggleVoiceInput()
    } else {
        ActivityCompat.requestPermissions(this, audioPermissions, audioRequestCode)
    }
}

fun MsgListActivity.requestCamera() {
    if (PermissionUtils.hasSelfPermissions(this,*cameraPermissions)) {
        takePhoto()
    } else {
        ActivityCompat.requestPermissions(this, cameraPermissions, cameraRequestCode)
    }
}

/**
 * Private top-level values are visible only in this file, so these getters let
 * MsgListPermissionRequest reuse them.
 */
val storageRequestCode_ get() = storageRequestCode

val storagePermissions_ get() = storagePermissions
