/*
 * Builds a row of equal-width tabs for a ViewPager, where the selected tab shows its title and
 * every other tab shows its image. setViewPager clears the old tabs, moves the page listener to
 * the new pager and inflates one tab per image resource. A tab click selects that tab and moves
 * the pager, and page changes come back through onPageSelected. Both paths end in setCurrentItem,
 * which reapplies visibility to every child.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import cn.peldarel.tiaoyin.gallery.R

class ImgTextTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnPageChangeListener {

    private var selectedIndex: Int = 0
    private var textColor: Int = Color.BLACK
    /**
     * Held in pixels, so the default of 30 is 30 raw pixels, not sp.
     */
    private var textSize: Int = 30

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImgTextTabLayout)
        textColor = typedArray.getColor(R.styleable.ImgTextTabLayout_textColor, Color.BLACK)
        textSize = typedArray.getDimensionPixelSize(R.styleable.ImgTextTabLayout_android_textSize, 30)
        typedArray.recycle()
    }

    private var viewPager: ViewPager? = null

    private fun addTab(view: View) {
        // Zero width with weight 1 splits the row evenly; for example, four tabs in a 400 px row
        // get 100 px each.
        val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = 1f
        addView(view, params)
    }

    private fun updateTabVisibility(index: Int, view: View) {
        val title = view.findViewById<TextView>(R.id.title)!!
        val img = view.findViewById<ImageView>(R.id.img)!!
        if (index == selectedIndex) {
            title.visibility = View.VISIBLE
            img.visibility = View.GONE
        } else {
            title.visibility = View.GONE
            img.visibility = View.VISIBLE
        }
    }

    private fun buildTabs(@DrawableRes imgSrc: List<Int>, @StringRes titles: List<String>) {
        // The tab count comes from imgSrc, so titles must have at least as many entries or
        // indexing throws.
        for (i in imgSrc.indices) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.widget_img_text_tab, this, false)
            val title = inflate.findViewById<TextView>(R.id.title)!!
            val img = inflate.findViewById<ImageView>(R.id.img)!!
            title.setTextColor(textColor);
            // Pixel units match how textSize was read, so the size is not scaled a second time.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            img.setImageResource(imgSrc[i])
            title.text = titles[i]
            updateTabVisibility(i, inflate)
            inflate.setOnClickListener { onTabClicked(this, i, it) }
            addTab(inflate)
        }
    }

    private fun onTabClicked(tabs: ImgTextTabLayout, index: Int, view: View) {
        tabs.setCurrentItem(index)
        // When the page changes, moving the pager also fires onPageSelected, which repeats
        // setCurrentItem with the same index and changes nothing.
        tabs.viewPager?.currentItem = index
    }


    fun setCurrentItem(item: Int) {
        selectedIndex = item
        for (i in 0 until childCount) {
            updateTabVisibility(i, getChildAt(i))
        }
    }

    fun setViewPager(
        viewPager: ViewPager, @DrawableRes imgSrc: List<Int>, @StringRes titles: List<String>) {
        // selectedIndex is not reset here, so the rebuilt tabs start with the earlier index
        // selected.
        removeAllViews()
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        buildTabs(imgSrc, titles)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        setCurrentItem(position)
    }
}
