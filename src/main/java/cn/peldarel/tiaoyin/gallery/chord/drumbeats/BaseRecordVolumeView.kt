/*
 * Draws a horizontally scrolling strip of vertical volume bars with a highlighted start line,
 * driven by the offset and scroll calls inherited from BaseScrollerView. The bar data is
 * volumeList padded on both sides with -1 placeholders (frontVolume, backVolume) whose counts
 * onLayout derives from the view width; the three are concatenated into totalVolume whenever the
 * list, the layout or the playback state is reset. onDraw walks totalVolume from the slot under
 * offsetX, draws each real value as a centred bar coloured by its position, and stores each drawn
 * bar's position in recordList using pooled RecordIndex objects. currentStatus tracks play, pause
 * and record transitions around the inherited scroll calls.
 */
package cn.peldarel.tiaoyin.gallery.chord.drumbeats

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import cn.peldarel.tiaoyin.gallery.R
import com.google.android.material.animation.ArgbEvaluatorCompat

open class BaseRecordVolumeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :BaseScrollerView(context, attrs, defStyleAttr) {

    /**
     * Passed to scrollToEnd when play starts from a state other than PAUSE.
     */
    var duration = 0

    enum class Status {
        NORMAL,
        PLAY,
        PAUSE,
        STOP,
        RECORD,
        RECORD_PAUSE,
    }
    /**
     * Each value is read as a percentage of the padded view height when drawn.
     */
    @JvmField var volumeList: ArrayList<Int> = ArrayList()
    //用于开始偏移对应的音量
    protected var frontVolume: ArrayList<Int> = ArrayList()
    //用于结束偏移对应的音量
    var backVolume: ArrayList<Int> = ArrayList()
    //组成一段完整的音量
    protected val totalVolume: ArrayList<Int> = ArrayList()
    //!!!录音开始线的偏移量
    var startOffset = 0f
    //音量偏移
    var volumeOffset = 0f

    protected val paint = Paint()
    @JvmField var strokeWidth = 5f
    @JvmField var strokeSpace = 5f
    @JvmField var strokeColor = Color.parseColor("#999999")
    private var drawStartLine = true
    /**
     * Index into totalVolume, padding included, of the leftmost bar, recomputed on every draw.
     */
    protected var firstVisibleIndex: Int = 0
        private set
    @JvmField var startOffsetScale = 0.5f
    /**
     * Refilled on every draw with one entry per drawn bar, holding its volumeList index and its x
     * position.
     */
    protected val recordList: ArrayList<RecordIndex> = ArrayList()
    @JvmField var volumePadding = 20f


    protected var currentStatus = Status.NORMAL

    /**
     * RecordIndex objects from earlier frames, reused by obtainRecord so a frame does not allocate
     * one object per bar.
     */
    private val recordCache: ArrayList<RecordIndex> = ArrayList()

    /**
     * Stroke width of the highlight line; maxOffsetX also subtracts half of it.
     */
    protected val lineWidth = resources.getDimension(R.dimen.default_gap_12)

    init {
        paint.isAntiAlias = true
        paint.isDither = true
    }

        open fun clearVolumeList() {
        volumeList.clear()
    }


    /**
     * Subtracts the front padding count so the stored index points into volumeList, e.g.
     * totalVolume index 53 with 50 padding slots becomes 3.
     */
    protected open fun addRecord(index: Int, offsetX: Float) {
        val rIndex = obtainRecord(index - frontVolume.size, offsetX)
        recordList.add(rIndex)
    }

    private fun recycleRecords(records: ArrayList<RecordIndex>) {
        recordCache.addAll(records)
    }

