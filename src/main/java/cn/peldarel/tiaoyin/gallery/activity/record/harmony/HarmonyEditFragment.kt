/*
 * Shows the editing console for a harmony recording. It wires its buttons to send action strings
 * through the parent fragment's SoundConsoleViewModel. It also shows the lyric chosen by the post
 * and sing mode, and reflects the harmony count and recording progress through data-binding
 * variables. The console view model is scoped to the parent fragment, while the post and state
 * view models are shared with the activity. onCreateView must run before the public progress and
 * lyric methods, since they use binding directly; only reset checks that binding exists.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.harmony

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.musical.MusicalRepository
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.console.SoundConsoleViewModel
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.FragmentHarmonyEditBinding
import cn.peldarel.tiaoyin.square.post.PostViewModel

class HarmonyEditFragment : BaseFragment() {

    /**
     * Runs when the external button is clicked, instead of sending an action; when null that
     * button does nothing.
     */
    var overrideClickListener: View.OnClickListener? = null

    private lateinit var binding: FragmentHarmonyEditBinding
    /**
     * Public so the owner can reach the console state; it is assigned in initViewModels from the
     * parent fragment's provider.
     */
    lateinit var soundConsoleViewModel: SoundConsoleViewModel
    private lateinit var postViewModel: PostViewModel
    private lateinit var stateViewModel: StateViewModel

    /**
     * The visible argument is ignored; both values are read from harmonyList. For example, size 2
     * gives harmonyCount 2 and multiHarmony true, while size 1 gives multiHarmony false.
     */
    private fun refreshRecordState(visible: Boolean?) {
        binding.harmonyCount = soundConsoleViewModel.harmonyList.size
        binding.multiHarmony = soundConsoleViewModel.harmonyList.size >= 2
    }

    private fun initViewModels() {
        // parentFragment!! throws if this fragment is not nested inside another fragment.
        soundConsoleViewModel = ViewModelProvider(parentFragment!!).get(SoundConsoleViewModel::class.java)
        postViewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        stateViewModel = ViewModelProvider(requireActivity()).get(StateViewModel::class.java)
    }

    private fun showHarmonyPicker(view: View) {
        // The callback removes the chosen harmony and posts a new visibleLive value, so the
        // observer refreshes the shown count.
        HarmonyListDialog.showHarmonyList(requireContext(), binding.root as ViewGroup, soundConsoleViewModel.harmonyList) {
            soundConsoleViewModel.harmonyList.remove(it)
            soundConsoleViewModel.visibleLive.value = soundConsoleViewModel.harmonyList.size >= 2
        }
    }


    private fun initView() {
        binding.reRecordButton.setOnClickListener { onReRecordClick(it) }
        binding.saveDraftButton.setOnClickListener { onSaveDraftClick(it) }
        binding.selectCoverButton.setOnClickListener { onSelectCoverClick(it) }
        binding.selectCoverTextView.setOnClickListener { onSelectCoverTextClick(it) }
        binding.externalButton.setOnClickListener { onExternalClick(it) }
        binding.harmonyPickerButton.setOnClickListener { showHarmonyPicker(it) }
    }

    private fun updateLyricWithChords() {
        // Does nothing while the post has no song.
        val song = postViewModel.songInfo ?: return
        // post type 3 uses the accompaniment lyrics
        val lyricStr = if (postViewModel.type == 3) {
            if (stateViewModel.singType == 1) {
                song.getAccompanyAllLyric()
            } else {
                if (stateViewModel.type == 2) {
                    song.getAccompanySecondLyric()
                } else {
                    song.getAccompanyFirstLyric()
                }
            }
        } else {
            if (stateViewModel.singType == 1) {
                song.getAllLyric()
            } else {
                if (stateViewModel.type == 2) {
                    song.getSecondLyric()
                } else {
                    song.getFirstLyric()
                }
            }
        }
        // Only the lyric field of the parsed result is shown.
        val lyricWithChords = MusicalRepository.parseLyric(lyricStr)
        binding.lyricView.text = lyricWithChords.lyric
    }

    fun reset() {
        // Skipped before onCreateView has run. Otherwise it clears the selection and list, and
        // sets the bound counters directly without waiting for the observer.
        if (this::binding.isInitialized) {
            soundConsoleViewModel.selectedHarmony = null
            soundConsoleViewModel.harmonyList.clear()
            binding.multiHarmony = false
            binding.harmonyCount = 0
        }
    }

    fun resetProgress() {
        binding.progressView.progress = 0f
        binding.progressVisible = false
    }

    /**
     * Sets the maximum before the value, so the progress is drawn against the new range. It does
     * not show the bar; showProgress does that.
     */
    fun updateProgress(duration: Float, maxDuration: Long){
        binding.progressView.progressMax = maxDuration.toFloat()
        binding.progressView.progress = duration
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewModels()
        // initViewModels runs first so that stateViewModel exists before it is bound.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_harmony_edit, container, false)
        binding.stateViewModel = stateViewModel
        initView()
        observeHarmonyCount()
        return binding.root
    }

    private fun observeHarmonyCount() {
        // Each new visibleLive value recomputes the harmony count shown.
        soundConsoleViewModel.visibleLive.observe(this) { refreshRecordState(it) }
    }



    private fun onReRecordClick(view: View) {
        // Whoever set actionConsumer handles these strings; while it is unset, clicks are dropped.
        soundConsoleViewModel.actionConsumer?.accept("reRecord")
    }

    private fun onSaveDraftClick(view: View) {
        soundConsoleViewModel.actionConsumer?.accept("save_draft")
    }

    private fun onSelectCoverClick(view: View) {
        soundConsoleViewModel.actionConsumer?.accept("selectCover")
    }

    /**
     * The cover text and the cover button send the same action.
     */
    private fun onSelectCoverTextClick(view: View) {
        soundConsoleViewModel.actionConsumer?.accept("selectCover")
    }

    private fun onExternalClick(view: View) {
        overrideClickListener?.onClick(view)
    }

    fun showProgress() {
        binding.progressVisible = true
    }

    /**
     * Public entry for reloading the lyric, for example after the song or sing mode changes.
     */
    fun refreshLyric() {
        updateLyricWithChords()
    }

}
