/*
 * Wraps AccompanySeekBar with minus and plus buttons inflated from a layout. Each click steps the
 * bar's value by 10, and the bar's setter clamps the result, so repeated clicks stop at the range
 * ends.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.WidgetAccompanyBarBinding

class AccompanySeekLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetAccompanyBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.widget_accompany_bar, this, true
    )

    init {
        binding.reduceButton.setOnClickListener { binding.seekBar.value -= 10 }
        binding.plusButton.setOnClickListener { binding.seekBar.value += 10 }
    }

    /**
     * Replaces any listener already on the bar; it is then called for button clicks too.
     */
    fun setOnProgressChangedListener(onProgressChangedListener: AccompanySeekBar.OnValueChangeListener) {
        binding.seekBar.listener = onProgressChangedListener
    }

}
