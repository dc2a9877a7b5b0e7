/*
 * Reacts to recorder events for the song-record screen. RECORDING events refresh the wave,
 * progress bar and timer text. RECORDED events either reject takes of five seconds or less, or
 * finalize the take: they measure the file, merge or discard the chord track, and apply the
 * current filter. CANCELED resets the fragment, and every other state is ignored. When accompany
 * mode is on, a finished take also stops screen recording and shows a banner for five seconds.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.net.Uri
import android.view.View
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.chord.ChordRecorder
import cn.peldarel.tiaoyin.media.voice.RecordEvent
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

internal class SongRecordEventHandler(private val fragment: SongRecordFragment) : (RecordEvent) -> Unit {

    override fun invoke(it: RecordEvent) {
        when (it.status) {
            RecordEventState.RECORDING -> {
                // This runs on every RECORDING event, so ChordRecorder receives the origin time
                // repeatedly while recording.
                ChordRecorder.fixStartTime(fragment.mRecorder.getOriginTime())
                fragment.mStateModel.recordState = RecordState.RECORDING
                // Without an inner recorder the maximum is 0. Both values go from milliseconds to
                // seconds: 60000 ms gives maxD 60 by integer division, and 2500 ms gives a
                // duration of 2.5.
                val maxDuration = fragment.mRecorder.mInnerRecorder?.maxDuration ?: 0L
                val maxD = maxDuration / 1000
                var duration = it.duration.toFloat() / 1000f
                // Negative durations are clamped to zero before they reach the progress bar and
                // the timer text.
                if (duration < 0) {
                    duration = 0f
                }
                fragment.mBinding.songLayout.wave.status = WaveView.Status.RECORDING
                // Amplitude is divided by 100 for the wave volume, so an amplitude of 3500 gives
                // 35.
                fragment.mBinding.songLayout.wave.volume = (it.amplitude / 100f)
                fragment.mBinding.recordProgress.progress = duration
                fragment.mBinding.splayLayout.recordText.startRecord(duration, maxD)
            }
            RecordEventState.RECORDED -> {
                // Chords are released for both short and accepted takes.
                fragment.mBinding.splayLayout.chordsView.releaseChords()
                // A take of 5000 ms or less counts as too short. resetState runs now and again
                // when the dialog's positive button is pressed.
                if (it.duration <= 5000) {
                    fragment.resetState()
                    DialogHelper.showCommonDialog(fragment.context!!, message = fragment.getString(R.string.voice_short_remind2), positiveRunnable = Runnable {
                        fragment.resetState()
                        Statistics.onEvent("lz_5s")
                    }, cancelOutside = false)
                } else {
                    fragment.mBinding.songLayout.wave.status = WaveView.Status.NONE
                    fragment.mBinding.splayLayout.chordsView.stopPlaying()
                    fragment.mViewModel.recordDuration = it.duration
                    // The label uses whole seconds, so 12345 ms shows as 12''.
                    fragment.mBinding.duration = "${it.duration / 1000}''"
                    fragment.setUpSoundEffectView()

                    // Nothing below runs when no file is set.
                    fragment.file?.let {
                        // The file's real length is measured asynchronously, and the player
                        // receives it in whole seconds.
                        RxFile.durationMs(it).subscribe { duration ->
                            fragment.mBinding.songLayout.player.mVoiceDuration = duration / 1000

                            // the chord track is merged only when forced or with headset on, and only if chords were recorded
                            if ((fragment.mBinding.forceMerge.isChecked || fragment.mIsHeadSetOn) && !ChordRecorder.getChordSheet().isEmpty()) {
                                fragment.mStateModel.recordState = RecordState.RECORDED
                                // Chord recording is closed with the file's measured length in
                                // milliseconds.
                                ChordRecorder.finish(duration.toLong())
                                fragment.updateFilter(filter = fragment.mViewModel.audioFilter, volume = fragment.mViewModel.volume, volume2 = fragment.mViewModel.mSecondVolume)
                            } else {
                                // The unused chord file is deleted and the reference cleared.
                                fragment.chordFile?.let { RxFile.delete(it).subscribe() }
                                fragment.chordFile = null
                                fragment.mStateModel.recordState = RecordState.RECORDED
                                // The player is pointed at the local file, and then a click on it
                                // is simulated.
                                fragment.mBinding.songLayout.player.mVoiceUrl = Uri.fromFile(fragment.file).toString()
                                fragment.mBinding.songLayout.player.performClick()
                                fragment.updateFilter(filter = fragment.mViewModel.audioFilter, volume = fragment.mViewModel.volume, volume2 = fragment.mViewModel.mSecondVolume)
                            }
                        }
                        // This check runs right after subscribing, so it does not wait for the
                        // duration measurement.
                        if (fragment.mStateModel.accompanyOn) {
                            fragment.stopRecordScreen()
                            val view = fragment.mBinding.songLayout.screenRecordedView
                            view.visibility = View.VISIBLE
                            // The banner is hidden after five seconds on the main thread.
                            val timer = Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                                fragment.mBinding.songLayout.screenRecordedView.visibility = View.GONE
                            }
                            // Disposing the timer on detach keeps it from touching a view that has
                            // left the window. The listener then removes itself.
                            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(v: View) {}
                                override fun onViewDetachedFromWindow(v: View) {
                                    timer.dispose()
                                    v.removeOnAttachStateChangeListener(this)
                                }
                            })
                        }
                    }
                }
            }
            RecordEventState.CANCELED -> {
                fragment.resetState()
            }
            else -> {
            }
        }
    }
}
