/*
 * Adds beat feedback on top of the recording volume view. Target beats are drawn as vertical
 * gradient bars, beats the user hit are drawn as coloured circles, and a fixed ring marks the hit
 * position. While recording, addRecord shifts record indices back by the number of count-down
 * volumes. drawBeats adds that number again when it looks up hit beats, but target beats are
 * looked up by the unshifted index. startRecording rebuilds the full volume list with the
 * count-down section included and then scrolls through it.
 */
package cn.peldarel.tiaoyin.gallery.chord.drumbeats

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.beat.Beat
import cn.peldarel.tiaoyin.gallery.R

class DrumbeatsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null, def: Int = 0
) : BaseRecordVolumeView(context, attributeSet, def) {

    /**
     * Extra scroll time added to the duration in startRecording.
     */
    var countDownTime = 0

    var drumbeatsBarRadius: Float = 0f
        set(value) {
            field = value
            // The radius also becomes the base view's volumeOffset.
            volumeOffset = value
            invalidate()
        }

    /**
     * Unlike showBeatTip, changing this or showDrumbeatsBar does not trigger a redraw by itself.
     */
    var drawAllBeats: Boolean = true
        set(value) {
            if (value != field) {
                field = value
            }
        }

    var showBeatTip: Boolean = true
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }

    var showDrumbeatsBar: Boolean = true
        set(value) {
            if (value != field) {
                field = value
            }
        }

    private val countDownVolumes = arrayListOf<Int>()
    /**
     * Keyed by the record index as stored; recordedBeats keys also include the count-down count.
     */
    private val rightBeats = hashMapOf<Int, Beat>()
    private val recordedBeats = hashMapOf<Int, Beat>()

    private fun drawBeats(canvas: Canvas) {
        if (recordedBeats.isEmpty()) {
            return
        }
        recordList.forEach nextBeat@{
            var realIndex: Int
            realIndex = if (currentStatus == Status.RECORD) {
                // Both branches add the count-down count, which undoes the shift addRecord applies
                // while recording.
                it.index + countDownVolumes.size
            } else {
                it.index + countDownVolumes.size
            }
            val beat = recordedBeats[realIndex] ?: return@nextBeat
            paint.run {
                alpha = 255
                strokeWidth = 10f
                style = Paint.Style.STROKE
                color = Color.parseColor("#ffffff")
            }
            // The centre x is offset by the view's strokeWidth, not the paint's, because this call
            // is outside the run block.
            canvas.drawCircle(
                it.offsetX + strokeWidth,
                (height / 2).toFloat(),
                drumbeatsBarRadius,
                paint
            )
            paint.run {
                strokeWidth = drumbeatsBarRadius
                style = Paint.Style.FILL
                color = beat.color
            }
            // A filled disc 5 px smaller than the white ring, in the hit beat's colour.
            canvas.drawCircle(
                it.offsetX + strokeWidth, (height / 2).toFloat(),
                drumbeatsBarRadius - 5,
                paint
            )

        }
        resetPaint()
    }

    private fun drawDrumbeatsBar(canvas: Canvas) {
        if (!showDrumbeatsBar) {
            return
        }
        val centerX = startOffset + lineWidth / 2f
        paint.apply {
            strokeWidth = 10f
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.white)
        }
        canvas.drawCircle(centerX, (height / 2).toFloat(), drumbeatsBarRadius, paint)

        paint.apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.yellow_fec403)
        }

        canvas.drawCircle(centerX, (height / 2).toFloat(), drumbeatsBarRadius, paint)

        // The blur radius uses the stroke width that is still 10, so it is 5; the glow ring sits
        // one stroke width outside the bar.
        paint.apply {
            color = ContextCompat.getColor(context, R.color.white)
            maskFilter = BlurMaskFilter(paint.strokeWidth / 2, BlurMaskFilter.Blur.NORMAL)
            strokeWidth = 10f
        }
        canvas.drawCircle(
            centerX,
            (height / 2).toFloat(),
            drumbeatsBarRadius + paint.strokeWidth,
            paint
        )
        paint.shader = null
        resetPaint()
    }


    private fun drawBeatTips(canvas: Canvas) {
        if (!showBeatTip) {
            return
        }
        // The line width equals the circle diameter, and each line is centred one radius to the
        // right of the record offset.
        paint.strokeWidth = drumbeatsBarRadius * 2
        recordList.forEach {
            val beat: Beat = rightBeats[it.index] ?: return@forEach
            // If the beat's colour matches beat_yellow, the first gradient is used; any other
            // colour gets the second.
            val shader = if (beat.color == ContextCompat.getColor(context, R.color.beat_yellow)) {
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    intArrayOf(
                        Color.parseColor("#20ffbe22"),
                        Color.parseColor("#f8bd5d"),
                        Color.parseColor("#35ffdd2c")
                    ),
                    floatArrayOf(0f, 0.5f, 1f),
                    Shader.TileMode.CLAMP
                )
            } else {
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    intArrayOf(
                        Color.parseColor("#32dcb4e4"),
                        Color.parseColor("#dcb4e4"),
                        Color.parseColor("#35dcb4e4")
                    ),
                    floatArrayOf(0f, 0.5f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
            paint.shader = shader
            // Applied after the shader, which gives the bar about 70% opacity.
            paint.alpha = 178
            canvas.drawLine(
                it.offsetX + drumbeatsBarRadius, 0f,
                it.offsetX + drumbeatsBarRadius, height.toFloat(), paint
            )
        }
        resetPaint()
    }

    override fun clearVolumeList() {
        super.clearVolumeList()
        // Count-down volumes are kept.
        recordedBeats.clear()
        rightBeats.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // When false, only the base view draws. Otherwise tips are drawn first, then hit beats,
        // then the bar, so later layers cover earlier ones.
        if (!drawAllBeats) {
            return
        }
        //绘制节奏提示条
        drawBeatTips(canvas)
        //绘制音符记录
        drawBeats(canvas)

        // 绘制鼓点条
        drawDrumbeatsBar(canvas)
    }

    override fun addRecord(index: Int, offsetX: Float) {
        if (currentStatus == Status.RECORD || currentStatus == Status.RECORD_PAUSE) {
            // For example, 10 front and 4 count-down volumes turn volume index 20 into record
            // index 6 while recording, and into 10 otherwise.
            recordList.add(obtainRecord(index - frontVolume.size - countDownVolumes.size, offsetX))
        } else {
            recordList.add(obtainRecord(index - frontVolume.size, offsetX))
        }
    }

    fun setCountDownVolume(volumes: ArrayList<Int>) {
        countDownVolumes.clear()
        // Copies the contents, so later changes to the caller's list are not seen.
        countDownVolumes.addAll(volumes)
    }

    fun setRightBeats(beats: HashMap<Int, Beat>) {
        rightBeats.clear()
        rightBeats.putAll(beats)
    }

    fun clearRecordedBeats() {
        // Target beats and records stay.
        recordedBeats.clear()
        invalidate()
    }

    fun startRecording() {
        totalVolume.clear()
        totalVolume.addAll(frontVolume)
        // Count-down volumes sit between the front section and the recorded volumes.
        totalVolume.addAll(countDownVolumes)
        totalVolume.addAll(volumeList)
        totalVolume.addAll(backVolume)
        invalidate()
        // Set before scrolling so that addRecord uses its recording branch from here on.
        currentStatus = Status.RECORD
        scrollToEnd(duration + countDownTime)
    }

    fun addRecordedBeat(beat: Beat) {
        // Finds the index under the bar centre: for example, first visible index 40, radius 30,
        // stroke 4 and gap 6 give 40 + 3 - 1 = 42. A later hit at the same index overwrites the
        // earlier one.
        val index: Int = (firstVisibleIndex + drumbeatsBarRadius / (strokeWidth + strokeSpace) - 1).toInt()
        recordedBeats[index] = beat
    }
}
