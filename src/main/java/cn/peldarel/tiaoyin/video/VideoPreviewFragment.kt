/*
 * Shows the preview step of video posting and reads its state from the PostVideoModel it shares
 * with the host activity. Playback starts in onStart and stops in onStop. onSupportVisible runs
 * each time the fragment becomes visible; it rebinds the auto-save flag and the mask drawable,
 * then rebuilds the decal overlay. Back is routed to the previous step through the host's
 * FragmentStepListener.
 */
package cn.peldarel.tiaoyin.video

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.video.databinding.FragmentVideoPreviewBinding
import cn.peldarel.tiaoyin.video.post.FragmentStepListener
import cn.peldarel.tiaoyin.video.post.PostVideoModel

class VideoPreviewFragment : BaseFragment() {

    private lateinit var mBinding: FragmentVideoPreviewBinding
    private lateinit var mViewModel: PostVideoModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_preview, container, false)
        // Scoped to requireActivity(), so this fragment gets the same PostVideoModel instance as
        // other fragments of that activity.
        mViewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        mBinding.playerView.startPlayback()
    }

    override fun onStop() {
        super.onStop()
        mBinding.playerView.stopAll()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        mBinding.setAutoSave(mViewModel.autoSave)
        mBinding.playerView.mBinding.setAutoSave(mViewModel.autoSave)
        mBinding.playerView.mBinding.maskBinding.mask = mViewModel.backgroundDrawable
        addDecalViews()
    }

    /**
     * Returning true consumes back. The host activity must implement FragmentStepListener, or this
     * cast throws.
     */
    override fun onBackPressedSupport(): Boolean {
        (activity as FragmentStepListener).onPreviousFragment(this)
        return true
    }

    private fun addDecalViews() {
        // Cleared first so that repeated visibility does not stack duplicate decals.
        mBinding.decalLayout.removeAllViews()
        mViewModel.decalsList?.forEach {
            // Sized from the layout's current width, which is 0 before the layout has been
            // measured.
            val description = it.fitView(mBinding.decalLayout.width)
            val wh = description.width
            val size = FrameLayout.LayoutParams(wh, wh)
            val wrapper = description.genarateEditWrapper(requireActivity())
            size.gravity = Gravity.CENTER
            (wh * 0.5f).let {
                wrapper.pivotX = it
                wrapper.pivotY = it
            }
            mBinding.decalLayout.addView(wrapper, size)
        }
    }
}
