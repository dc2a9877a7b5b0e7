/*
 * Drives the chord-setting step of the splay pager through the activity-scoped SplayViewModel.
 * When progress is observed at step 1, the song's two lyric texts load into the chord editor. At
 * step 2 it shows the stored chords and routes each played chord into the editor. The Next button
 * copies the edited lyric lines into the view model as name and source, sets step 3 and asks the
 * activity to page forward.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import io.reactivex.functions.Consumer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.viewmodel.SplayViewModel
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SplaySettingFragmentBinding
import cn.peldarel.tiaoyin.square.post.ISubFragment
import com.jakewharton.rxbinding2.view.RxView
class SplaySettingFragment : BaseFragment() {

    private lateinit var mViewModel: SplayViewModel
    private lateinit var mBinding: SplaySettingFragmentBinding

    private fun initView() {
        mBinding.chordsView.run {
            // Caps the chord palette at eight chords.
            maxChordCount = 8
        }
        RxView.clicks(mBinding.next).subscribe { onNextClicked() }
        RxView.clicks(mBinding.clearCurrent).subscribe { onClearClicked() }
        RxView.clicks(mBinding.clearAll).subscribe { onUndoClicked() }
        // Bound to this fragment's lifecycle, so updates stop once it is destroyed.
        mViewModel.progress.observe(this) { onStepChanged(it) }
    }

    private fun goToCompleteStep() {
        // SplayPresenter later sends name and source along with the uploaded recording.
        mViewModel.name = mBinding.chordEditView.mSheetFirstLrc
        mViewModel.source = mBinding.chordEditView.mSheetSecondLrc
        // progress must reach 3 before onNext moves the pager to the complete step.
        mViewModel.progress.value = 3
        (activity as ISubFragment).onNext()
    }

    private fun normalizeLineBreaks(text: String): String {
        // The regex matches either newline-then-space or space-then-newline, so a line that ends
        // with a space or starts with one loses that space.
        return text.replace("\n | \n".toRegex(), "\n")
    }

    private fun onStepChanged(step: Int?) {
        when (step) {
            1 -> {
                val firstLrc = normalizeLineBreaks(mViewModel.songInfo?.getFirstLyric() ?: "")
                val secondLrc = mViewModel.songInfo?.getSecondLyric() ?: ""
                mBinding.chordEditView.setContent(firstLrc, normalizeLineBreaks(secondLrc))
            }
            2 -> {
                mBinding.chordsView.run {
                    showChords(mViewModel.chords)
                    mPlayConsumer = Consumer {
                        validateChord(it)
                    }
                }
            }
        }
    }

    private fun validateChord(curChord: Chord) {
        val status = mBinding.chordEditView.applyChord(curChord)
        // applyChord reports by sign: positive shows the second-line message, negative shows the
        // first-line one, and zero shows nothing.
        if (status > 0) {
            DialogHelper.showMessageDialog(
                requireActivity(),
                resources.getString(R.string.splay_second_chord_setting_over), null
            )
        } else if (status < 0) {
            DialogHelper.showMessageDialog(
                requireActivity(),
                resources.getString(R.string.splay_first_chord_setting_over), null
            )
        }
    }

    private fun onNextClicked() {
        goToCompleteStep()
    }

    private fun onClearClicked() {
        mBinding.chordEditView.removeCurrentChord()
    }

    private fun onUndoClicked() {
        mBinding.chordEditView.clearSelection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.splay_setting_fragment, container, false)
        // Scoped to the activity so all three steps share one view model.
        mViewModel = ViewModelProvider(requireActivity()).get(SplayViewModel::class.java)
        initView()
        return mBinding.root
    }

    /**
     * Returning true consumes the back press after the activity pages back or finishes.
     */
    override fun onBackPressedSupport(): Boolean {
        (activity as ISubFragment).onPostBack()
        return true
    }
}
