/*
 * Controls a drumbeat panel inside a sound console. It toggles the panel's muted flag, copies that
 * flag into the console's enabledLive, and fills a progress ring while recording. PostViewModel
 * and StateViewModel are shared with the activity, and SoundConsoleViewModel is shared with the
 * parent fragment. onCreateView must run first, because the binding and view models are lateinit.
 * startDrumbeats must then set the recording flag before startRecording, and stopDrumbeats clears
 * the flag to end the progress polling.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.drumbeats

import cn.peldarel.bblib.utils.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.console.SoundConsoleViewModel
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.FragmentDrumbeatsEffectBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.square.post.PostViewModel
import app.thread.startThread
import app.util.FileStorage
import app.util.ToastUtil

class DrumbeatsEffectFragment : BaseFragment() {
    private lateinit var binding: FragmentDrumbeatsEffectBinding
    private lateinit var postViewModel: PostViewModel
    private lateinit var stateViewModel: StateViewModel
    private lateinit var soundConsoleViewModel: SoundConsoleViewModel
    /**
     * Wall-clock millis at the start of recording, used to compute the elapsed time shown on the
     * ring.
     */
    private var recordStartTime: Long = 0
    /**
     * Read by the polling loop in startRecording and by its UI callbacks, and cleared only by
     * stopDrumbeats.
     */
    private var isRecording: Boolean = false
    /**
     * Held here so that a listener given before onCreateView is still applied when the binding is
     * created.
     */
    private var childClickListener: View.OnClickListener? = null

    fun setChildClickListener(listener: View.OnClickListener?) {
        childClickListener = listener
        // Before inflation there is no binding yet, so the stored listener is applied later in
        // onCreateView.
        if (::binding.isInitialized) {
            binding.includedLayouts.onChildClickListener = childClickListener
        }
    }

    /**
     * Call this before startRecording: if isRecording is still false, the polling loop there exits
     * without running once.
     */
    fun startDrumbeats() {
        isRecording = true
        binding.includedLayouts.startProgress()
    }

    fun startRecording(playEvent: PlayEvent) {
        soundConsoleViewModel.outputFile =
            FileStorage.createFile("drumbeats_${System.currentTimeMillis()}.wav", Location.INNER)
        // The recorder writes to the file just stored in soundConsoleViewModel.outputFile.
        DrumbeatsRecorder.start(soundConsoleViewModel.outputFile!!)
        // Align the recording start with the player's current position (ms -> ns)
        DrumbeatsRecorder.setStartTime(System.nanoTime() - (soundConsoleViewModel.playerView?.getCurrentDuration()
            ?: 0L) * 1000000)
        // Example: 2000 ms after this point with recordDuration 15000, the ring shows 2000 of
        // 15000.
        recordStartTime = System.currentTimeMillis()
        // Refresh the progress ring every 50 ms while recording
        startThread {
            while (isRecording) {
                activity?.runOnUiThread {
                    // This is checked again on the UI thread because stopDrumbeats may run after
                    // the callback is posted; otherwise a late update could overwrite the finished
                    // ring.
                    if (isRecording) {
                        binding.includedLayouts.mBinding.progressBar.apply {
                            progressMax = postViewModel.recordDuration.toFloat()
                            progress = (System.currentTimeMillis() - recordStartTime).toFloat()
                        }
                    }
                }
                // Because of this sleep, the loop notices that isRecording was cleared only within
                // about 50 ms.
                Thread.sleep(50)
            }
        }
    }

    fun stopDrumbeats() {
        isRecording = false
        binding.includedLayouts.finishProgress()
    }

    /**
     * Sets the ring to full, sets muted from whether chord info exists, and then pushes muted into
     * enabledLive.
     */
    fun updateView() {
        binding.includedLayouts.mBinding.progressBar.apply {
            progressMax = postViewModel.recordDuration.toFloat()
            progress = (progressMax)
        }
        setShowState(hasChordInfo())
        soundConsoleViewModel.enabledLive.value =
            binding.includedLayouts.mBinding.muted
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentDrumbeatsEffectBinding>(
            inflater,
            R.layout.fragment_drumbeats_effect,
            container,
            false,
        )

        postViewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        stateViewModel = ViewModelProvider(requireActivity()).get(StateViewModel::class.java)
        // The view model is scoped to the parent fragment, so this fragment must be hosted as a
        // child; requireParentFragment throws otherwise.
        soundConsoleViewModel =
            ViewModelProvider(requireParentFragment()).get(
                SoundConsoleViewModel::class.java
            )

        // This applies any listener set earlier through setChildClickListener.
        binding.includedLayouts.onChildClickListener = childClickListener
        binding.includedLayouts.mBinding.apply {
            this.stateViewModel = this@DrumbeatsEffectFragment.stateViewModel
        }

        setupListeners()
        return binding.root
    }

    private fun setupListeners() {
        binding.includedLayouts.mBinding.valueText.apply {
            setOnClickListener { onDrumbeatsClick(it) }
        }
        // This uses viewLifecycleOwner, so the observer stops when the view is destroyed. busyLive
        // drives the panel's playing flag.
        soundConsoleViewModel.busyLive.observe(viewLifecycleOwner) {
            onRecordStateChanged(it)
        }
    }

    private fun hasChordInfo(): Boolean {
        return postViewModel.chordInfo.length() > 0
    }

    /**
     * Toggling is allowed only when chord info exists; otherwise the user gets a toast and nothing
     * changes.
     */
    private fun onDrumbeatsClick(view: View) {
        if (hasChordInfo()) {
            // enabledLive reads muted after the toggle, so both stay in step.
            setShowState(!binding.includedLayouts.mBinding.muted)
            soundConsoleViewModel.enabledLive.value =
                binding.includedLayouts.mBinding.muted
        } else {
            ToastUtil.toastRes(R.string.no_drumbeats_tip)
        }
    }

    private fun onRecordStateChanged(isRecording: Boolean?) {
        // A null value from busyLive is passed through unchanged.
        binding.includedLayouts.mBinding.playing = isRecording
    }

    private fun setShowState(show: Boolean) {
        // The show value is stored directly as muted.
        binding.includedLayouts.mBinding.muted = show
    }

    /**
     * These getters read from the binding, so they are valid only after onCreateView.
     */
    val currentChord: Chord? get() = binding.includedLayouts.currentB
    val beatCount: Int get() = binding.includedLayouts.mBinding.beatIndex
    val currentSoundChord: Chord? get() = binding.includedLayouts.currentS
    fun isRecordingActive(): Boolean = isRecording
}
