package cn.peldarel.tiaoyin.video.post

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.PostVideoPreviewBinding
import cn.peldarel.tiaoyin.video.view.PostSelectDialog
import cn.peldarel.tiaoyin.video.view.decals.DecalsEditWrapper
import cn.peldarel.tiaoyin.video.view.decals.SelectDecalsView
import com.jakewharton.rxbinding2.view.RxView

/**
 * The preview step of PostVideoActivity: plays the take, opens the post's music, volume, cover and
 * subtitle choices (PostSelectDialog, as the start and voice-over steps do; the custom subtitle typed
 * in its editor) and its sticker picker,
 * and hands on to the publish step (with the stickers placed) through FragmentStepListener, as the
 * other steps do.
 */
class PostVideoPreviewFragment : BaseFragment() {
    lateinit var binding: PostVideoPreviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.post_video_preview, container, false)
        val model = ViewModelProvider(requireActivity())[PostVideoModel::class.java]
        RxView.clicks(binding.next).subscribe {
            model.decalsList = binding.selectDecalsView.getDecalsInfoList()
            (activity as FragmentStepListener).onNextFragment(this)
        }
        // the music picked (or cleared) on the music tab plays under the preview once the sheet closes
        val select by lazy { PostSelectDialog(requireActivity()).apply {
            setDismissListener(object : PostSelectDialog.DismissListener { override fun onDismiss() = this@PostVideoPreviewFragment.binding.videoPlayer.prepareMediaPlayer() })
        } }
        RxView.clicks(binding.selectMusic).subscribe { select.showMusicTab() }
        RxView.clicks(binding.volume).subscribe { select.showVolumeTab() }
        RxView.clicks(binding.cover).subscribe { select.showCover() }
        RxView.clicks(binding.subtitle).subscribe { select.showDanmakuDialog() }
        // the custom subtitle type (0) shows the editor over the preview, holding the post's subtitle text
        model.selectedIndexLive.observe(viewLifecycleOwner) {
            binding.danmakuEditView.visibility = if (it == 0) View.VISIBLE else View.GONE
            if (it == 0) binding.danmakuEditView.restoreContent()
        }
        // a sticker picked stands a third of the video's width, in its middle, where it is moved and turned
        RxView.clicks(binding.decals).subscribe { binding.selectDecalsView.visibility = View.VISIBLE }
        binding.selectDecalsView.onDecalsSelectListener = object : SelectDecalsView.OnDecalsSelectListener {
            override fun onDecalsSelected(type: Int, view: DecalsEditWrapper) {
                val size = binding.videoContainer.width / 3
                binding.videoContainer.addView(view, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
            }
        }
        model.videoVolumeLive.observe(viewLifecycleOwner) { binding.videoPlayer.setVideoVolume(it) }
        model.musicVolumeLive.observe(viewLifecycleOwner) { binding.videoPlayer.setBgmVolume(it) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.videoPlayer.startPlayback()
    }

    override fun onStop() {
        super.onStop()
        binding.videoPlayer.stopAll()
    }

    override fun onBackPressedSupport(): Boolean {
        (activity as FragmentStepListener).onPreviousFragment(this)
        return true
    }
}
