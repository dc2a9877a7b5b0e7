/*
 * Shows a horizontal row of text tabs inside a frame and slides that row so the selected tab sits
 * in the middle of the view. setData copies the strings into data, sets currentItem and calls
 * rebuildTabs, which re-adds the single LinearLayout child, creates one TextView per string and
 * posts animateIndicator so it runs once child widths are known. Changing a style property or
 * currentItem restyles the existing tabs through updateTabStyles. A click on an unselected tab
 * cancels any running slide, restyles, slides the row and then notifies listener.
 */
package cn.peldarel.tiaoyin.common.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.peldarel.tiaoyin.common.R

/**
 * 支持文字垂直居中并动画滑动到中心的TabLayout
 */
class CenterTextTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * After rebuildTabs this is the frame's only child, and its translationX is the value
     * animateIndicator moves.
     */
    private val tabContainer = LinearLayout(context)
    /**
     * Kept so that a new click can cancel a slide that is still running before the next one
     * starts.
     */
    private var indicatorAnimator: Animator? = null

    /**
     * Setting this only restyles the tabs and does not slide the row. Sliding happens only in
     * onTabClicked or after rebuildTabs. An index outside data leaves every tab in normal style.
     */
    var currentItem = 0
        set(value) {
            if (field != value) {
                field = value
                updateTabStyles()
            }
        }

    /**
     * Changing this list directly does not rebuild the tabs, so rebuildTabs has to be called
     * afterwards.
     */
    val data = ArrayList<String>()

    var listener: OnTabSelectedListener? = null
    var textNormalSize = 0f
        set(value) {
            if (field != value) {
                field = value
                updateTabStyles()
            }
        }
    var textSelectSize = 0f
        set(value) {
            if (field != value) {
                field = value
                updateTabStyles()
            }
        }
    var textNormalColor = Color.BLACK
        set(value) {
            if (field != value) {
                field = value
                updateTabStyles()
            }
        }
    var textSelectColor = Color.BLACK
        set(value) {
            if (field != value) {
                field = value
                updateTabStyles()
            }
        }
    var tabMargin = 0
        set(value) {
            if (field != value) {
                field = value
                updateTabStyles()
            }
        }

    /**
     * The setters run here while tabContainer is still empty, so updateTabStyles returns at once.
     * Both sizes default to 14dp converted to pixels.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CenterTextTabLayout)
        textNormalSize =
            typedArray.getDimension(R.styleable.CenterTextTabLayout_textNormalSize, dpToPx(14f))
        textSelectSize =
            typedArray.getDimension(R.styleable.CenterTextTabLayout_textSelectSize, dpToPx(14f))
        textNormalColor =
            typedArray.getColor(R.styleable.CenterTextTabLayout_textNormalColor, Color.BLACK)
        textSelectColor =
            typedArray.getColor(R.styleable.CenterTextTabLayout_textSelectColor, Color.BLACK)
        tabMargin = typedArray.getDimension(R.styleable.CenterTextTabLayout_tabMargin, 0f).toInt()
        typedArray.recycle()
    }

    private fun updateTabStyles() {
        if (tabContainer.childCount == 0) return
        for (i in 0 until tabContainer.childCount) {
            // The cast holds because addTabViews adds only TextViews to the container.
            val tv = tabContainer.getChildAt(i) as TextView
            // The sizes are pixel values from getDimension, so COMPLEX_UNIT_PX keeps them from
            // being scaled a second time.
            tv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, if (i == currentItem) textSelectSize else textNormalSize
            )
            tv.setTextColor(if (i == currentItem) textSelectColor else textNormalColor)
            val lp = tv.layoutParams as LinearLayout.LayoutParams
            // Only the last tab gets no end margin, so gaps fall between tabs only. This matches
            // the currentItem * tabMargin term in animateIndicator.
            lp.marginEnd = if (i != data.size - 1) tabMargin else 0
            tv.layoutParams = lp
        }
    }

    private fun addTabViews() {
        if (data.isEmpty()) return
        for ((index, text) in data.withIndex()) {
            val tv = TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, if (index == currentItem) textSelectSize
                    else textNormalSize
                )
                setTextColor(if (index == currentItem) textSelectColor else textNormalColor)
                // Each listener captures its own index, so a click reports the tab's position in
                // data as it was at build time.
                setOnClickListener { onTabClicked(index, it) }
            }
            // MATCH_PARENT height together with Gravity.CENTER centres the text vertically within
            // the bar.
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            lp.marginEnd = if (index != data.size - 1) tabMargin else 0
            tabContainer.addView(tv, lp)
        }
    }

    private fun onTabClicked(index: Int, view: View) {
        if (index != currentItem) {
            indicatorAnimator?.cancel()
            currentItem = index
            updateTabStyles()
            animateIndicator()
            listener?.onTabSelected(index)
        }
    }

    // Slides the tab row so that the selected tab sits in the horizontal center
    private fun animateIndicator() {
        if (tabContainer.childCount == 0) return
        // Every tab is treated as being as wide as the first. Example: width 400, itemWidth 80,
        // tabMargin 20, currentItem 2 gives 200 - 40 - 160 - 40 = -40. Tab 2 starts at 200 in the
        // container, moves to 160, and its centre lands at 200.
        val itemWidth = tabContainer.getChildAt(0).width
        val targetX = width / 2 - itemWidth / 2 - currentItem * itemWidth - currentItem * tabMargin
        // Starting from the current translationX lets a cancelled slide continue from wherever it
        // stopped.
        val animator = ObjectAnimator.ofFloat(
            tabContainer, "translationX", tabContainer.translationX, targetX.toFloat()
        )
        animator.duration = 200
        animator.start()
        indicatorAnimator = animator
    }

    fun rebuildTabs() {
        // The frame is cleared first because adding tabContainer while it already has a parent
        // would throw.
        removeAllViews()
        tabContainer.removeAllViews()
        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        addView(tabContainer, lp)
        addTabViews()
        // Posting defers the slide until after layout, when child widths and this view's width are
        // no longer zero.
        post { onLayoutReady(this) }
    }

    fun setData(text: Array<String>, currentItem: Int = 0) {
        data.clear()
        data.addAll(text)
        // The setter restyles the old tabs with the new index, and rebuildTabs then creates fresh
        // tabs that use it.
        this.currentItem = currentItem
        rebuildTabs()
    }

    fun setData(text: ArrayList<String>, currentItem: Int = 0) {
        data.clear()
        data.addAll(text)
        this.currentItem = currentItem
        rebuildTabs()
    }

    private fun dpToPx(dp: Float): Float {
        val density = resources.displayMetrics.density
        // The 0.5 rounding offset is added but the result stays a Float, so 14dp at density 2
        // gives 28.5px.
        return dp * density + 0.5f
    }

    private fun onLayoutReady(tabLayout: CenterTextTabLayout) {
        tabLayout.animateIndicator()
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }

}
