/*
 * Shows a whisper at the top of a reply list. setCWhisper inflates the layout that
 * CWhisperLayoutDelegate picks for the whisper into the header container. It then binds that
 * layout to an expanded CWhisperViewHomeFollowModel. After a posted delay, it starts the video
 * player or the marry audio player if the whisper has one. pausePlayers stops both kinds of player
 * found in the current content.
 */
package cn.peldarel.tiaoyin.circle.widget

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.CircleReplyHeaderBinding
import cn.peldarel.tiaoyin.circle.viewmodel.CWhisperLayoutDelegate
import cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.circle.BR

class CircleReplyHeaderView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val headerBinding: CircleReplyHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.circle_reply_header, this, true
    )
    private var whisper: CWhisper? = null
    private var contentBinding: ViewDataBinding? = null

    init {
        headerBinding.setSrc("9")
    }

    fun getCWhisper(): CWhisper? = whisper

    fun setCWhisper(cWhisper: CWhisper?) {
        // A null whisper is stored but leaves the previously inflated content in place.
        whisper = cWhisper
        cWhisper?.let { bindWhisper(it) }
    }

    private fun bindWhisper(cWhisper: CWhisper) {
        // Clearing the container first keeps a single content view when the header is rebound.
        headerBinding.container.removeAllViews()
        val delegate = CWhisperLayoutDelegate()
        contentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), delegate.getLayoutId(cWhisper), headerBinding.container, true
        )

        val viewModel = CWhisperViewHomeFollowModel(
            contentBinding!!, cWhisper, shareEnabled = true, src = "9"
        )
        viewModel.setExpanded(true)

        contentBinding?.setVariable(BR.cWhisper, cWhisper)
        contentBinding?.setVariable(BR.viewModel, viewModel)
        contentBinding?.setVariable(BR.src, "9")
        contentBinding?.setVariable(BR.isHeader, true)

        // Posted so the players are looked up and started after the new views are attached. Either
        // lookup may return null, in which case nothing plays. Video and marry audio are checked
        // separately, so both can start.
        contentBinding?.root?.post {
            if (cWhisper.hasVideo) {
                val video = contentBinding?.root?.findViewById<HomeCWhisperMediaPlayer?>(R.id.cwhisper_player)
                video?.play()
            }
            if (cWhisper.isMarry) {
                val player = contentBinding?.root?.findViewById<CWhipserMarryPlayer?>(R.id.marry_audio)
                player?.play()
            }
        }
    }

    fun setFollowVisible(followType: Int) {
        // Only 0 shows the follow control; any other value hides it.
        headerBinding.setShowFollow(followType == 0)
    }

    fun pausePlayers() {
        // Before the first bind, contentBinding is null and this call does nothing.
        contentBinding?.root?.findViewById<HomeCWhisperMediaPlayer?>(R.id.cwhisper_player)?.stop()
        contentBinding?.root?.findViewById<CWhipserMarryPlayer?>(R.id.marry_audio)?.stopPlayback()
    }
}
