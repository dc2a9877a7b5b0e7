package cn.quarofen.imageselector

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.peldarel.tiaoyin.common.R
import cn.quarofen.imageselector.entry.Image
import com.bumptech.glide.Glide
import java.io.File

/**
 * Full-screen preview of the image selector's pictures, paged from the tapped one. The corner mark
 * selects the shown picture in the selector's own selection list; the done button closes with
 * "is_confirm" true, back closes with it false.
 */
class PreviewActivity : Activity() {

    private var images = ArrayList<Image>()
    private var selected = ArrayList<Image>()
    private var isSingle = false
    private var maxCount = 0
    private var selectDrawable = 0
    private lateinit var pager: ViewPager
    private lateinit var indexText: TextView
    private lateinit var mark: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        images = pendingImages ?: images
        selected = pendingSelected ?: selected
        pendingImages = null
        pendingSelected = null
        isSingle = intent.getBooleanExtra("is_single", false)
        maxCount = intent.getIntExtra("max_select_count", 0)
        selectDrawable = intent.getIntExtra("select_image_drawable", 0)

        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        pager = ViewPager(this)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val bar = LinearLayout(this)
        bar.gravity = Gravity.CENTER_VERTICAL
        indexText = TextView(this)
        indexText.setTextColor(Color.WHITE)
        bar.addView(indexText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val done = Button(this)
        done.text = "完成"
        done.setOnClickListener { close(true) }
        bar.addView(done)
        root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        mark = ImageView(this)
        mark.setOnClickListener { toggleCurrent() }
        val markSize = (40 * resources.displayMetrics.density).toInt()
        root.addView(mark, FrameLayout.LayoutParams(markSize, markSize, Gravity.BOTTOM or Gravity.END))
        setContentView(root)

        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = ImageView(container.context)
                Glide.with(view).load(File(images[position].path)).into(view)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = refresh()
        })
        pager.currentItem = intent.getIntExtra("position", 0)
        refresh()
    }

    private fun refresh() {
        if (images.isEmpty()) return
        val image = images[pager.currentItem]
        indexText.text = "${pager.currentItem + 1}/${images.size}"
        mark.setImageResource(
            if (!selected.contains(image)) R.drawable.icon_jc_weixuan
            else if (selectDrawable != 0) selectDrawable
            else R.drawable.icon_jc_gou_xuanzhong
        )
    }

    private fun toggleCurrent() {
        if (images.isEmpty()) return
        val image = images[pager.currentItem]
        if (!selected.remove(image)) {
            if (isSingle) {
                selected.clear()
            } else if (maxCount > 0 && selected.size >= maxCount) {
                return
            }
            selected.add(image)
        }
        refresh()
    }

    private fun close(confirm: Boolean) {
        setResult(RESULT_OK, Intent().putExtra("is_confirm", confirm))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        close(false)
    }

    companion object {
        // The lists go by reference, so the selector's adapter sees the picks made here.
        private var pendingImages: ArrayList<Image>? = null
        private var pendingSelected: ArrayList<Image>? = null

        /** Opens the preview for request code 18, which the selector fragment answers. */
        @JvmStatic
        fun start(
            fragment: Fragment, images: ArrayList<Image>, selected: ArrayList<Image>, isSingle: Boolean,
            maxSelectCount: Int, position: Int, selectImageDrawable: Int
        ) {
            pendingImages = images
            pendingSelected = selected
            val intent = Intent(fragment.requireContext(), PreviewActivity::class.java)
                .putExtra("is_single", isSingle)
                .putExtra("max_select_count", maxSelectCount)
                .putExtra("position", position)
                .putExtra("select_image_drawable", selectImageDrawable)
            fragment.startActivityForResult(intent, 18)
        }
    }
}
