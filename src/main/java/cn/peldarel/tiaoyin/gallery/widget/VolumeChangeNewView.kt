/*
 * Builds a mixing panel of volume sliders and alignment sliders for the recorded voice, chord,
 * chorus, accompaniment, two harmony tracks, drumbeats and environment, and forwards what the user
 * sets to a NavigationHelper audio controller. Each volume slider maps its 0..100 progress onto a
 * range from -30 up to a per-track maximum. That maximum is read from the track's file through
 * BBAudioEffect and capped at 10. Changes reach the controller only when the user releases a
 * slider, or when refreshState resets a slider after a maximum changes. Each release also writes a
 * slider code to SoundConsoleViewModel.countLive. Callers set mViewModel, mSoundEffect and
 * mSoundConsoleViewModel first, then call refreshState, which shows or hides the rows and rescales
 * them.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.logging.Logger
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.console.SoundConsoleViewModel
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.bean.Harmony
import cn.peldarel.tiaoyin.gallery.databinding.SoundVolumnLayoutNewBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.NavigationHelper
import cn.peldarel.tiaoyin.square.post.PostViewModel
import cn.peldarel.bblib.stat.Statistics
class VolumeChangeNewView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This is assigned once in init. The layout is inflated with attachToRoot true, so it becomes
     * a child of this FrameLayout.
     */
    private val binding: SoundVolumnLayoutNewBinding

    /**
     * Holds the volume last applied to the first harmony, on the same -30..max scale that
     * progressToVolume produces. A slider release or refreshHarmony1Volume overwrites it.
     */
    var harmony1Volume = -10f

    var harmony2Volume = -10f

    var drumbeatsVolume = -10f

    /**
     * Upper end of the recording slider's range. It starts at 10 and is replaced by min(10,
     * BBAudioEffect.maxVolume) for the recorded file, so it never exceeds 10.
     */
    private var recordMaxVolume = 10

    /**
     * The accompaniment, chorus and harmony maxima below follow the same cap rule, and each one
     * scales only its own slider.
     */
    private var accompanyMaxVolume = 10

    private var chorusMaxVolume = 10

    private var harmony1MaxVolume = 10

    private var harmony2MaxVolume = 10

    /**
     * Stays true until initDrumbeatsVolume has run once with the drumbeats row visible, so the
     * headset-based default is applied only one time.
     */
    private var accompanyPending = true

    /**
     * The setter seeds the recording, chord and other-voice sliders from the model's stored
     * volumes, using the default maximum of 10.
     */
    var mViewModel: PostViewModel? = null
        set(value) {
            field = value
            // Assigning null throws a NullPointerException here, so this property may only be
            // given a non-null model.
            val vm = value!!
            binding.myVoiceVolume.seekBar.progress = volumeToProgress(vm.volume)
            binding.chordVolume.seekBar.progress = volumeToProgress(vm.mSecondVolume)
            binding.otherVoiceVolume.seekBar.progress = volumeToProgress(vm.mSecondVolume)
        }

    /**
     * When a controller is attached, the environment level is reset to -10 and the slider is set
     * to match: volumeToProgress(-10) = 20*100/40 = 50.
     */
    var mSoundEffect: NavigationHelper? = null
    set(value) {
        field = value
        value?.onChordVolume(-10f, false)
        binding.environmentSeek.progress = volumeToProgress(-10f)
    }

    /**
     * Supplies harmonyList, whose entries 0 and 1 back the two harmony rows. It also supplies
     * countLive, which receives the code of the last slider released, and busyLive, which controls
     * drumbeats visibility.
     */
    var mSoundConsoleViewModel: SoundConsoleViewModel? = null
    var mStateModel: StateViewModel? = null

    /**
     * Returns the raw progress of the first harmony's alignment slider, the same value that its
     * listener writes into harmonyList[0].harmonyOffset.
     */
    fun getHarmony1Offset(): Int {
        return binding.harmony1Volume.alignSeekBar.getProgress()
    }

    fun getHarmony2Offset(): Int {
        return binding.harmony2Volume.alignSeekBar.getProgress()
    }

    init {
        // The local val shadows the property inside init, so the listeners below use the inflated
        // binding directly.
        var binding = DataBindingUtil.inflate<SoundVolumnLayoutNewBinding>(
                LayoutInflater.from(context), R.layout.sound_volumn_layout_new, this, true)
        this.binding = binding

        // 调整录音音量
        binding.myVoiceVolume.seekBar.setOnSeekBarChangeListener(
                object: SeekBar.OnSeekBarChangeListener {
                    // Progress changes are ignored on every slider. Setting progress from code
                    // therefore never reaches the controller, which is why the update methods call
                    // mSoundEffect themselves.
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // Uses the recording's own maximum. Example: with recordMaxVolume 10,
                        // progress 75 gives -30 + 75*40/100 = 0.
                        Logger.error("recordVolume Change:${progressToVolume(seekBar.progress, recordMaxVolume)}")
                        mSoundEffect?.onVolume(progressToVolume(seekBar.progress, recordMaxVolume), false)
                        // Codes written to countLive: 0 recording, 1 chord, 2 chorus, 3
                        // accompaniment, 4 and 5 harmonies, 6 drumbeats, 7 environment.
                        mSoundConsoleViewModel?.countLive?.value = 0
                        Statistics.onEvent("lz_voice")
                    }
                })

        // 和弦音量
        binding.chordVolume.seekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // The chord slider always uses the default maximum of 10, not a per-file
                        // maximum.
                        mSoundEffect?.onSecondVolume(progressToVolume(seekBar.progress), false)
                        mSoundConsoleViewModel?.countLive?.value = 1
                        Statistics.onEvent("lz_voice")
                    }
                }
        )

        // 路人音量
        binding.otherVoiceVolume.seekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // Scales by chorusMaxVolume, which updateChorusMaxVolume may lower below
                        // 10.
                        mSoundEffect?.onSecondVolume(progressToVolume(seekBar.progress, chorusMaxVolume), false)
                        mSoundConsoleViewModel?.countLive?.value = 2
                    }
                })

        //伴奏音量
        binding.apmVolume.seekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        mSoundEffect?.onSecondVolume(progressToVolume(seekBar.progress, accompanyMaxVolume), false)
                        mSoundConsoleViewModel?.countLive?.value = 3
                    }
                }
        )

        // 三和音1
        binding.harmony1Volume.seekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // The volume is stored in the field even when harmonyList is empty. The
                        // guard below only skips pushing it to the model and the controller.
                        harmony1Volume = progressToVolume(seekBar.progress,
                                harmony1MaxVolume)
                        mSoundConsoleViewModel?.run {
                            // The first harmony row needs at least one harmonyList entry. Without
                            // one, nothing is sent and countLive is left unchanged.
                            if (this.harmonyList.size > 0) {
                                this.harmonyList[0].volume = harmony1Volume
                                mSoundEffect?.onHarmony(false)
                                mSoundConsoleViewModel?.countLive?.value = 4
                            }
                        }
                    }

                })

        // 三和音2
        binding.harmony2Volume.seekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        harmony2Volume = progressToVolume(seekBar.progress,
                                harmony2MaxVolume)
                        mSoundConsoleViewModel?.run {
                            // The second harmony row needs at least two entries, since it writes
                            // index 1.
                            if (harmonyList.size > 1) {
                                this.harmonyList[1].volume = harmony2Volume
                                mSoundEffect?.onHarmony(false)
                                mSoundConsoleViewModel?.countLive?.value = 5
                            }
                        }
                    }
                })

        // 节拍器
        binding.drumbeatsVolume.seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The drumbeats volume uses the fixed maximum of 10 and reaches the controller
                // through onAccompanyVolume.
                drumbeatsVolume = progressToVolume(seekBar.progress)
                mSoundEffect?.onAccompanyVolume(drumbeatsVolume, false)
                mSoundConsoleViewModel?.countLive?.value = 6
            }

        })

        binding.environmentSeek.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // The environment slider also uses the fixed maximum of 10 and reports
                        // through onChordVolume, matching the reset done in the mSoundEffect
                        // setter.
                        mSoundEffect?.onChordVolume(progressToVolume(seekBar.progress), false)
                        mSoundConsoleViewModel?.countLive?.value = 7
                    }
                })

        //我的音量对齐
        binding.myVoiceVolume.alignSeekBar.setOnProgressChangedListener(object: VoiceAlignSeekBar.ValueListener{
            override fun onValueChanged(value: Int) {
                // Alignment sliders report every value change, not just releases, and pass the
                // integer straight through. Each row calls a different controller method.
                mSoundEffect?.onSeek(value)
            }

        })

        //其他人音量对齐
        binding.otherVoiceVolume.alignSeekBar.setOnProgressChangedListener(object: VoiceAlignSeekBar.ValueListener{
            override fun onValueChanged(value: Int) {
                mSoundEffect?.onPosition(value)
            }
        })

        //和弦对齐
        binding.chordVolume.alignSeekBar.setOnProgressChangedListener(object: VoiceAlignSeekBar.ValueListener{
            override fun onValueChanged(value: Int) {
                mSoundEffect?.onLength(value)
            }
        })

        binding.apmVolume.alignSeekBar.setOnProgressChangedListener(object: VoiceAlignSeekBar.ValueListener{
            override fun onValueChanged(value: Int) {
                mSoundEffect?.onScroll(value)
            }
        })

        binding.harmony1Volume.alignSeekBar.setOnProgressChangedListener(object: VoiceAlignSeekBar.ValueListener{
            override fun onValueChanged(value: Int) {
                // The offset is stored on the harmony entry, and onHarmony() is then called with
                // no argument so the controller re-reads the list. Nothing happens if the list is
                // too short.
                mSoundConsoleViewModel?.run {
                    if (harmonyList.size > 0) {
                        this.harmonyList[0].harmonyOffset = value
                        mSoundEffect?.onHarmony()
                    }
                }
            }
        })

        binding.harmony2Volume.alignSeekBar.setOnProgressChangedListener(object: VoiceAlignSeekBar.ValueListener{
            override fun onValueChanged(value: Int) {
                mSoundConsoleViewModel?.run {
                    if (harmonyList.size > 1) {
                        this.harmonyList[1].harmonyOffset = value
                        mSoundEffect?.onHarmony()
                    }
                }
            }

        })

        binding.drumbeatsVolume.alignSeekBar.setOnProgressChangedListener(object: VoiceAlignSeekBar.ValueListener {
            override fun onValueChanged(value: Int) {
                mSoundEffect?.onOffset(value)
            }
        })

    }

    // Maps seek bar progress 0..100 linearly onto the volume range -30..maxVolume
    private fun progressToVolume(progress: Int, maxVolume: Int = 10): Float {
        // Linear map from progress to volume. Example: progress 50 with maxVolume 10 gives -30 +
        // 50*40/100 = -10. With maxVolume 0, progress 100 gives 0.
        return -30 + progress.toFloat() * (maxVolume - -30) / 100
    }

    private fun volumeToProgress(volume: Float, maxVolume: Int = 10): Int {
        // Inverse of progressToVolume, truncated toward zero. Example: volume 0 with maxVolume 4
        // gives 30*100/34 = 88.2, which becomes 88.
        return ((volume - -30) * 100 / (maxVolume - -30)).toInt()
    }

    /**
     * Runs only when mViewModel is set. It may reset mSecondVolume, then moves the accompaniment
     * slider.
     */
    private fun refreshAccompanyVolume() {
        mViewModel?.run {
            // The -10 default applies only when a headset is on and an accompaniment URL exists.
            // Otherwise mSecondVolume keeps its current value.
            if (mIsHeadsetOn && !accompanyUrl.isNullOrEmpty()) {
                this.mSecondVolume = -10F
            }
            // The slider is placed at the position for volume 0, but the controller receives
            // mSecondVolume. The two can differ, for example -10 with a headset on.
            binding.apmVolume.seekBar.progress = volumeToProgress(0f, accompanyMaxVolume)
            mSoundEffect?.onSecondVolume(this.mSecondVolume, false)
        }
    }

    private fun refreshHarmony1Volume() {
        mViewModel?.run {
            // Default harmony level: -10 with a headset on, -2 without. The slider position uses
            // the harmony's own maximum.
            harmony1Volume = if (mIsHeadsetOn) {
                -10F
            } else {
                -2F
            }
            binding.harmony1Volume.seekBar.progress =
                    volumeToProgress(harmony1Volume, harmony1MaxVolume)
            mSoundConsoleViewModel?.run {
                if (harmonyList.size > 0) {
                    harmonyList[0].volume = harmony1Volume
                }
            }
        }
    }

    private fun refreshHarmony2Volume() {
        mViewModel?.run {
            // With a headset on, the second harmony defaults to -10, the same as the first
            // harmony.
            harmony2Volume = if (mIsHeadsetOn) {
                -10F
            } else {
                -2F
            }
            binding.harmony2Volume.seekBar.progress =
                    volumeToProgress(harmony2Volume, harmony2MaxVolume)
            mSoundConsoleViewModel?.run {
                if (harmonyList.size > 1) {
                    this.harmonyList[1].volume = harmony2Volume
                }
            }
        }
    }

    private fun updateAccompanyMaxVolume() {
        mViewModel?.run {
            // Because run is inline, this return leaves updateAccompanyMaxVolume itself when there
            // is no accompaniment URL.
            val p = this.accompanyUrl ?: return
            val v = BBAudioEffect.maxVolume(p)
            if (v != accompanyMaxVolume) {
                // A file reporting 15 is stored as 10. A file reporting 4 narrows the slider's
                // range to -30..4.
                accompanyMaxVolume = Math.min(10, v)
                Logger.error("accompanyMaxVolume:${accompanyMaxVolume}")
                refreshAccompanyVolume()
            }
        }
    }

    private fun updateChorusMaxVolume() {
        mViewModel?.run {
            val p = this.chorusUrl ?: return
            val v = BBAudioEffect.maxVolume(p)
            if (v != chorusMaxVolume) {
                chorusMaxVolume = Math.min(10, v)
                Logger.error("chorusMaxVolume:${chorusMaxVolume}")
                // The slider is reset to the position for volume 0, and the controller gets the
                // volume read back from that position. Truncation can make it slightly off: with
                // max 4, progress 88 maps back to -0.08.
                binding.otherVoiceVolume.seekBar.progress = volumeToProgress(0f, chorusMaxVolume)
                mSoundEffect?.onSecondVolume(progressToVolume(binding.otherVoiceVolume.seekBar.progress, chorusMaxVolume), false)
            }
        }
    }

    private fun initDrumbeatsVolume() {
        // Returns early after the first run, and also when drumbeatsVisible is false or null. A
        // null busyLive value therefore counts as hidden.
        if (!accompanyPending || binding.drumbeatsVisible != true) {
            return
        }

        mViewModel?.run {

            // Default drumbeats level: -6 with a headset on, -10 without.
            drumbeatsVolume = if (mIsHeadsetOn) {
                -6F
            } else {
                -10F
            }
            binding.drumbeatsVolume.seekBar.progress = volumeToProgress(drumbeatsVolume)
            mSoundEffect?.onAccompanyVolume(drumbeatsVolume, false)
        }
        // Cleared even when mViewModel is null, so a call made before the model is set uses up the
        // one-time default.
        accompanyPending = false
    }

    private fun updateHarmony1MaxVolume() {
        mSoundConsoleViewModel?.run {
            if (harmonyList.size > 0) {
                // The maximum is read from the first harmony's file path and refreshed only when
                // the result differs from the stored maximum.
                val v = BBAudioEffect.maxVolume(harmonyList[0].file.absolutePath)
                if (v != harmony1MaxVolume) {
                    harmony1MaxVolume = Math.min(10, v)
                    Logger.error("harmony1MaxVolume:${harmony1MaxVolume}")
                    refreshHarmony1Volume()
                }
            }
        }
    }

    private fun updateHarmony2MaxVolume() {
        mSoundConsoleViewModel?.run {
            if (harmonyList.size > 1) {
                val v = BBAudioEffect.maxVolume(harmonyList[1].file.absolutePath)
                if (v != harmony2MaxVolume) {
                    harmony2MaxVolume = Math.min(10, v)
                    Logger.error("harmony2MaxVolume:${harmony2MaxVolume}")
                    refreshHarmony2Volume()
                }
            }
        }
    }

    private fun updateRecordMaxVolume() {
        mViewModel?.run {
            // Returns from updateRecordMaxVolume when the model has no recorded file, leaving
            // recordMaxVolume at its last value.
            val p = this.file ?: return
            val v = BBAudioEffect.maxVolume(p.absolutePath)
            if (v != recordMaxVolume) {
                recordMaxVolume = Math.min(10, v)
                Logger.error("recordMaxVolume:${recordMaxVolume}")
                binding.myVoiceVolume.seekBar.progress = volumeToProgress(0f, recordMaxVolume)
                mSoundEffect?.onVolume(progressToVolume(binding.myVoiceVolume.seekBar.progress, recordMaxVolume), false)
            }
        }
    }

    /**
     * Sets every row's visibility first, because initDrumbeatsVolume reads drumbeatsVisible. It
     * then rescales each slider whose track maximum has changed.
     */
    fun refreshState() {
        // The chord row shows when a chord file exists. The accompaniment and chorus rows show for
        // non-empty URLs, and the harmony rows show by harmonyList size.
        binding.chordVisible = mViewModel?.chordFile != null
        binding.apmVisible = !mViewModel?.accompanyUrl.isNullOrEmpty()
        binding.otherVoiceVisible = !mViewModel?.chorusUrl.isNullOrEmpty()
        binding.drumbeatsVisible = mSoundConsoleViewModel?.busyLive?.value
        binding.harmony1Visible = (mSoundConsoleViewModel?.harmonyList?.size ?: 0) >= 1
        binding.harmony2Visible = (mSoundConsoleViewModel?.harmonyList?.size ?: 0) >= 2
        // A null model or environment counts as 1, which hides the container. Any other
        // environment value shows it.
        binding.containerVisible = (mViewModel?.environment ?: 1) != 1
        // Each update method pushes new volumes to mSoundEffect only when that track's maximum
        // changed, so repeated calls mostly do nothing.
        updateRecordMaxVolume()
        updateChorusMaxVolume()
        updateAccompanyMaxVolume()
        initDrumbeatsVolume()
        updateHarmony1MaxVolume()
        updateHarmony2MaxVolume()
    }
}
