/*
 * Shows a row of chord buttons built from a WhisperData's chord list and presses them by itself as
 * a recording timeline advances. Setting mWhisperData loads chords through setChordInfos, which
 * inflates one button per distinct chord, queues the ChordInfo entries by time and pads the row
 * with spacers. Each seekTo call pops a due chord and dispatches a synthetic ACTION_DOWN to its
 * button, so onChordTouch starts scale and halo animators stamped with the current offset. seekTo
 * then seeks every stored animator to the elapsed time. When the data has two audio tracks,
 * passing the first track's duration switches to the reply chord list via resetPlayback.
 */
package cn.peldarel.tiaoyin.gallery.chord.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.kv.KvStore
import app.musical.MusicalRepository
import app.util.AnimationHelper
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.widget.BBRippleView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.chord.ChordIndicator
import cn.peldarel.tiaoyin.gallery.chord.ChordInfo
import cn.peldarel.tiaoyin.gallery.databinding.ItemChordBinding
import cn.peldarel.tiaoyin.gallery.databinding.LayoutRecordableChordBinding
import cn.peldarel.viewrecorder.bean.Size
import cn.peldarel.viewrecorder.inter.IVideoView

/**
 * Chord buttons that press themselves along a timeline. As an IVideoView it is driven by
 * seekTo and drawn through doDraw.
 */
class ChordsRecordableView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IVideoView {

    /**
     * Binding of the inflated layout, assigned in init; its chordsContainer holds the chord
     * buttons and the spacers.
     */
    var mBinding: LayoutRecordableChordBinding

    var mList: List<ChordIndicator> = listOf()
    /**
     * Assigning reloads the normal chord list; if that leaves nothing queued and there are two
     * audio tracks, the reply chords are loaded at once and reply mode starts.
     */
    var mWhisperData: WhisperData? = null
        set(value) {
            field = value
            refreshChords()
            // True when the queue is null or empty and the audio list has two entries; a null
            // audio list falls back to size 1 and so never matches.
            if (mChordQueue?.isEmpty() != false && mWhisperData?.wDesc?.audio?.size ?: 1 == 2) {
                resetPlayback()
                mReplyMading = true
            }
        }

    /**
     * Set once the reply chord list has replaced the normal one; while set, seekTo hides the
     * buttons until the first audio track ends.
     */
    var mReplyMading = false
    /**
     * Last timeline position passed to seekTo, in the same units as msTime; also the start stamp
     * for new animators and the value of getDrawingTime.
     */
    var mOffset = 0L

    /**
     * Ripple views of the chord buttons in creation order, so a ChordInfo's chordIndex picks its
     * button.
     */
    var mDstViews: MutableList<View> = ArrayList()
    internal var chordsTextView: ChordsTextView? = null

    /**
     * Number of button slots the row is centred in; see addSpacerViews.
     */
    var maxChordCount = 6
    /**
     * Pending presses in time order, consumed from the front by seekTo; resetPlayback clears it
     * and each setChordInfos replaces it.
     */
    var mChordQueue: MutableList<ChordInfo>? = null

    /**
     * Maps each animator to the offset at which it started, so seekTo can seek it to offset
     * minus that start.
     */
    val animators = LinkedHashMap<ValueAnimator, Long>()

    @SuppressLint("ClickableViewAccessibility")
    private fun addChordView(chord: Chord, index: Int) {
        // Inflated straight into chordsContainer, so the button's layout params are the
        // container's LinearLayout.LayoutParams.
        val view: ItemChordBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_chord, mBinding.chordsContainer, true)
        view.chord = chord

        // mutate gives this button its own drawable state, so recolouring it with the chord colour
        // does not change other users of chord_bg.
        resources.getDrawable(R.drawable.chord_bg).mutate().let { drawable ->
            (drawable as GradientDrawable).setColors(intArrayOf(chord.color, chord.color))
            view.rootLayout.background = drawable
        }

        resources.getDrawable(R.drawable.chord_bg).mutate().let { drawable ->
            (drawable as GradientDrawable).setColors(intArrayOf(chord.color, chord.color))
            view.halo.background = drawable
        }

        (view.root.layoutParams as LinearLayout.LayoutParams).let {
            // Zero width with weight 100 gives every button an equal share; the spacers use the
            // same 100-per-slot scale.
            it.width = 0
            it.weight = 100f
        }


