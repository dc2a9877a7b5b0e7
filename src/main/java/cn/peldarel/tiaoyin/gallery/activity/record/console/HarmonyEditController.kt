package cn.peldarel.tiaoyin.gallery.activity.record.console

import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.peldarel.bblib.utils.Location
import cn.peldarel.tiaoyin.gallery.activity.record.harmony.HarmonyEditFragment
import cn.peldarel.tiaoyin.gallery.bean.Harmony
import cn.peldarel.tiaoyin.media.voice.BBNewRecorder
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.square.post.PostViewModel

import app.util.AudioFileHelper
import app.util.FileStorage

import java.io.File

/**
 * Records one harmony track over the console's mix, the harmony twin of SoundConsoleActionHandler.
 * The harmony page's record button plays the mix; once it plays, the voice is recorded from the
 * player's position until the mix is paused or ends, and the take joins harmonyList. Every public
 * entry point does nothing until enabled is set.
 */
class HarmonyEditController(
    private val soundConsoleFragment: SoundConsoleFragment,
    private val harmonyEditFragment: HarmonyEditFragment
) {
    var enabled = false

    private val postViewModel =
        ViewModelProvider(soundConsoleFragment.requireActivity())[PostViewModel::class.java]
    private val recorder = BBNewRecorder()
    private var harmonyFile: File? = null

    /** Position in the mix (ms) at which the current take began. */
    private var prepareTime = 0L

    init {
        harmonyEditFragment.overrideClickListener = View.OnClickListener { onRecordClick() }
        recorder.mListener = { event ->
            soundConsoleFragment.binding.root.post {
                when (event.status) {
                    RecordEventState.RECORDING -> harmonyEditFragment.updateProgress(
                        (prepareTime + event.duration).toFloat(),
                        postViewModel.recordDuration.toLong()
                    )
                    RecordEventState.RECORDED -> onTakeRecorded(event.duration)
                    RecordEventState.CANCELED -> dropTake()
                    else -> {}
                }
            }
        }
    }

    private fun onRecordClick() {
        if (!enabled) {
            return
        }
        if (soundConsoleFragment.isHarmonyMode) {
            soundConsoleFragment.binding.soundConsolePlayerView.pause()
            return
        }
        soundConsoleFragment.setHarmonyMode(true)
        harmonyEditFragment.resetProgress()
        harmonyEditFragment.showProgress()
        soundConsoleFragment.binding.soundConsolePlayerView.resumeOrPlay()
    }

    /**
     * The mix started playing in harmony mode: the take is recorded from the player's position to
     * the end of the main recording.
     */
    fun onPlayEvent(playEvent: PlayEvent) {
        if (!enabled || recorder.isRecording) {
            return
        }
        prepareTime = playEvent.currentPosition
        val file = FileStorage.createFile("harmony_${System.currentTimeMillis()}.aac", Location.INNER)
        harmonyFile = file
        val left = postViewModel.recordDuration - prepareTime.toInt()
        recorder.startRecording(file, left.coerceAtLeast(1000))
    }

    /** A pause ends the take; what was sung so far is kept. */
    fun onPlayPaused() {
        if (!enabled) {
            return
        }
        if (recorder.isRecording) {
            recorder.stopRecording()
        } else {
            leaveHarmonyMode()
        }
    }

    /** Leaving the page or re-recording drops a take in progress. */
    fun stopEdit() {
        if (!enabled) {
            return
        }
        soundConsoleFragment.stopPlayback()
        if (recorder.isRecording) {
            recorder.cancelRecording()
        }
        dropTake()
    }

    private fun onTakeRecorded(duration: Int) {
        val file = harmonyFile ?: return leaveHarmonyMode()
        harmonyFile = null
        val list = soundConsoleFragment.viewModel.harmonyList
        list.add(Harmony(file, prepareTime, duration, volume = 0f))
        leaveHarmonyMode()
        // The console observes visibleLive: it re-mixes with the new track and updates the count.
        soundConsoleFragment.viewModel.visibleLive.value = list.size >= 2
    }

    private fun dropTake() {
        harmonyFile?.let {
            AudioFileHelper.delete(it).subscribe({}, { e -> e.printStackTrace() })
        }
        harmonyFile = null
        leaveHarmonyMode()
    }

    private fun leaveHarmonyMode() {
        soundConsoleFragment.setHarmonyMode(false)
        harmonyEditFragment.resetProgress()
    }
}
