/*
 * Combines a VoiceAlignSeekBar with minus and plus buttons and a tip text inflated from
 * widget_voice_align. The buttons step the bar's value by 20; the bar clamps each step and,
 * outside a drag, calls back here, where the tip is rebuilt and the call is forwarded to the
 * listener given to setOnProgressChangedListener. Bounds and values set on this layout are pushed
 * down to the bar, and reads come back from the bar.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.WidgetVoiceAlignBinding
import kotlin.math.abs

class VoiceAlignSeekLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var listener: VoiceAlignSeekBar.ValueListener? = null
    /**
     * Inflated with attachToRoot true, so the bar, buttons and tip become children of this
     * FrameLayout.
     */
    private val binding = DataBindingUtil.inflate<WidgetVoiceAlignBinding>(
        LayoutInflater.from(context),
        R.layout.widget_voice_align,
        this,
        true
    )
    /**
     * Changing the name rebuilds the tip at once from the bar's current value.
     */
    var alignTipName: String = ""
        set(name) {
            field = name
            updateAlignTip()
        }
    var leftProgress: Int = -320
        set(leftProgress) {
            field = leftProgress
            // The bar only redraws, so a value already outside the new bound stays as it is.
            binding.voiceAlignSeekBar.leftProgress = leftProgress
        }
    var rightProgress: Int = 320
        set(rightProgress) {
            field = rightProgress
            binding.voiceAlignSeekBar.rightProgress = rightProgress
        }

    /**
     * This only pushes to the bar when the value differs from the bar's. The field is not updated
     * by drags or button clicks, so getProgress() reads the bar instead.
     */
    var value: Int = 0
        set(value) {
            if (binding.voiceAlignSeekBar.value != value) {
                field = value
                binding.voiceAlignSeekBar.value = value
            }
        }

    init {
        binding.reduceButton.setOnClickListener { onMinusClick(it) }
        binding.plusButton.setOnClickListener { onPlusClick(it) }
        // Runs on every non-drag assignment and once at the end of a drag, so the tip text matches
        // the bar before the outer listener runs.
        binding.voiceAlignSeekBar.listener = object : VoiceAlignSeekBar.ValueListener {
            override fun onValueChanged(value: Int) {
                updateAlignTip()
                listener?.onValueChanged(value)
            }
        }
    }

    private fun onMinusClick(view: View) {
        // The bar's setter clamps: with leftProgress -320, -310 minus 20 gives -320, and it then
        // notifies through the listener set in init.
        binding.voiceAlignSeekBar.value -= 20
    }

    private fun onPlusClick(view: View) {
        binding.voiceAlignSeekBar.value += 20
    }

    fun updateAlignTip() {
        // Blank at exactly 0; otherwise -40 fills the format with alignTipName, the ahead string
        // and 40, while +40 uses the delay string.
        if (binding.voiceAlignSeekBar.value == 0) {
            binding.alignTip.text = ""
        } else {
            binding.alignTip.text = context.getString(
                R.string.align_tip_format,
                alignTipName,
                if (binding.voiceAlignSeekBar.value > 0) context.getString(R.string.delay) else context.getString(
                    R.string.ahead
                ),
                abs(binding.voiceAlignSeekBar.value)
            )
        }
    }

    fun setOnProgressChangedListener(onProgressChangedListener: VoiceAlignSeekBar.ValueListener) {
        listener = onProgressChangedListener
    }

    fun getProgress(): Int {
        return binding.voiceAlignSeekBar.value
    }
}
