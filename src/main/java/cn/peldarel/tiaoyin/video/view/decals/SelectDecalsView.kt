/*
 * Shows decals and emoji on two tabs of a ViewPager and turns each pick into a DecalsEditWrapper
 * passed to onDecalsSelectListener. The pages are built only the first time this view becomes
 * visible, and this view is the callback for both pages. Each wrapper it creates is kept in
 * decalsSet and reports back here: text is rescaled on resize, and the wrapper is removed on
 * delete. getDecalsInfoList reads from the wrappers kept since the last clearDecals.
 */
package cn.peldarel.tiaoyin.video.view.decals

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import emoji.callback.GifEmojiCallback
import cn.peldarel.tiaoyin.common.adapter.AdapterViewpager
import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.GifDecals
import pl.droidsonroids.gif.GifImageView

class SelectDecalsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DecalsEditWrapper.Listener, GifEmojiCallback {

    companion object {
        /**
         * Only this value takes the GIF branch in onSelect. Any other type builds an emoji
         * TextView.
         */
        const val TYPE_GIF = 0
    }

    /**
     * Holds every wrapper made in onSelect, in creation order, until it is deleted or cleared.
     * clearDecals empties the list but leaves the wrappers' views attached.
     */
    var decalsSet:MutableList<DecalsEditWrapper> = mutableListOf()

    private val gifDecalsTab: ImageView
    private val emojiDecalsTab: ImageView
    private val decalsViewPager: androidx.viewpager.widget.ViewPager

    private lateinit var gifDecalsLayout: GifDecalsLayout
    private lateinit var emojiDecalsLayout: EmojiDecalsLayout

    var onDecalsSelectListener: OnDecalsSelectListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.fragment_post_video_decals, this)


        gifDecalsTab = findViewById<ImageView>(R.id.gif_decals)!!
        emojiDecalsTab = findViewById<ImageView>(R.id.emoji_decals)!!
        decalsViewPager = findViewById<androidx.viewpager.widget.ViewPager>(R.id.decals_view_pager)!!

        // The GIF tab starts selected, which matches page 0, the page the pager shows first.
        gifDecalsTab.isSelected = true
        gifDecalsTab.setOnClickListener {
            gifDecalsTab.isSelected = true
            emojiDecalsTab.isSelected = false
            decalsViewPager.setCurrentItem(0)
        }

        emojiDecalsTab.setOnClickListener {
            gifDecalsTab.isSelected = false
            emojiDecalsTab.isSelected = true
            decalsViewPager.setCurrentItem(1)
        }

        findViewById<View>(R.id.close)!!.setOnClickListener {
            // Closing only hides this view. The pages and decalsSet are kept, and showing the view
            // again does not rebuild the pager because its adapter is already set.
            visibility = View.GONE
        }
    }

    private fun createDecalsWrapper(): DecalsEditWrapper {
        return DecalsEditWrapper(context).apply {
            borderWidth = context.resources.getDimensionPixelSize(R.dimen.default_gap_2).toFloat()
        }
    }

    private fun setupViewPager(){
        gifDecalsLayout = GifDecalsLayout(context)
        emojiDecalsLayout = EmojiDecalsLayout(context)
        gifDecalsLayout.listener = this
        emojiDecalsLayout.listener = this


        // A limit of 2 keeps both pages in memory, so switching tabs never rebuilds either grid.
        decalsViewPager.offscreenPageLimit = 2
        val data = listOf(gifDecalsLayout, emojiDecalsLayout)
        decalsViewPager.adapter = AdapterViewpager(data)
    }

    /**
     * Nothing is built while no listener is set, so a pick made then is neither created nor
     * tracked.
     */
    override fun onSelect(type: Int, gifDecals: GifDecals?, emoji: EmojiItemData?) {
        // create decals wrapper
        onDecalsSelectListener?.let {
            val wrapper = createDecalsWrapper()
            wrapper.gifDecals = gifDecals
            wrapper.emoji = emoji
            // Type 0 needs a non-null gifDecals, and any other type needs a non-null emoji. The !!
            // throws if that input is null.
            val content: View = if (type == TYPE_GIF) {
                GifImageView(wrapper.context).apply {
                    setImageResource(gifDecals!!.decals)
                }
            } else {
                TextView(wrapper.context).apply {
                    text = emoji!!.string
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_gap_85).toFloat())
                    setTextColor(Color.parseColor("#ff000000"))
                    gravity = Gravity.CENTER
                }
            }
            // -1 is MATCH_PARENT for both width and height, so the content fills the wrapper's
            // frame.
            wrapper.addView(content, -1, -1)
            wrapper.listener = this
            decalsSet.add(wrapper)
            it.onDecalsSelected(type, wrapper)
        }
    }

    /**
     * The first child is the content added in onSelect. Only emoji text is rescaled, by the width
     * ratio: 85px text on a wrapper growing from 200 to 300 wide becomes 127.5px. GIF content just
     * fills the new frame.
     */
    override fun onResize(view: DecalsEditWrapper, oldWidth: Int, oldHeight: Int, newWidth: Float, newHeight: Float) {
        val content = view.getChildAt(0)
        if (content is TextView) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_PX, content.textSize * (newWidth / oldWidth))
        }
    }

    override fun onTranslate(translationX: Float, translationY: Float) {
    }

    /**
     * The wrapper must have a ViewGroup parent. Removing it here also drops it from
     * getDecalsInfoList.
     */
    override fun onDelete(view: DecalsEditWrapper) {
        (view.parent as ViewGroup).removeView(view)
        decalsSet.remove(view)
    }

    override fun onRotate(degree: Float) {
    }

    /**
     * Returns one description per tracked wrapper, in the order they were added, or an empty list
     * if there are none.
     */
    fun getDecalsInfoList(): List<DecalsDescription>{
        val list = arrayListOf<DecalsDescription>()
        decalsSet.forEach{
            list.add(it.getMDescription())
        }

        return list
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The adapter null check means the pages are built only once, on the first time this view
        // becomes visible.
        if(visibility == View.VISIBLE && decalsViewPager.adapter == null){
            setupViewPager()
        }
    }

    fun clearDecals() {
        decalsSet.clear()
    }

    /**
     * Receives each new wrapper with the type given to onSelect. The wrapper must be attached to a
     * parent before onDelete can remove it.
     */
    interface OnDecalsSelectListener{
        fun onDecalsSelected(type: Int, view: DecalsEditWrapper)
    }
}
