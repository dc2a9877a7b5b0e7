/*
 * Hosts the volume change view for a take. onCreateView fetches view models from the activity and
 * the parent fragment, then wires them into the binding and the custom view. Button clicks send
 * action strings to the console view model's consumer. Changes to its busy, visible and mode live
 * data refresh the view. The public getters read harmony offsets and volumes from the view, so
 * they need the binding that onCreateView sets.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.FragmentVolumeChangeBinding
import cn.peldarel.tiaoyin.square.post.PostViewModel

class VolumeChangeFragment : BaseFragment() {
    private lateinit var mBinding: FragmentVolumeChangeBinding
    private lateinit var mSoundConsoleViewModel: SoundConsoleViewModel
    private lateinit var mViewModel: PostViewModel
    private lateinit var mStateModel: StateViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // View models must exist before inflating, because they are assigned to the binding right
        // after.
        initViewModels()
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_volume_change, container, false
        );
        mBinding.viewModel = mStateModel
        mBinding.volumeChangeView.mStateModel = mStateModel
        mBinding.volumeChangeView.mViewModel = mViewModel
        mBinding.volumeChangeView.mSoundConsoleViewModel = mSoundConsoleViewModel

        mBinding.volumeChangeView.mSoundEffect = mSoundConsoleViewModel.secondaryCallback
        bindEvents()
        return mBinding.root
    }

    private fun initViewModels() {
        mViewModel = ViewModelProvider(requireActivity())[PostViewModel::class.java]
        mStateModel = ViewModelProvider(requireActivity())[StateViewModel::class.java]
        // Throws if this fragment is not nested in a parent, and shares the console view model
        // held by the parent's store.
        mSoundConsoleViewModel =
            ViewModelProvider(parentFragment!!)[SoundConsoleViewModel::class.java]
    }

    private fun bindEvents() {
        mBinding.nextButton.setOnClickListener(this::onSelectCoverClick)
        mBinding.reRecordButton.setOnClickListener(this::onReRecordClick)
        mBinding.saveButton.setOnClickListener(this::onSaveDraftClick)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each
        // update refreshes the view.
        mSoundConsoleViewModel.busyLive.observe(viewLifecycleOwner, this::onPlayingChanged)
        mSoundConsoleViewModel.visibleLive.observe(viewLifecycleOwner, this::onReadyChanged)
        mSoundConsoleViewModel.modeLive.observe(viewLifecycleOwner, this::onHarmonyChanged)
    }

    private fun onHarmonyChanged(harmony: Int?) {
        // Mode changes refresh the view only after a take is recorded, while busy and visible
        // changes always refresh it.
        if (mStateModel.isRecorded) {
            invalidateVolumeView();
        }
    }

    private fun onSelectCoverClick(view: View) {
        mSoundConsoleViewModel.actionConsumer?.accept("selectCover")
    }

    private fun onReRecordClick(view: View) {
        mSoundConsoleViewModel.actionConsumer?.accept("reRecord")
    }

    private fun onSaveDraftClick(view: View) {
        mSoundConsoleViewModel.actionConsumer?.accept("save_draft")
    }

    private fun onPlayingChanged(play: Boolean?) {
        invalidateVolumeView()
    }

    private fun onReadyChanged(ready: Boolean?) {
        invalidateVolumeView()
    }

    /**
     * These read the lateinit binding, so a call before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun getHarmony1Offset() = mBinding.volumeChangeView.getHarmony1Offset()

    fun getHarmony1Volume() = mBinding.volumeChangeView.harmony1Volume

    fun getHarmony2Offset() = mBinding.volumeChangeView.getHarmony2Offset()

    fun getHarmony2Volume() = mBinding.volumeChangeView.harmony2Volume

    /**
     * Also called from the observers, and it needs onCreateView to have run.
     */
    fun invalidateVolumeView() {
        mBinding.volumeChangeView.refreshState()
    }
}
