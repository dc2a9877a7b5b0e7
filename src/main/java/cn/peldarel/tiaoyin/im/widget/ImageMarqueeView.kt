/*
 * Lays out a row of identical icons inside a horizontal scroller and scrolls it back and forth one
 * pixel every 30 ms while attached to a window. Changing the count, image or spacing rebuilds the
 * row and restarts the scroll from the start. The scroll only runs when the content is wider than
 * the view. Detaching stops it, and touches are reported as unhandled.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import cn.peldarel.tiaoyin.im.R

class ImageMarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    companion object

    /**
     * This is the scroller's single child, and it holds all the icons.
     */
    private val container = LinearLayout(context)
    private var attached = true
    /**
     * 0 increases scrollX and 1 decreases it; the value flips at each end.
     */
    private var scrollDirection = 0 // 0: 向右滚动, 1: 向左滚动
    var count = 7
        set(value) {
            field = value
            rebuildIcons()
        }

    var imgResId = 0
        set(value) {
            field = value
            rebuildIcons()
        }

    var space = 0
        set(value) {
            field = value
            rebuildIcons()
        }

    init {
        container.orientation = LinearLayout.HORIZONTAL
        addView(container)

        // Read from XML attributes
        val att = context.obtainStyledAttributes(attrs, R.styleable.ImageMarqueeView)
        // Each of these three assignments runs its setter, so the row is rebuilt three times here
        // before the explicit call below. A count missing from XML becomes 0, which leaves the row
        // empty.
        imgResId =
            att.getResourceId(R.styleable.ImageMarqueeView_imgId, R.drawable.icon_chat_true_love)
        count = att.getInt(R.styleable.ImageMarqueeView_count, 0)
        space = att.getDimensionPixelSize(R.styleable.ImageMarqueeView_space, 0)
        att.recycle()

        rebuildIcons()
    }

    private fun rebuildIcons() {
        container.removeAllViews()
        repeat(count) { index ->
            val icon = ImageView(getContext()).apply {
                setImageResource(imgResId)
            }

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only gaps between icons get margin: with 3 icons and a space of 10, the margins
                // are 10, 10 and 0, giving 20 in total.
                if (index != count - 1) {
                    rightMargin = space
                }
            }

            container.addView(icon, params)
        }
        scrollX = 0
        // This is posted so the check runs after layout, once canScrollHorizontally reflects the
        // new width.
        post { startScroll() }
    }

    private val scrollRunnable = object : Runnable {
        override fun run() {
            if (scrollDirection == 0) {
                // 向右滚动
                scrollBy(1, 0)
                if (!canScrollHorizontally(1)) {
                    scrollDirection = 1
                }
            } else {
                // 向左滚动
                scrollBy(-1, 0)
                if (!canScrollHorizontally(-1)) {
                    scrollDirection = 0
                }
            }

            // Reposting creates an endless loop of about 33 px per second that ends only through
            // removeCallbacks.
            postDelayed(this, 30)
        }
    }

    private fun startScroll() {
        if (count == 0) return
        // When the content fits inside the view, no loop is started.
        if (!canScrollHorizontally(1) && !canScrollHorizontally(-1)) return

        // Removing first keeps only one loop running, even though rebuilds and attaches call this
        // repeatedly.
        removeCallbacks(scrollRunnable)
        post(scrollRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        startScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        removeCallbacks(scrollRunnable)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false means the view never drags under the finger, so only the automatic
        // scroll moves it.
        return false
    }
}
