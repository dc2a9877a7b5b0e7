/*
 * Shows a reply header and, once a whisper is assigned, inflates the card layout chosen for that
 * whisper into the header's container. Each binding replaces the earlier card, sets the card's
 * variables from the whisper and a CWhisperViewHomeFollowModel, and then posts a call that starts
 * any video or audio player in the card. stopMedia halts the players of the current card, and
 * setReplyVisible sets a flag on the header binding.
 */
package cn.peldarel.tianyin.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.CircleReplyHeaderBinding
import cn.peldarel.tianyin.circle.viewmodel.CWhisperItemBinder
import cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tianyin.circle.BR

class CircleReplyHeaderView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    private val headerBinding: CircleReplyHeaderBinding

    /**
     * Binding of the card now in the container. It is null until a whisper is first assigned and
     * is replaced on each later one, so stopMedia only reaches the latest card.
     */
    private var viewBinding: ViewDataBinding? = null

    /**
     * Assigning null stores it but leaves the previous card on screen.
     */
    var cWhisper: CWhisper? = null
        set(value) {
            field = value
            if(value!=null){
                bindWhisper(value)
            }
        }

    init {
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.circle_reply_header,
            this,
            true
        )
        headerBinding.text = "9"
    }


    private fun bindWhisper(whisper: CWhisper) {
        // Clears the previous card so that a new whisper does not stack a second card.
        headerBinding.container.removeAllViews()
        val inflater = CWhisperItemBinder()
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            inflater.getLayoutId(whisper),
            headerBinding.container,
            true
        )

        val binderOne = CWhisperViewHomeFollowModel(
            viewBinding!!,
            whisper,
            true,
            false,
            "9"
        )
        binderOne.setExpanded(true)

        // The card layouts take the whisper as item or as data, as CommonRecyclerViewAdapter binds them.
        if (viewBinding?.setVariable(BR.item, whisper) == false) {
            viewBinding?.setVariable(BR.data, whisper)
        }
        viewBinding?.setVariable(BR.model, binderOne)
        // the page it is shown from, as CWhisperItemBinder passes it
        viewBinding?.setVariable(BR.from, "9")
        viewBinding?.setVariable(BR.cWhisperInfoVM, true)

        // Posted so the card is attached and laid out before its players are looked up and
        // started.
        viewBinding?.root?.post {
            playMedia(whisper)
        }
    }

    private fun playMedia(whisper: CWhisper) {
        // The two checks are independent, so a whisper with both video and isMarry starts both
        // players.
        if (whisper.hasVideo) {
            viewBinding?.root?.findViewById<HomeCWhisperMediaPlayer>(R.id.cwhisper_player)?.play()
        }
        if (whisper.isMarry()) {
            viewBinding?.root?.findViewById<CWhipserMarryPlayer>(R.id.marry_audio)?.play()
        }
    }

    fun stopMedia(){
        viewBinding?.root?.findViewById<HomeCWhisperMediaPlayer>(R.id.cwhisper_player)?.stop()
        viewBinding?.root?.findViewById<CWhipserMarryPlayer>(R.id.marry_audio)?.stop()
    }

    fun setReplyVisible(num: Int) {
        // For example, 0 sets visible to true and 3 sets it to false.
        headerBinding.visible = num == 0
    }
}
