/*
 * A FrameLayout that inflates the drumbeats widget, lets the user choose one of four two-sound
 * drum kits and plays the chosen kit's sounds when its two pads are pressed. Every instance shares
 * one player in the companion object. Selecting a kit loads it into that player, sets currentB and
 * currentS, and stores the kit's index in KvStore under "last_select_drumbeats". Construction
 * restores that index by simulating a click on the matching selector. A pad press plays and
 * records the current sound, starts a ripple and forwards the press to onChildClickListener.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.drumbeats

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color.parseColor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.kv.KvStore
import app.context.AppContext
import app.musical.ChordRecorder
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.chord.DrumbeatsPlayer
import cn.peldarel.tiaoyin.gallery.databinding.WidgetDrumbeatsBinding

@SuppressLint("ClickableViewAccessibility")
class DrumbeatsEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBinding: WidgetDrumbeatsBinding

    /**
     * The setter reassigns the listener on seven child views; assigning null clears them.
     * labelText gets a lambda that reads the field when it is clicked rather than when it is
     * assigned.
     */
    var onChildClickListener: View.OnClickListener? = null
        set(value) {
            field = value

            mBinding.statusText.setOnClickListener(field)
            mBinding.labelText.setOnClickListener { field?.onClick(it) }
            mBinding.recordButton.setOnClickListener(field)
            mBinding.countText.setOnClickListener(field)
            mBinding.hintText.setOnClickListener(field)
            mBinding.titleText.setOnClickListener(field)
            mBinding.valueText.setOnClickListener(field)
        }

    /**
     * Each kit holds two sounds. Index 0 becomes currentB and plays from iconView; index 1 becomes
     * currentS and plays from closeIcon.
     */
    private val fzChords: ArrayList<Chord>
    private val jazzChords: ArrayList<Chord>
    private val guzhangChords: ArrayList<Chord>
    private val zgChords: ArrayList<Chord>
    /**
     * These stay null until a selector click has run; the pad handlers skip playback while they
     * are null.
     */
    var currentB: Chord? = null
    var currentS: Chord? = null


    companion object {

        /**
         * The player is created when the companion object is first used, so AppContext.application
         * must already be set or the !! throws. Its volume is scaled to 0.5 and then committed.
         */
        private val player = DrumbeatsPlayer(AppContext.application!!).apply {
            setVolumeScale(0.5f)
            commitVolume()
        }
    }

    init {
        // Passing true attaches the inflated layout to this FrameLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_drumbeats,
            this,
            true
        )


        fzChords = arrayListOf(
            Chord("", "", "", "drumb_fz_low.aac", "sound/drumbeats/drumb_fz_low.aac", parseColor("#dcb4e4"), true),
            Chord("", "", "", "drumb_fz_high.aac", "sound/drumbeats/drumb_fz_high.aac", parseColor("#dcb4e4"), true),
        )
        jazzChords = arrayListOf(
            Chord("", "", "", "drumb_jazz_low.aac", "sound/drumbeats/drumb_electronic_low.aac", parseColor("#dcb4e4"), true),
            Chord("", "", "", "drumb_jazz_high.aac", "sound/drumbeats/drumb_electronic_high.aac", parseColor("#dcb4e4"), true),
        )
        guzhangChords = arrayListOf(
            Chord("", "", "", "drumb_guzhang.aac", "sound/drumbeats/drumb_tama_low.aac", parseColor("#dcb4e4"), true),
            Chord("", "", "", "drumb_xiangzhi.aac", "sound/drumbeats/drumb_tama_high.aac", parseColor("#dcb4e4"), true),
        )
        zgChords = arrayListOf(
            Chord("", "", "", "drumb_zg_low.aac", "sound/drumbeats/drumb_zg_low.aac", parseColor("#dcb4e4"), true),
            Chord("", "", "", "drumb_zg_high.aac", "sound/drumbeats/drumb_zg_high.aac", parseColor("#dcb4e4"), true),
        )

        // This must run after the four lists are assigned, because the restore step at the end of
        // setBean loads one of them.
        setBean()
    }

    private fun setBean() {
        mBinding.muted = true
        // The indices 5, 6, 3 and 2 set by the four selectors are the values that are persisted
        // and matched when the kit is restored below.
        mBinding.tipText.setOnClickListener {
            player.loadChords(guzhangChords)
            currentB = guzhangChords[0]
            currentS = guzhangChords[1]
            mBinding.beatIndex = 5
            KvStore.putInt2("last_select_drumbeats", 5)
        }
        mBinding.subtitleText.setOnClickListener {
            player.loadChords(jazzChords)
            currentB = jazzChords[0]
            currentS = jazzChords[1]
            mBinding.beatIndex = 6
            KvStore.putInt2("last_select_drumbeats", 6)
        }
        mBinding.timerText.setOnClickListener {
            player.loadChords(fzChords)
            currentB = fzChords[0]
            currentS = fzChords[1]
            mBinding.beatIndex = 3
            KvStore.putInt2("last_select_drumbeats", 3)
        }
        mBinding.footerText.setOnClickListener {
            player.loadChords(zgChords)
            currentB = zgChords[0]
            currentS = zgChords[1]
            mBinding.beatIndex = 2
            KvStore.putInt2("last_select_drumbeats", 2)
        }
        mBinding.iconView.isClickable = true
        // Playback fires on ACTION_DOWN, as soon as the pad is pressed. Returning false leaves the
        // event unconsumed, so the view's own touch handling still runs.
        mBinding.iconView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                currentB?.run {
                    player.playChord(this)
                    ChordRecorder.addChord(this)
                }
                mBinding.rippleView.startRipple(R.drawable.selector_drumbeats_b)
                onChildClickListener?.onClick(v)
            }
            return@setOnTouchListener false
        }

        mBinding.closeIcon.isClickable = true
        mBinding.closeIcon.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                currentS?.run {
                    player.playChord(this)
                    ChordRecorder.addChord(this)
                }
                mBinding.pulseRipple.startRipple(R.drawable.selector_drumbeats_s)
                onChildClickListener?.onClick(v)
            }
            return@setOnTouchListener false
        }

        // If nothing is stored, the default is 0. For example, a stored 3 clicks timerText, which
        // loads fzChords. A value of 0 or any other unmatched value falls to else and selects the
        // index-5 kit, which that click then saves.
        mBinding.beatIndex = KvStore.getInt("last_select_drumbeats", 0)
        when (mBinding.beatIndex) {
            2 -> {
                mBinding.footerText.performClick()
            }
            3 -> {
                mBinding.timerText.performClick()
            }
            5 -> {
                mBinding.tipText.performClick()
            }
            6 -> {
                mBinding.subtitleText.performClick()
            }
            else -> {
                mBinding.tipText.performClick()

            }
        }


    }

    fun startProgress() {
        // The looping binding flag is turned on and the progress bar is reset to empty.
        mBinding.looping = true
        mBinding.progressBar.progress = 0f
    }

    fun finishProgress() {
        // The looping flag is turned off and the progress bar is filled to progressMax.
        mBinding.looping = false
        mBinding.progressBar.progress = mBinding.progressBar.progressMax
    }

}
