/*
 * Toggles accompany mode after stopping all playback. Turning it off also stops any ongoing screen
 * recording. Turning it on first requests storage and audio permissions, and it switches on only
 * if the permission result is granted.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.Manifest
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

internal class ScreenRecordClickConsumer(private val fragment: SongRecordFragment) : Consumer<Any> {

    override fun accept(t: Any) {
        fragment.stopPlayAll()
        if (fragment.mStateModel.accompanyOn) {
            fragment.mStateModel.accompanyOn = false
            if (fragment.mStateModel.isRecording) {
                fragment.stopRecordScreen(true)
            }
        } else {
            RxPermissions(fragment.activity!!).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).subscribe {
                if (it) {
                    fragment.mStateModel.accompanyOn = true
                }
            }
        }
    }
}
