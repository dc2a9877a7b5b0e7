package cn.peldarel.tiaoyin.gallery.chord.widget

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.musical.MusicalRepository
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.song.AccompanyContent
import cn.peldarel.tiaoyin.gallery.chord.ChordIndicator
import cn.peldarel.tiaoyin.gallery.chord.LyricWithChords
import cn.peldarel.tiaoyin.gallery.databinding.ChordIndiactorBinding

/**
 * The lyric of the song being sung. In display mode 1 each chord's name stands over the letter it
 * falls on and the chord to play next is lit; mode 0 shows the words alone; mode 3 lights the line
 * the accompaniment has reached. It also counts the singer in before a take.
 */
class ChordsTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface CountDownListener {
        /** [duration] is the time since the count-in began, in ms. */
        fun onCountDown(duration: Int)
    }

    var mLyricWithChords: LyricWithChords? = null
        set(value) {
            field = value
            resetChordPosition()
        }

    /** 0 words only, 1 words and chords, 3 words timed by the accompaniment. */
    var displayMode = 1
        set(value) {
            field = value
            refresh()
        }

    /** Whether the song has an accompaniment to follow in mode 3. */
    private var hasApm = false

    /** The lyric line lit in mode 3. */
    var currentLine = 0
        set(value) {
            field = value
            refresh()
        }

    var mCurrentChordIndicator: ChordIndicator? = null
        private set
    private var chordIndex = 0
    private var showIndicators = true

    private val highlightColor = Color.parseColor("#fec403")
    private val lyricView = AppCompatTextView(context)

    /** One indicator a chord, standing over the letter it falls on. */
    val mChordViews = ArrayList<ChordIndiactorBinding>()

    /** Room for two lines of words with their chords. */
    val minHeightHeight: Int
        get() = lyricView.lineHeight * 2 + paddingTop + paddingBottom

    private var countDownTick: Runnable? = null
    private var accompanyStep: Runnable? = null

    init {
        // Leaves a chord's height above every line of words.
        lyricView.setLineSpacing(lyricView.textSize, 1f)
        addView(lyricView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setDisplayMode(mode: Int, hasApm: Boolean) {
        this.hasApm = hasApm
        displayMode = mode
    }

    fun setSong(song: SongInfo?) {
        mLyricWithChords = song?.let { MusicalRepository.parseLyric(it.getFirstLyric()) }
    }

    /** Shows the chords again and redraws the words. */
    fun refresh() {
        showIndicators = true
        val lyric = mLyricWithChords?.lyric ?: ""
        val spannable = SpannableString(lyric)
        if (displayMode == 3 && hasApm) {
            lineRange(lyric, currentLine)?.let {
                spannable.setSpan(ForegroundColorSpan(highlightColor), it.first, it.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        lyricView.text = spannable
        buildChordViews()
    }

    private fun buildChordViews() {
        mChordViews.forEach { removeView(it.root) }
        mChordViews.clear()
        val inflater = LayoutInflater.from(context)
        mLyricWithChords?.chordIndicators?.forEach { indicator ->
            val binding = ChordIndiactorBinding.inflate(inflater, this, false)
            (binding.root as? android.view.ViewGroup)?.addView(TextView(context).apply {
                text = indicator.chord
                textSize = lyricView.textSize * 0.8f / resources.displayMetrics.scaledDensity
            })
            addView(binding.root, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            mChordViews.add(binding)
        }
        placeChordViews()
    }

    /** Puts each indicator over its letter and lights the current one. */
    private fun placeChordViews() {
        val layout = lyricView.layout
        val indicators = mLyricWithChords?.chordIndicators ?: emptyList()
        val length = lyricView.text.length
        mChordViews.forEachIndexed { i, binding ->
            val indicator = indicators.getOrNull(i) ?: return@forEachIndexed
            binding.root.visibility = if (displayMode == 1 && showIndicators && layout != null) View.VISIBLE else View.GONE
            if (layout == null) return@forEachIndexed
            val position = indicator.position.coerceIn(0, length)
            binding.root.translationX = lyricView.totalPaddingLeft + layout.getPrimaryHorizontal(position)
            binding.root.translationY = (lyricView.totalPaddingTop + layout.getLineTop(layout.getLineForOffset(position))).toFloat()
            ((binding.root as? android.view.ViewGroup)?.getChildAt(0) as? TextView)
                ?.setTextColor(if (indicator.isActive) highlightColor else indicator.color)
        }
    }

    fun clearChords() {
        mLyricWithChords?.chordIndicators?.forEach { it.isActive = false }
        showIndicators = false
        placeChordViews()
    }

    fun hideIndicators() {
        showIndicators = false
        placeChordViews()
    }

    /** Brings the chords back once the current layout pass is over. */
    fun scheduleIndicatorRefresh() {
        post { refresh() }
    }

    /** Back to the first chord and the first line. */
    fun resetChordPosition() {
        resetFirstChord()
        currentLine = 0
    }

    fun resetFirstChord() {
        chordIndex = 0
        updateCurrentChord()
    }

    /** Called when the chord shown was played: the next one is lit. */
    fun moveToNextChord() {
        chordIndex++
        updateCurrentChord()
    }

    private fun updateCurrentChord() {
        val indicators = mLyricWithChords?.chordIndicators ?: emptyList()
        indicators.forEachIndexed { i, indicator -> indicator.isActive = i == chordIndex }
        mCurrentChordIndicator = indicators.getOrNull(chordIndex)
        placeChordViews()
    }

    /**
     * Ticks every 50 ms with the time since it began, until the tick after three [interval]s;
     * [stopPlayback] ends it early.
     */
    fun startCountDown(interval: Long, listener: CountDownListener) {
        stopCountDown()
        val start = SystemClock.uptimeMillis()
        val tick = object : Runnable {
            override fun run() {
                val duration = (SystemClock.uptimeMillis() - start).toInt()
                listener.onCountDown(duration)
                if (duration > interval * 3) {
                    countDownTick = null
                } else {
                    postDelayed(this, COUNT_DOWN_STEP)
                }
            }
        }
        countDownTick = tick
        postDelayed(tick, COUNT_DOWN_STEP)
    }

    /** Lights the lines one after another for as long as the accompaniment gives each. */
    fun startAccompany(rule: AccompanyContent?, startLine: Int) {
        stopAccompany()
        val items = rule?.apmContentList ?: return
        currentLine = startLine
        val step = object : Runnable {
            override fun run() {
                if (currentLine + 1 < items.size) {
                    currentLine++
                    postDelayed(this, items[currentLine].msDuration)
                }
            }
        }
        accompanyStep = step
        items.getOrNull(startLine)?.let { postDelayed(step, it.msDuration) }
    }

    fun stopPlayback() {
        stopCountDown()
        stopAccompany()
    }

    private fun stopCountDown() {
        countDownTick?.let { removeCallbacks(it) }
        countDownTick = null
    }

    private fun stopAccompany() {
        accompanyStep?.let { removeCallbacks(it) }
        accompanyStep = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeChordViews()
    }

    override fun onDetachedFromWindow() {
        stopPlayback()
        super.onDetachedFromWindow()
    }

    /** Start and end offsets of line [index] of [lyric], or null past its end. */
    private fun lineRange(lyric: String, index: Int): IntRange? {
        var start = 0
        repeat(index) {
            val end = lyric.indexOf('\n', start)
            if (end < 0) return null
            start = end + 1
        }
        val end = lyric.indexOf('\n', start).let { if (it < 0) lyric.length else it }
        return if (end > start) start until end else null
    }

    private companion object {
        const val COUNT_DOWN_STEP = 50L
    }
}

@BindingAdapter("lyric_with_chord")
fun lyricWithChord(view: ChordsTextView, lyric: LyricWithChords?) {
    // A null lyric leaves the view's current value unchanged rather than clearing it.
    lyric?.let {
        view.mLyricWithChords = lyric
    }
}