    /**
     * Takes the first pooled record and overwrites both fields, or allocates a new one when the
     * pool is empty.
     */
    protected fun obtainRecord(index: Int, offsetX: Float): RecordIndex {
        if (recordCache.isNotEmpty()) {
            val record = recordCache[0]
            recordCache.removeAt(0)
            record.index = index
            record.offsetX = offsetX
            return record
        }
        return RecordIndex(index, offsetX)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recordCache.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws in a software layer so the BlurMaskFilter on the highlight line takes effect.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Last frame's records go back to the pool before the list is rebuilt for this frame.
        recycleRecords(recordList)
        recordList.clear()
        // Starts left of zero by the part of a bar pitch already scrolled, e.g. offsetX 25 with
        // pitch 10 gives -5 and firstVisibleIndex 2.
        var startX = -offsetX % (strokeSpace + strokeWidth) - volumeOffset
        val height = (this.height.toFloat() - volumePadding - volumePadding)
        firstVisibleIndex = (offsetX / (strokeSpace + strokeWidth)).toInt()
        paint.strokeWidth = strokeWidth
        for (i in firstVisibleIndex until totalVolume.size) {
            // A -1 slot is padding: it takes up a pitch but draws nothing.
            if (totalVolume[i] != -1) {
                paint.color = colorAt(startX + offsetX)
                paint.alpha = 128
                // Centres the bar vertically, e.g. height 200 and padding 20 leave 160, so volume
                // 50 gives 80 px and a line from 60 to 140.
                val startY = (this.height.toFloat() - totalVolume[i] * height / 100) / 2
                canvas.drawLine(startX, startY, startX, this.height - startY,
                    paint)


                addRecord(i, startX)
                startX += strokeSpace + strokeWidth
                // Stops once a bar lands past the right edge, so only about one screen of bars is
                // drawn.
                if(startX > width) {
                    break
                }
            } else {
                startX += strokeSpace + strokeWidth
            }
        }
        // Clears the bar colour and alpha so the highlight line starts from a plain paint.
        resetPaint()
        drawHighlightLine(canvas)

    }

    private val offsetVolumeCount: Int
        get() = (volumeOffset / (strokeSpace + strokeWidth)).toInt()

    /**
     * Draws the start line at startOffset, shifted right by half its width, with a blur radius of
     * half its width; the mask filter is removed afterwards so later strokes are not blurred.
     */
    private fun drawHighlightLine(canvas: Canvas) {
        if (!drawStartLine) {
            return
        }
        paint.color = ContextCompat.getColor(context, R.color.beat_yellow)
        paint.strokeWidth = lineWidth
        paint.alpha = 255
        paint.style = Paint.Style.STROKE
        paint.maskFilter = BlurMaskFilter(paint.strokeWidth / 2, BlurMaskFilter.Blur.NORMAL)
        canvas.drawLine(startOffset + paint.strokeWidth / 2,
            0f, startOffset + paint.strokeWidth / 2,
            height.toFloat(), paint)
        paint.maskFilter = null
    }

    private val gradientColors = arrayOf(Color.parseColor("#f9ca39"),
        Color.parseColor("#cf5f94"),
        Color.parseColor("#863cbc"),
        Color.parseColor("#482fb4"),
        Color.parseColor("#289ae3"))

    /**
     * Maps the bar's content x, measured from startOffset, to a fraction of maxOffsetX and blends
     * between neighbouring gradient stops, one quarter each; e.g. 0.6 falls in the 0.5 band and
     * blends stops 2 and 3 at 0.4.
     */
    private fun colorAt(offset: Float) : Int {
        val percent =  (offset - startOffset) / maxOffsetX

        return when {
            percent >= 0.75 ->
                // evaluate between 3 and 4
                ArgbEvaluatorCompat.getInstance().evaluate((percent - 0.75f) / 0.25f,
                    gradientColors[3], gradientColors[4])
            percent >= 0.5 ->
                // evaluate between 2 and 3
                ArgbEvaluatorCompat.getInstance().evaluate((percent - 0.5f) / 0.25f,
                    gradientColors[2], gradientColors[3])
            percent >= 0.25 ->
                // evaluate between 1 and 2
                ArgbEvaluatorCompat.getInstance().evaluate((percent - 0.25f) / 0.25f,
                    gradientColors[1], gradientColors[2])
            else ->
                // evaluate between 0 and 1
                ArgbEvaluatorCompat.getInstance().evaluate(percent / 0.25f,
                    gradientColors[0], gradientColors[1])
        }
    }


