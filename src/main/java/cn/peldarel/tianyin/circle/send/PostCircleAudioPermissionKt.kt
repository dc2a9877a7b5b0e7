/*
 * Gates audio recording in PostCircleAudioFragment: it starts recording when microphone and
 * storage permissions are both held, and otherwise requests them with code 1.
 */
package cn.peldarel.tianyin.circle.send

import android.Manifest
import permissions.dispatcher.PermissionUtils
private val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

private const val requestCode = 1

fun PostCircleAudioFragment.requestAudioPermissions() {
    if (PermissionUtils.hasSelfPermissions(activity, *audioPermissions)) {
        startRecording()
    } else {
        requestPermissions(audioPermissions, requestCode)
    }
}