        // Real and synthetic touches both reach onChordTouch, which reads the chord and the
        // binding back from these tags.
        view.ripple.setOnTouchListener(touchListener)
        view.ripple.initRipple()
        view.ripple.setTag(R.id.tag_data, chord)
        view.ripple.setTag(R.id.tag_holder, view)
        view.executePendingBindings()
        // Added in the same order in which setChordInfos assigns chord indices.
        mDstViews.add(view.ripple)
    }

    /**
     * Declared above the init block, so it is loaded before init runs.
     */
    private val chordColors = context.resources.getIntArray(R.array.chord_color)

    // Pads both sides so the chord buttons stay centred within maxChordCount slots
    private fun addSpacerViews() {
        // childCount counts only the chord buttons here, because the spacers are added afterwards.
        // With 6 slots and 4 chords, weigh is 200 and each spacer gets 100, one button's width.
        // With 5 chords, integer division gives each spacer 50.
        val weigh = maxChordCount * 100 - mBinding.chordsContainer.childCount * 100
        View(context).let {
            // Index 0 places this spacer before the buttons; the second spacer is appended after
            // them.
            mBinding.chordsContainer.addView(it, 0)
            (it.layoutParams as LinearLayout.LayoutParams).let { lp ->
                lp.width = 0
                lp.height = 100
                lp.weight = (weigh / 2).toFloat()
            }

        }
        View(context).let {
            mBinding.chordsContainer.addView(it)
            (it.layoutParams as LinearLayout.LayoutParams).let { lp ->
                lp.width = 0
                lp.height = 100
                lp.weight = (weigh / 2).toFloat()
            }
        }
        mBinding.chordsContainer.requestLayout()
    }

    private val touchListener = View.OnTouchListener { v, e -> onChordTouch(v, e) }

    private var musicalIndex = 0

    init {
        mBinding = LayoutRecordableChordBinding.inflate(LayoutInflater.from(context), this, true)

        loadSettings()
    }

    @SuppressLint("CheckResult")
    private fun loadSettings() {
        // Lets the scaled button and the enlarged halo draw beyond their own bounds.
        clipToPadding = false
        clipChildren = false
        // Saved chord musical index, 0 when nothing is stored.
        musicalIndex = KvStore.getInt("chord_musical_index", 0)

    }

    private fun onChordTouch(v: View, event: MotionEvent): Boolean {
        // onChordTouch also runs from seekTo. ObjectAnimator.start needs a Looper on the
        // calling thread.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }

        // Only ACTION_DOWN starts a press; all other actions are still consumed by the true
        // return.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val chord = v.getTag(R.id.tag_data) as Chord?
            val holder = v.getTag(R.id.tag_holder) as ItemChordBinding
            if (chord != null) {
                if (v is BBRippleView) {
                    v.cancelRipple()
                    v.startRipple(event)
                    // A centre pivot makes the button shrink in place.
                    holder.rootLayout.pivotX = holder.rootLayout.width / 2f
                    holder.rootLayout.pivotY = holder.rootLayout.height / 2f
                    val anim1 = ObjectAnimator.ofFloat(holder.rootLayout, "scaleX", 1f, 0.9f)
                    val anim2 = ObjectAnimator.ofFloat(holder.rootLayout, "scaleY", 1f, 0.9f)
                    // Each scale runs 200 ms down to 0.9 and, with one REVERSE repeat, 200 ms
                    // back: 400 ms in all, the same as the halo.
                    anim1.currentPlayTime = 0
                    anim1.duration = 200
                    anim1.repeatMode = ValueAnimator.REVERSE
                    anim1.repeatCount = 1

                    anim2.duration = 200
                    anim2.repeatMode = ValueAnimator.REVERSE
                    anim2.repeatCount = 1
                    anim1.start()
                    anim2.start()
                    // The mOffset stamp lets seekTo drive the animation in timeline time; stamped
                    // at 1000 and seeked to 1150, it plays 150 ms in.
                    animators[anim1] = mOffset
                    animators[anim2] = mOffset

                    holder.halo.pivotX = holder.halo.width
                            .toFloat() / 2f
                    holder.halo.pivotY = holder.halo.height
                            .toFloat() / 2f
                    // The halo stretches to 110% width and 130% height while it fades out over 400
                    // ms.
                    val haloAnim1 = ObjectAnimator.ofFloat(holder.halo, "scaleX", 1f, 1.1f)
                    val haloAnim2 = ObjectAnimator.ofFloat(holder.halo, "scaleY", 1f, 1.3f)
                    val haloAnim3 = ObjectAnimator.ofFloat(holder.halo, "alpha", 1f, 0f)

                    haloAnim1.duration = 400
                    haloAnim2.duration = 400
                    haloAnim3.duration = 400

                    haloAnim1.start()
                    haloAnim2.start()
                    haloAnim3.start()

                    animators[haloAnim1] = mOffset
                    animators[haloAnim2] = mOffset
                    animators[haloAnim3] = mOffset
                }

                // If the lyric view's current indicator is this chord, the lyric moves on;
                // pressing any other chord leaves it in place.
                chordsTextView?.run {
                    if (mCurrentChordIndicator?.chord == chord.tag) {
                        moveToNextChord()
                    }
                }
            }
        }

        // Always true, so the whole gesture is consumed.
        return true
    }

    /**
     * Chords are keyed by the piano chord object, so repeats share one button. Colour is picked
     * after insertion, so the first distinct chord gets index 0 with chordColors[1 % size], and
     * the second gets index 1 with chordColors[2 % size]. Infos whose chord cannot be resolved
     * keep their current chordIndex.
     */
    fun setChordInfos(infos: List<ChordInfo>?) {
        val chordMap = LinkedHashMap<Chord, Int>()
        infos?.forEach { chordInfo ->
            MusicalRepository.getChord("piano", chordInfo.chord)?.run {
                if (!chordMap.containsKey(this)) {
                    chordMap[this] = chordMap.size
                    this.color = chordColors[chordMap.size % chordColors.size]
                    addChordView(this, chordMap.size)
                }
                chordInfo.chordIndex = chordMap[this]!!
            }
        }
        // A copy, so seekTo can remove entries without touching the caller's list; null infos
        // leave the queue null.
        mChordQueue = infos?.toMutableList()
        addSpacerViews()
    }

    override fun seekTo(offset: Long): Boolean {
        this.mOffset = offset
        // Switches to reply mode once, the first time the offset passes the first audio track's
        // duration while there are two tracks.
        if (!mReplyMading && mWhisperData?.wDesc?.audio?.size ?: 1 == 2
                && offset > mWhisperData!!.wDesc!!.audio.first().msDuration) {
            mReplyMading = true
            resetPlayback()
        }
        // In reply mode the buttons stay hidden until the offset reaches the first track's
        // duration; offset 0 and normal mode show them.
        if (offset > 0 && mReplyMading) {
            if ((mWhisperData?.wDesc?.audio?.first()?.msDuration ?: 0) > offset) {
                mBinding.chordsContainer.visibility = View.INVISIBLE
            } else {
                mBinding.chordsContainer.visibility = View.VISIBLE
            }
        } else {
            mBinding.chordsContainer.visibility = View.VISIBLE
        }

        // Simulate a press on the chord whose time has been reached
        mChordQueue?.firstOrNull()?.let {
            // At most one chord is popped per call, so two chords due at the same time are pressed
            // on successive seeks.
            if (it.msTime <= offset) {
                mChordQueue?.removeAt(0)
                mDstViews[it.chordIndex].let {
                    // A down event at the button's measured centre; dispatchTouchEvent delivers it
                    // to the OnTouchListener set in addChordView.
                    val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_DOWN, (it.measuredWidth / 2f),
                            (it.measuredHeight / 2f),
                            0)
                    it.dispatchTouchEvent(event)
                    // The obtained event goes back to the pool after dispatch.
                    event.recycle()
                }
            }
        }
        // Seek running animators to the current offset; drop those that have finished
        val it = animators.iterator()
        while (it.hasNext()) {
            val(animator, beginTime) = it.next()
            // An animator is kept while AnimationHelper.seekAnimatorTo returns true; otherwise it
            // is cancelled and removed through the iterator, so the map is not modified behind the
            // loop.
            if (!AnimationHelper.seekAnimatorTo(animator, offset - beginTime)) {
                animator.cancel()
                it.remove()
            }
        }

        return true
    }


    /**
     * Clears the queue, the animators and the buttons, then rebuilds from the reply chord list;
     * mDstViews is cleared together with the views, so the new chord indices start again at 0.
     */
    fun resetPlayback() {
        mChordQueue?.clear()
        animators.forEach {
            it.key.cancel()
        }
        animators.clear()
        mBinding.chordsContainer.removeAllViews()
        mDstViews.clear()
        mWhisperData?.run {
            setChordInfos(MusicalRepository.getReplyChordInfoList(this))
        }
        mBinding.executePendingBindings()
    }

    /**
     * Loads the normal chord list for the current data; unlike resetPlayback, it does not clear
     * existing buttons first.
     */
    fun refreshChords() {
        mWhisperData?.run {
            setChordInfos(MusicalRepository.getChordInfoList(this))
        }
        mBinding.executePendingBindings()

    }

    /**
     * Size of the recorded frame, taken from the laid-out root.
     */
    override fun size(): Size {
        return Size(mBinding.root.width, mBinding.root.height)
    }

    /**
     * Reports the timeline offset as the drawing time, so time-based drawing uses the seekTo
     * offset instead of the system clock.
     */
    override fun getDrawingTime() = mOffset

    override fun doDraw(canvas: Canvas) {
        // Renders the whole view hierarchy into the recorder's canvas.
        draw(canvas)
    }

}
