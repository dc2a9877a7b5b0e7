/*
 * Draws a two-colour bar split by a slanted edge whose position follows progress, with the primary
 * colour on the left and the secondary colour on the right. onMeasure sets the inset
 * progressStart, and each change to progress triggers a redraw.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class MaskResultProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progressStart = 0f

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    private val slantWidth = 30f
    private val primaryColor = Color.parseColor("#FF7E57")
    private val secondaryColor = Color.parseColor("#9C61E0")
    private val leftPath = Path()
    private val rightPath = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        // Example: width 500 and height 40 give progressStart 70, so w spans 0..360. At progress
        // 0.5, w is 180, and the edge runs from x 280 at the top to x 220 at the bottom.
        val w = (width - progressStart * 2) * progress
        paint.color = primaryColor
        leftPath.reset()
        // Each side is one path: a circle at its own end plus a polygon from that circle's centre
        // line to the shared slanted edge.
        leftPath.addCircle(r, r, r, Path.Direction.CW)
        leftPath.lineTo(r, 0f)
        leftPath.lineTo(progressStart + w + slantWidth, 0f)
        leftPath.lineTo(progressStart + w - slantWidth, height.toFloat())
        leftPath.lineTo(r, height.toFloat())
        leftPath.close()
        canvas?.drawPath(leftPath, paint)
        paint.color = secondaryColor
        rightPath.reset()
        rightPath.addCircle(width - r, r, r, Path.Direction.CCW)
        rightPath.lineTo(width - r, 0f)
        rightPath.lineTo(progressStart + w + slantWidth, 0f)
        rightPath.lineTo(progressStart + w - slantWidth, height.toFloat())
        rightPath.lineTo(width - r, height.toFloat())
        rightPath.close()
        canvas?.drawPath(rightPath, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The inset is the bar height plus the slant, so at progress 0 the edge's bottom sits at x
        // equal to the height, the right side of the left end circle. Before the first measure the
        // inset is 0.
        progressStart = measuredHeight + slantWidth
    }
}
