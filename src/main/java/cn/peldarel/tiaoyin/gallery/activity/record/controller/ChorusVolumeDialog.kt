/*
 * Shows a volume slider dialog placed toward the top of the screen. The seek bar starts at the
 * given volume scaled from 0..1 to whole steps, and every later change is passed back to onChange
 * as a float from 0 to 1.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.controller

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.DialogChorusVolumeChangeBinding

object ChorusVolumeDialog {

  fun showVolumeDialog(
    context: Context, root: ViewGroup, volume: Float, onChange: ((Float) -> Unit)
  ) {
    val binding = DataBindingUtil.inflate<DialogChorusVolumeChangeBinding>(
        LayoutInflater.from(context), R.layout.dialog_chorus_volume_change, root, false
    )
    // The value is truncated, so a volume of 0.755 gives progress 75. This is set before the
    // listener is attached, so it does not call onChange.
    binding.volumeSeek.progress = (volume * 100).toInt()
    binding.volumeSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so any progress change is reported; for example, progress 40
        // reports 0.4f.
        onChange(progress / 100f)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
      }
    })
    DialogHelper.showCenteredDialog(
        context, binding.root, Gravity.TOP,
        context.resources.getDimensionPixelSize(R.dimen.default_gap_100),
    )
  }
}
