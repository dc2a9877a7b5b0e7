/*
 * Wraps a single decal child in a FrameLayout that the user can drag, rotate, resize and delete.
 * Every touch is intercepted. onMeasure enforces a minimum size and places the three control hit
 * rectangles. onDraw paints a border and corner buttons only while the view is focused and
 * editable. On ACTION_DOWN, onTouchEvent picks a touchMode, and later MOVE events dispatch on it.
 * Moves and rotation change translation and rotation. Resizing goes through applySize, which
 * rewrites the parent's MarginLayoutParams, and these changes are reported to the listener.
 * getMDescription reads back position, size, rotation and the child bitmap.
 */
package cn.peldarel.tiaoyin.video.view.decals

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.GifDecals
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import kotlin.math.abs
import kotlin.math.sqrt

class DecalsEditWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    interface Listener {
        /**
         * Called before the layout params change, so the view still carries the old integer size
         * while the new size arrives as untruncated floats.
         */
        fun onResize(
            view: DecalsEditWrapper,
            oldWidth: Int,
            oldHeight: Int,
            newWidth: Float,
            newHeight: Float
        )

        fun onTranslate(translationX: Float, translationY: Float)
        fun onDelete(view: DecalsEditWrapper)
        fun onRotate(degree: Float)
    }

    var listener: Listener? = null
    /**
     * Added to the layout centre in rotateTo so that the centre can be compared with rawX/rawY
     * screen coordinates.
     */
    var offsetX: Int = 0
    var offsetY: Int = 0

    var gifDecals: GifDecals? = null

    var emoji: EmojiItemData? = null


    /**
     * These setters only invalidate; bounds are set once in init, so a replacement drawable keeps
     * whatever bounds it already has.
     */
    var deleteDrawable: Drawable = context.getDrawable(R.drawable.icon_shanchu)!!
        set(value) {
            field = value
            invalidate()
        }
    var rotateDrawable: Drawable = context.getDrawable(R.drawable.icon_xuanzhuan)!!
        set(value) {
            field = value
            invalidate()
        }
    var scaleDrawable: Drawable = context.getDrawable(R.drawable.icon_lashen)!!
        set(value) {
            field = value
            invalidate()
        }
    private val deleteRect = RectF()
    private val rotateRect = RectF()
    private val scaleRect = RectF()

    /**
     * The setter resets the padding to half the button size, but it does not update the drawable
     * bounds, minSize or the hit rectangles, which change only on the next measure.
     */
    var btnSize = 70f
        set(value) {
            field = value
            val padding = (value / 2).toInt()
            setPadding(padding, padding, padding, padding)
            invalidate()
        }
    var borderWidth = 4f
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            invalidate()
        }
    var borderColor = Color.parseColor("#ffffff")
        set(value) {
            field = value
            borderPaint.color = value
            invalidate()
        }
    private val borderPaint = Paint()
    /**
     * -1 is idle, 0 is drag/translate, 1 is rotate, 2 is drag-to-scale, 3 is a press on delete and
     * 4 is pinch.
     */
    private var touchMode = -1
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f
    /**
     * Computed once from the initial btnSize, so 70 gives a floor of 140 px for the smaller side.
     */
    private var minSize = btnSize * 2
    private var aspectRatio = 1f
    /**
     * 0 means there is no previous pinch span, so the first pinch move only records a span without
     * resizing.
     */
    private var lastSpan = 0f

    @Suppress("MemberVisibilityCanBePrivate")
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * When false, onDraw hides the controls and onTouchEvent returns false, letting touches pass
     * on.
     */
    var editable = true
        set(value) {
            field = value
            if (!value) {
                clearFocus()
            }
        }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        borderPaint.apply {
            isAntiAlias = true
            isDither = true
            color = borderColor
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
        }
        // All three drawables sit at the origin; drawControls translates the canvas to place each
        // one in its corner.
        deleteDrawable.setBounds(0, 0, btnSize.toInt(), btnSize.toInt())
        rotateDrawable.setBounds(0, 0, btnSize.toInt(), btnSize.toInt())
        scaleDrawable.setBounds(0, 0, btnSize.toInt(), btnSize.toInt())
        (btnSize / 2f).toInt().let {
            setPadding(it, it, it, it)
        }
        setWillNotDraw(false)
        requestFocus()
    }


    /**
     * Intercepting everything keeps children from receiving touches, so every gesture goes through
     * onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    /**
     * Snapshots a TextView first child into an ImageView. Adding before removing leaves the image
     * as child 0, which is where getMDescription reads the bitmap.
     */
    private fun replaceTextWithImage() {
        val textView = getChildAt(0) as? TextView ?: return
        val imageView = ImageView(context).also {
            val bitmap = ActivityUtils.createBitmapFromView(textView)
            it.setImageBitmap(bitmap)
        }
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        removeView(textView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        replaceTextWithImage()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isFocused && this.editable) {
            drawBorder(canvas)
            drawControls(canvas)
        }
    }

    /**
     * The first pass gives the natural size. A side below minSize is measured again with minSize
     * in the same mode, so a 100×300 result re-measures the width with size 140.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var finalWidthMeasureSpec = widthMeasureSpec
        var finalHeightMeasureSpec = heightMeasureSpec
        if (measuredWidth < minSize) {
            finalWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                minSize.toInt(),
                MeasureSpec.getMode(widthMeasureSpec)
            )
        }
        if (measuredHeight < minSize) {
            finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                minSize.toInt(),
                MeasureSpec.getMode(heightMeasureSpec)
            )
        }
        super.onMeasure(finalWidthMeasureSpec, finalHeightMeasureSpec)
        // The final width/height ratio is what scaleByDrag and scaleByPinch preserve.
        aspectRatio = measuredWidth.toFloat() / measuredHeight
        // The rectangles are in view-local coordinates, matching event.x/y: delete top-left,
        // rotate top-right, scale bottom-right.
        deleteRect.set(0f, 0f, btnSize, btnSize)
        rotateRect.set(measuredWidth - btnSize, 0f, measuredWidth.toFloat(), btnSize)
        scaleRect.set(
            measuredWidth - btnSize,
            measuredHeight - btnSize,
            measuredWidth.toFloat(),
            measuredHeight.toFloat()
        )
    }

    /**
     * The lines run down the middle of the padding band, btnSize/2 in from each edge. The top and
     * right lines stop btnSize short at their ends to leave gaps for the corner buttons. The
     * bottom line is stretched left by borderWidth/2 so it meets the left line's stroke.
     */
    private fun drawBorder(canvas: Canvas) {
        canvas.drawLine(btnSize, btnSize / 2, width - btnSize, btnSize / 2, borderPaint) // 上
        canvas.drawLine(
            btnSize / 2 - borderWidth / 2,
            height - btnSize / 2,
            width - btnSize / 2,
            height - btnSize / 2,
            borderPaint
        ) // 下
        canvas.drawLine(btnSize / 2, btnSize, btnSize / 2, height - btnSize / 2, borderPaint) // 左
        canvas.drawLine(
            width - btnSize / 2,
            btnSize,
            width - btnSize / 2,
            height - btnSize,
            borderPaint
        ) // 右
    }

    /**
     * The translations accumulate: rotate is drawn at (width-btnSize, 0) and scale at
     * (width-btnSize, height-btnSize). restore undoes both.
     */
    private fun drawControls(canvas: Canvas) {
        canvas.save()
        deleteDrawable.draw(canvas)
        canvas.translate(width - btnSize, 0f)
        rotateDrawable.draw(canvas)
        canvas.translate(0f, height - btnSize)
        scaleDrawable.draw(canvas)
        canvas.restore()
    }

    /**
     * Delete is tested first, then rotate, then scale. touchMode is changed only on a hit.
     */
    private fun hitControl(xDown: Float, yDown: Float): Boolean {
        if (deleteRect.contains(xDown, yDown)) {
            touchMode = 3
            return true
        } else if (rotateRect.contains(xDown, yDown)) {
            touchMode = 1
            return true
        } else if (scaleRect.contains(xDown, yDown)) {
            touchMode = 2
            return true
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!editable)
            return false
        when (event.action) {
            // Raw screen positions feed the deltas, while the hit test uses local coordinates
            // because the rectangles are local.
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                if (!hitControl(event.x, event.y))
                    touchMode = 0
            }

            MotionEvent.ACTION_MOVE -> {
                when (touchMode) {
                    // A second finger during a drag switches to pinch mode, and the gesture stays
                    // in mode 4 until it ends.
                    0 -> if (event.pointerCount == 2) {
                        touchMode = 4
                        scaleByPinch(event)
                    } else {
                        touchMode = 0
                        lastSpan = 0f
                        translateBy(event.rawX - lastTouchX, event.rawY - lastTouchY)
                    }

                    1 -> rotateTo(event.rawX, event.rawY)
                    2 -> scaleByDrag(event.rawX - lastTouchX, event.rawY - lastTouchY)
                    // Dropping back to one finger clears lastSpan, so a renewed pinch restarts
                    // from its new span instead of jumping. The gesture does not return to
                    // translating.
                    4 -> if (event.pointerCount == 2) {
                        scaleByPinch(event)
                    } else {
                        lastSpan = 0f
                    }
                }
                // Updated after every move, so translate and drag-scale deltas and rotateTo's
                // previous point always refer to the previous event.
                lastTouchX = event.rawX
                lastTouchY = event.rawY
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val rawX = event.rawX
                val rawY = event.rawY
                // Compared with the previous event, not the down position, so a slow drag that
                // ends still can count as a tap; a cancelled gesture never does. Delete fires only
                // when it started on the delete button.
                if (event.action == MotionEvent.ACTION_UP &&
                    abs(rawX - lastTouchX) < touchSlop && abs(rawY - lastTouchY) < touchSlop) {
                    if (touchMode == 3)
                        notifyDelete()
                    requestSelfFocus()
                }
                touchMode = -1
                lastSpan = 0f
            }
        }
        return true
    }

    /**
     * The span between the first two pointers is compared with the last span. For example, 200→220
     * gives a delta of 0.1, which grows a 300×150 layout by 30×15.
     */
    private fun scaleByPinch(event: MotionEvent) {
        val dx = event.getX(0) - event.getX(1)
        val dy = event.getY(0) - event.getY(1)
        val currentSpan = sqrt(dx * dx + dy * dy)
        if (lastSpan != 0f) {
            val scaleDelta = currentSpan / lastSpan - 1
            val lp = layoutParams as MarginLayoutParams
            val widthD: Float = lp.width * scaleDelta
            val heightD: Float = lp.height * scaleDelta
            applySize(lp, widthD, heightD, aspectRatio)
        }
        lastSpan = currentSpan
    }

    private fun translateBy(xDistance: Float, yDistance: Float) {
        translationX += xDistance
        translationY += yDistance
        listener?.onTranslate(translationX, translationY)
    }

    /**
     * Uses the law of cosines on the triangle formed by the centre, the previous touch and the
     * current touch to get the swept angle, which is then added to the current rotation.
     */
    private fun rotateTo(rawX: Float, rawY: Float) {
        val lp = layoutParams as MarginLayoutParams

        //中心位置坐标
        val centerX: Float = (left + right) / 2f + translationX + offsetX
        val centerY: Float = (top + bottom) / 2f + translationY + offsetY

        //几条边长度
        val lastD: Double = distance(centerX, centerY, lastTouchX, lastTouchY)
        // This is the distance moved since the previous event, the side opposite the angle being
        // found.
        val currentD: Double = distance(lastTouchX, lastTouchY, rawX, rawY)
        val centerToCurrDis: Double = distance(centerX, centerY, rawX, rawY)
        val cos =
            (lastD * lastD + centerToCurrDis * centerToCurrDis - currentD * currentD) / (2 * lastD * centerToCurrDis)
        //旋转角度，因为计算出来的cos有可能大于1，所以需要判断应当赋值为1
        var angle =
            if (cos >= 1) Math.acos(1.0) else Math.acos(cos)
        angle = Math.toDegrees(angle)
        //转换成角度

        //叉积正负判断方向
        if ((lastTouchX - centerX) * (rawY - centerY) - (lastTouchY - centerY) * (rawX - centerX) < 0) {
            // With y pointing down, a negative cross product means a counter-clockwise sweep,
            // matching View.rotation where positive is clockwise.
            angle = -angle
        }
        // The pivot is the centre of the layout size, so a 300×200 decal turns about (150, 100).
        pivotX = lp.width / 2f
        pivotY = lp.height / 2f
        rotation = (rotation + angle).toFloat()
        listener?.onRotate(rotation)
    }

    /**
     * Only one drag axis counts. Tall decals (ratio below 1) take the horizontal delta as the
     * width change; others take the vertical delta as the height change. For example, ratio 2 with
     * a 10 px downward drag gives height +10 and width +20.
     */
    private fun scaleByDrag(xDistance: Float, yDistance: Float) {
        val lp = layoutParams as MarginLayoutParams
        if (aspectRatio < 1)
            applySize(lp, xDistance, xDistance / aspectRatio, aspectRatio)
        else
            applySize(lp, yDistance * aspectRatio, yDistance, aspectRatio)
    }

    /**
     * Clamping applies only to the smaller side, and the other side is then recomputed from scale.
     * For example, ratio 0.5 with a width that falls to 100 becomes 140×280. Outside the clamp the
     * deltas are applied as given.
     */
    private fun applySize(lp: MarginLayoutParams, widthD: Float, heightD: Float, scale: Float) {
        var width: Float = lp.width + widthD
        var height: Float = lp.height + heightD
        if (scale < 1f) {   //竖向
            if (width < minSize) {
                width = minSize
                height = (width / scale)
            }
        } else {    //横向
            if (height < minSize) {
                height = minSize
                width = (height * scale)
            }
        }
        val newWidth = width.toInt()
        val newHeight = height.toInt()
        val oldWidth = lp.width
        val oldHeight = lp.height
        // Truncation to Int can leave the size unchanged for sub-pixel deltas; in that case
        // nothing is reported or laid out.
        if (oldWidth == newWidth && oldHeight == newHeight)
            return
        listener?.onResize(this, oldWidth, oldHeight, width, height)
        lp.width = newWidth
        lp.height = newHeight
        // Reassigning the params is what triggers the relayout with the new size.
        layoutParams = lp
    }

    private fun distance(startX: Float, startY: Float, stopX: Float, stopY: Float): Double {
        return Math.hypot(startX.toDouble() - stopX, startY.toDouble() - stopY)
    }

    /**
     * Focus is what makes onDraw show the border and controls, so a tap selects the decal.
     */
    private fun requestSelfFocus() {
        requestFocus()
    }

    private fun notifyDelete() {
        listener?.onDelete(this)
    }

    /**
     * When gifDecals is null, child 0 must be an ImageView holding a BitmapDrawable and the parent
     * must be a ViewGroup, or the casts throw. GIF decals report a null bitmap.
     */
    fun getMDescription(): DecalsDescription {
        val lp = layoutParams as MarginLayoutParams
        val x = translationX
        val y = translationY
        val rotation = this.rotation
        val parentWidth = (parent as ViewGroup).width
        val bit: Bitmap? = if (gifDecals == null) {
            ((getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        } else {
            null
        }
        return DecalsDescription(x, y, lp.width, lp.height, rotation, parentWidth, gifDecals, bit)
    }

    /**
     * The first call stores the GifDrawable in the tag before it is replaced by a static
     * BitmapDrawable frame, so later calls can still seek the cached GIF.
     */
    fun showGifFrame(offset: Long) {
        val gifView = getChildAt(0)
        if (gifView is GifImageView) {
            val iv: GifImageView = gifView
            if (iv.drawable is GifDrawable) {
                iv.setTag(R.id.tag_data, iv.drawable)
            }
            val drawable = iv.getTag(R.id.tag_data) as GifDrawable?
            if (drawable != null) {
                val duration = drawable.duration
                // The offset wraps by the GIF duration, so 2500 with a duration of 1000 shows the
                // frame at 500 ms. A zero duration always shows frame 0.
                val bitmap = drawable.seekToPositionAndGet(if (duration > 0) offset.toInt() % duration else 0)
                val drawable1 = BitmapDrawable(bitmap)
                drawable1.setBounds(drawable.bounds)
                iv.setImageDrawable(drawable1)
            }
        }
    }

    companion object

}
