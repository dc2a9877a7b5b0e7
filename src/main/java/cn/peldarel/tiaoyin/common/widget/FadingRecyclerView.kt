/*
 * Fades the top of the list by drawing its content into an offscreen layer and masking it with a
 * vertical gradient in DST_IN mode, which scales the drawn pixels by the gradient's alpha.
 * onSizeChanged records the size and rebuilds the gradient to the view's height, so the shader
 * from init only applies before the first size change.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet

import cn.peldarel.bblib.view.CommonRecyclerView

class FadingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): CommonRecyclerView(context, attrs) {
    private val paint = Paint()
    private var height = 0f
    private var width = 0f

    /**
     * The fraction of the height over which alpha rises from 0x55 to opaque. It is read only in
     * onSizeChanged.
     */
    var spanFactor = 0.25f

    init {
        paint.isAntiAlias = true;                                           // 抗锯齿
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.shader = LinearGradient(0f, 0f, 0f, 1920f, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        // saveLayer keeps the DST_IN mask confined to this view's own pixels, leaving whatever is
        // behind the view untouched.
        canvas?.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG)
        super.draw(canvas)
        canvas?.drawRect(0f, 0f, width, height, paint)
        canvas?.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height = h.toFloat()
        width = w.toFloat()
        // At spanFactor 0.25 on an 800-pixel view, alpha climbs from 0x55 at y=0 to opaque at
        // y=200 and stays opaque below that.
        val linearGradient = LinearGradient(
            0f, 0f, 0f,
            getHeight().toFloat(),
            intArrayOf(0x55000000, 0xFF000000.toInt(), 0xFF000000.toInt()),
            floatArrayOf(0f, spanFactor, 1f),
            Shader.TileMode.CLAMP
        )
        paint.shader = linearGradient
    }
}
