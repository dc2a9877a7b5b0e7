package cn.peldarel.tiaoyin.im.activity

import am.c_2
import android.Manifest
import androidx.core.app.ActivityCompat

private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
/**
 * The request codes tell results apart in onPermissionResult, so all three must stay distinct.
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

/**
 * Sends a result back to the action that asked for it; unknown codes are ignored.
 */
fun MsgListActivity.onPermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        storageRequestCode -> {
            if (c_2.f(*grantResults)) {
                selectPhotoFromGallery()
            }
        }
        cameraRequestCode -> {
            if (c_2.f(*grantResults)) {
                pickImage()
            }
        }
        audioRequestCode -> {
            if (c_2.f(*grantResults)) {
                onEmojiPanelToggle()
            }
        }
        else -> {}
    }
}

fun MsgListActivity.requestStorage() {
    if (c_2.c(this,*storagePermissions)) {
        selectPhotoFromGallery()
    } else {
        // This branch hands off to MsgListPermissionRequest, which asks with the same storage
        // permissions and code.
        if (c_2.e(this, *storagePermissions)) {
            requestPermission(MsgListPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, storagePermissions, storageRequestCode)
        }
    }
}

fun MsgListActivity.requestAudio() {
    if (c_2.c(this,*audioPermissions)) {
        onEmojiPanelToggle()
    } else {
        ActivityCompat.requestPermissions(this, audioPermissions, audioRequestCode)
    }
}

fun MsgListActivity.requestCamera() {
    if (c_2.c(this,*cameraPermissions)) {
        pickImage()
    } else {
        ActivityCompat.requestPermissions(this, cameraPermissions, cameraRequestCode)
    }
}

/**
 * Give MsgListPermissionRequest the private storage values, so its result reaches the storage
 * branch.
 */
val storageRequestCode_ get() = storageRequestCode

val storagePermissions_ get() = storagePermissions
