/*
 * Draws numbered circular signs over the recorded entries of the base volume view. addSign pins a
 * sign to whatever index is first visible when it is called, keyed by the caller's position.
 * onDraw then draws one sign at each recorded entry whose index carries a pin. removeSign and
 * clearVolumeList drop the pins.
 */
package cn.peldarel.tiaoyin.gallery.chord.drumbeats

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.bean.ApmSign
import kotlin.math.abs

/**
 * 伴奏符号控件
 */
class AccompanySignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null, def: Int = 0
) : BaseRecordVolumeView(context, attributeSet, def) {

    /**
     * Maps a caller's position to the visible index its sign was pinned to, so removeSign can find
     * that sign.
     */
    @SuppressLint("UseSparseArrays")
    private val mIndexMap = SparseIntArray()
    /**
     * Holds one sign per pinned index; a second sign added at the same first visible index
     * replaces the first.
     */
    private val mAddIndexMap = SparseArray<ApmSign>()

    private val mOuterRadius = resources.getDimension(R.dimen.default_gap_45)
    private val mInnerRadius = resources.getDimension(R.dimen.default_gap_28)

    private fun drawSigns(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        recordList.forEach {
            val apmSign = mAddIndexMap.get(it.index) ?: return@forEach
            paint.color = Color.WHITE
            canvas.drawCircle(it.offsetX, height / 2f, mOuterRadius, paint)
            paint.color = apmSign.color
            canvas.drawCircle(it.offsetX, height / 2f, mInnerRadius, paint)
            paint.color = Color.WHITE
            paint.textSize = resources.getDimension(R.dimen.default_size_40)
            val src = apmSign.position.toString()
            val textWidth = paint.measureText(src)
            // Ascent is negative and descent positive, so this moves the baseline down by half
            // their difference to centre the text vertically; for example, ascent -30 and descent
            // 8 put the baseline 11 px below the middle.
            val baseLineY = height / 2f + abs(paint.ascent() + paint.descent()) / 2
            canvas.drawText(apmSign.position.toString(), it.offsetX - textWidth / 2, baseLineY, paint)
        }
    }

    override fun clearVolumeList() {
        super.clearVolumeList()
        mIndexMap.clear()
        mAddIndexMap.clear()
    }

    override fun onDraw(canvas: Canvas) {
        // The base view draws first, so signs appear on top of it.
        super.onDraw(canvas)
        drawSigns(canvas)
    }


    fun addSign(position: Int, apmSign: ApmSign) {
        val firstVisibleIndex = this.firstVisibleIndex
        mIndexMap.put(position, firstVisibleIndex)
        mAddIndexMap.put(firstVisibleIndex, apmSign)
        invalidate()
    }

    fun removeSign(position: Int) {
        val index = mIndexMap.get(position)
        mAddIndexMap.delete(index)
        mIndexMap.delete(position)
        invalidate()
    }

}
