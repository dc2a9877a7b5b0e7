/*
 * Handles the record button as a toggle. An active recording is stopped. Otherwise a new recording
 * is prepared, after first stopping any song playback. Each path logs its own statistics event.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import cn.peldarel.bblib.stat.Statistics
import io.reactivex.functions.Consumer

internal class RecordToggleConsumer(private val fragment: SongRecordFragment) : Consumer<Any> {

    override fun accept(t: Any) {
        if (fragment.mRecorder.isRecording) {
            fragment.stopRecord()
            Statistics.onEvent("lc_stop")
        } else {
            val binding = fragment.mBinding.song
            if (binding != null && binding.isPlaying) {
                fragment.stopPlayAll()
                // Preparation waits 500 ms after playback stops. If root is null, no recording is
                // prepared.
                fragment.mBinding.root?.postDelayed({ fragment.prepareRecord() }, 500)
            } else {
                fragment.prepareRecord()
            }
            Statistics.onEvent("lc_record")
        }
    }
}