    /**
     * Padding counts are computed only here, e.g. width 1000, scale 0.5, volumeOffset 0 and pitch
     * 10 give 50 front and 50 back slots, so stroke or scale changes reach them at the next
     * layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        frontVolume.clear()
        startOffset = width * startOffsetScale
        var i = 0f
        //计算开始和结束的偏移的音量，用于绘制
        while (i < startOffset + volumeOffset) {
            frontVolume.add(-1)
            i += strokeWidth + strokeSpace
        }
        backVolume.clear()
        i = 0f
        while (i < width - startOffset - volumeOffset) {
            backVolume.add(-1)
            i += strokeWidth + strokeSpace
        }
        totalVolume.clear()
        totalVolume.addAll(frontVolume)
        totalVolume.addAll(volumeList)
        totalVolume.addAll(backVolume)
    }

    protected fun resetPaint() {
        paint.reset()
        paint.isAntiAlias = true
        paint.isDither = true
    }

    /**
     * Only PAUSE resumes in place; any other state, RECORD_PAUSE included, rebuilds totalVolume
     * and restarts scrolling to the end over duration.
     */
    fun play() {
        if (currentStatus == Status.PAUSE) {
            resumeScroll()
        } else {
            totalVolume.clear()
            totalVolume.addAll(0, frontVolume)
            totalVolume.addAll(volumeList)
            totalVolume.addAll(backVolume)
            currentStatus = Status.PLAY
            super.scrollToEnd(this.duration)
        }
    }


    /**
     * Acts only in PLAY, STOP or RECORD: RECORD becomes RECORD_PAUSE, the other two become PAUSE.
     */
    override fun pauseScroll() {
        if (!(currentStatus == Status.NORMAL
                || currentStatus == Status.PAUSE
                || currentStatus == Status.RECORD_PAUSE)) {
            super.pauseScroll()
            currentStatus = if (currentStatus == Status.RECORD) {
                Status.RECORD_PAUSE
            } else {
                Status.PAUSE
            }
        }
    }

    /**
     * RECORD_PAUSE returns to RECORD; every other state becomes PLAY.
     */
    override fun resumeScroll() {
        super.resumeScroll()
        currentStatus = if (currentStatus == Status.RECORD_PAUSE) {
            Status.RECORD
        } else {
            Status.PLAY
        }
    }

    override fun resetScroll() {
        super.resetScroll()
        currentStatus = Status.STOP
    }

    /**
     * Rebuilds totalVolume from the current lists and returns to NORMAL.
     */
    override fun onReset() {
        totalVolume.clear()
        totalVolume.addAll(frontVolume)
        totalVolume.addAll(volumeList)
        totalVolume.addAll(backVolume)
        currentStatus = Status.NORMAL
    }

    /**
     * Keeps the caller's list as volumeList, so later changes to it show up at the next rebuild of
     * totalVolume.
     */
    fun setVolumeList(volumeList: ArrayList<Int>) {
        this.volumeList = volumeList
        totalVolume.clear()
        totalVolume.addAll(frontVolume)
        totalVolume.addAll(volumeList)
        totalVolume.addAll(backVolume)
        invalidate()
    }

    fun getVolumeList(): ArrayList<Int> {
        return volumeList
    }

    fun setVolumePadding(padding: Float) {
        this.volumePadding = padding
        invalidate()
    }

    fun getVolumePadding(): Float {
        return volumePadding
    }

    fun setDrawStartLine(drawStartLine: Boolean) {
        this.drawStartLine = drawStartLine
        invalidate()
    }

    fun getDrawStartLine(): Boolean {
        return drawStartLine
    }

    fun setStartOffsetScale(scale: Float) {
        this.startOffsetScale = scale
        invalidate()
    }

    fun getStartOffsetScale(): Float {
        return startOffsetScale
    }

    /**
     * Also updates the paint; the padding slot counts keep their old pitch until the next layout.
     */
    fun setStrokeWidth(width: Float) {
        this.strokeWidth = width
        this.paint.strokeWidth = width
        invalidate()
    }

    fun getStrokeWidth(): Float {
        return strokeWidth
    }

    fun setStrokeSpace(space: Float) {
        this.strokeSpace = space
        invalidate()
    }

    fun getStrokeSpace(): Float {
        return strokeSpace
    }

    fun setStrokeColor(color: Int) {
        this.strokeColor = color
        invalidate()
    }

    fun getStrokeColor(): Int {
        return strokeColor
    }

    /**
     * Width of every slot including padding, e.g. 200 slots at pitch 10 give 2000.
     */
    override val totalWidth: Int get() {
        return (totalVolume.size * strokeWidth + totalVolume.size * strokeSpace).toInt()
    }

    /**
     * Furthest scroll so the last slot meets the right edge, e.g. 2000 - 1000 minus half the
     * highlight line width.
     */
    override val maxOffsetX: Int get() {
        return (totalVolume.size * (strokeWidth + strokeSpace) - width - lineWidth/2).toInt()
    }

}
