/*
 * Routes clicks from the drumbeat effect's child views to the sound console. Re-record, save and
 * cover buttons send an action string to the fragment's view model consumer. The record button and
 * the two beat pads drive a drumbeat session. startPlayback resets the beats, starts drumbeats,
 * preloads the source file into the player view, switches to drumbeats mode and starts a
 * countdown. It then posts a task that starts the player 3000 ms later, and cancel, or record in
 * drumbeats mode, removes that pending task. The player and record entry points return early until
 * setEnabled(true) is called.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.console

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.drumbeats.DrumbeatsEffectFragment
import cn.peldarel.tiaoyin.gallery.activity.record.drumbeats.DrumbeatsRecorder
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.square.post.PostViewModel

import app.beat.Beat
import util.VibrateUtil

class SoundConsoleActionHandler(
    private val soundConsoleFragment: SoundConsoleFragment,
    private val drumbeatsEffectFragment: DrumbeatsEffectFragment
) {
    /**
     * Gates stopPlayer, startPlayback and onPlayEvent; it starts false, so nothing plays or
     * records before setEnabled(true).
     */
    private var enabled = false;
    /**
     * Scoped to the activity, so the drum count written here is the one other fragments of that
     * activity read; the console view model below is scoped to this fragment.
     */
    private val postViewModel =
        ViewModelProvider(soundConsoleFragment.requireActivity())[PostViewModel::class.java]
    private val soundConsoleViewModel =
        ViewModelProvider(soundConsoleFragment)[SoundConsoleViewModel::class.java]

    private val clickListener = View.OnClickListener { onClick(it) }

    /**
     * Despite the name it calls stopPlayer, which resumes or starts the player; removing it from
     * the root view before it fires keeps the player from starting.
     */
    private val stopPlayerTask: Runnable = Runnable {
        stopPlayer()
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.re_record -> soundConsoleFragment.viewModel.actionConsumer?.accept("reRecord")
            R.id.save -> soundConsoleFragment.viewModel.actionConsumer?.accept("save_draft")
            R.id.go_select_cover, R.id.go_select_cover_b -> soundConsoleFragment.viewModel.actionConsumer?.accept("selectCover")
            R.id.cancel_drumbeats -> {
                // The pending start task is dropped first so a cancelled session cannot start the
                // player later; the drum count then goes back to 0 and the busy flag is cleared.
                soundConsoleFragment.binding.root.removeCallbacks(stopPlayerTask)
                postViewModel.drums = 0
                soundConsoleFragment.viewModel.busyLive.value = false
            }
            R.id.record -> {
                // Record acts as a toggle: in drumbeats mode it ends the session, otherwise it
                // starts a new one.
                if (soundConsoleFragment.isDrumbeatsMode) {
                    soundConsoleFragment.binding.root.removeCallbacks(stopPlayerTask)
                    drumbeatsEffectFragment.stopDrumbeats()
                } else {
                    startPlayback()
                }
            }

            R.id.layoutB -> {
                if (soundConsoleFragment.isDrumbeatsMode) {
                    val beat = Beat(ContextCompat.getColor(soundConsoleFragment.requireContext(), R.color.beat_yellow))
                    soundConsoleFragment.binding.drumbeatsLayout.showBeat(beat)
                    // A beat is recorded and the count copied only when a chord is set, while the
                    // flash above and the 25 ms vibration below still happen without one.
                    drumbeatsEffectFragment.currentChord?.let {
                        DrumbeatsRecorder.recordChord(it)
                        postViewModel.drums = drumbeatsEffectFragment.beatCount
                    }
                }
                VibrateUtil.vibrate(soundConsoleFragment.requireContext(), 25L)
            }
            R.id.layoutS -> {
                if (soundConsoleFragment.isDrumbeatsMode) {
                    val beat = Beat(ContextCompat.getColor(soundConsoleFragment.requireContext(), R.color.beat_purple))
                    soundConsoleFragment.binding.drumbeatsLayout.showBeat(beat)
                    drumbeatsEffectFragment.currentSoundChord?.let {
                        DrumbeatsRecorder.recordChord(it)
                        postViewModel.drums = drumbeatsEffectFragment.beatCount
                    }
                }
                VibrateUtil.vibrate(soundConsoleFragment.requireContext(), 25L)
            }
        }
    }


    init {
        // Runs after the property initializers above, so clickListener is already built when it is
        // handed over.
        drumbeatsEffectFragment.setChildClickListener(clickListener)
    }

    private fun stopPlayer() {
        if (!enabled) {
            return
        }
        soundConsoleFragment.binding.soundConsolePlayerView.resumeOrPlay()
    }

    fun startPlayback() {
        if (!enabled) {
            return
        }
        soundConsoleFragment.stopPlayback()
        soundConsoleFragment.binding.drumbeatsLayout.resetBeats()
        drumbeatsEffectFragment.startDrumbeats()
        // A null source file leaves the player with a null URL before preLoad.
        soundConsoleFragment.binding.soundConsolePlayerView.mVoiceUrl = soundConsoleViewModel.sourceFile?.absolutePath
        soundConsoleFragment.binding.soundConsolePlayerView.preLoad()
        soundConsoleFragment.setDrumbeatsMode(true)
        soundConsoleFragment.binding.drumbeatsLayout.startCountDown()
        // For example, the countdown starts at once and the player starts 3000 ms later, unless
        // cancel or record removes the task first.
        soundConsoleFragment.binding.root.postDelayed(stopPlayerTask, 3000)
    }

    fun onPlayEvent(playEvent: PlayEvent) {
        if (!enabled) {
            return
        }
        // Each play event is forwarded only while enabled, so events after setEnabled(false) are
        // dropped.
        drumbeatsEffectFragment.startRecording(playEvent)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object
}
