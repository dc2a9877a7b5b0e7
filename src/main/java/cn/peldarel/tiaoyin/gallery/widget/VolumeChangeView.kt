/*
 * Shows two volume sliders, a noise-reduction toggle and an accompaniment position bar inflated
 * from sound_volumn_layout. Assigning mViewModel loads its volume and mSecondVolume into the
 * sliders. When a drag ends, the raw progress goes to mSoundEditListener and the converted volume
 * to mSoundEffect. refreshState reads mViewModel to enable or disable the headset, chord and
 * accompaniment parts, so call it after the model changes.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.SoundEditListener
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.SoundVolumnLayoutBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.SoundEffectViewModel
import cn.peldarel.tiaoyin.square.post.PostViewModel
import cn.peldarel.bblib.stat.Statistics
class VolumeChangeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SoundVolumnLayoutBinding
    var mSoundEffect: SoundEffectViewModel? = null
    /** Hears the raw slider progress (0..100) when a drag ends, before mSoundEffect does. */
    var mSoundEditListener: SoundEditListener? = null
    /**
     * Expects a non-null model: the setter dereferences it with !! and copies both volumes into
     * the sliders through volumeToProgress.
     */
    var mViewModel: PostViewModel? = null
        set(value) {
            field = value
            binding.volumeSeekBar.progress = volumeToProgress(field!!.volume)
            binding.secondVolumeSeekBar.progress = volumeToProgress(field!!.mSecondVolume)
        }

    var mStateModel: StateViewModel? = null

    /**
     * Toggled by the noise button; each change is written to the binding's noiseReduction
     * variable.
     */
    private var openReduceNoise = false
        set(value) {
            field = value
            binding.noiseReduction = field
        }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sound_volumn_layout, this, true)
        binding.noiseButton?.setOnClickListener {
            openReduceNoise = openReduceNoise.not()
        }
        binding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Acting only when the drag ends sends one update per gesture, not one per progress
            // step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mSoundEditListener?.onVolume(seekBar.progress)
                mSoundEffect?.onVolume(progressToVolume(seekBar.progress))
                Statistics.onEvent("lz_voice")
            }
        })

        binding.secondVolumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mSoundEditListener?.onSecondVolume(seekBar.progress)
                mSoundEffect?.onSecondVolume(progressToVolume(seekBar.progress))
                Statistics.onEvent("lz_voice")
            }
        })

        // The accompaniment bar's value goes to onPosition unconverted.
        binding.accompanySeekBar.setOnProgressChangedListener(object : AccompanySeekBar.OnValueChangeListener {
            override fun onValueChanged(value: Int) {
                mSoundEffect?.onPosition(value)
            }
        })
    }

    /**
     *更新耳机状态和和声部分样式,更新间奏样式
     */
    fun refreshState() {
        // With no model, accompanyEmpty is true and chordFile reads as null, so all three parts
        // are disabled.
        val accompanyEmpty = mViewModel?.accompanyUrl.isNullOrEmpty()
        val hasChordOrAccompany = mViewModel?.chordFile != null || accompanyEmpty.not()
        // The headset control is enabled only when a headset is reported on and there is a chord
        // file or accompaniment.
        binding.headsetEnabled = (mViewModel?.mIsHeadsetOn
                ?: false) && hasChordOrAccompany

        binding.chordEnabled = hasChordOrAccompany
        binding.accompanyEnabled = accompanyEmpty.not()
    }

    /**
     * Maps 0..100 progress to -10..10: 0 gives -10, 50 gives 0 and 100 gives 10.
     */
    private fun progressToVolume(progress: Int): Float {
        return (progress.toFloat() / 5) - 10
    }

    /**
     * Inverse of progressToVolume. toInt truncates, so a volume of 2.19 gives 60.95 and then
     * progress 60.
     */
    private fun volumeToProgress(volume: Float): Int {
        return ((volume + 10) * 5).toInt()
    }
}
