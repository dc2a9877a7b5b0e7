/*
 * Shows a swipeable full-screen gallery of photo-wall images and lets the user save the current
 * image to the device's image store. The photo list and the start index are public fields that the
 * injector class in this package assigns from the launching intent. onCreate inflates the layout
 * and then calls setupPager, which wires the save click, the adapter and the page counter in the
 * title. The inner adapter reads the same photo list, builds one page per photo and loads each
 * bitmap with Glide, hiding that page's progress view once the image arrives.
 */
package cn.peldarel.tiaoyin.profile.imageviewer

import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityImageGalleryBinding
import cn.peldarel.tiaoyin.profile.databinding.ImageDetailShowerLayoutBinding
import com.bumptech.glide.request.RequestOptions
class ImageGalleryActivity : BaseActivity() {
    @JvmField
    var photos: MutableList<PhotoWallItemData> = mutableListOf()

    @JvmField
    var initialIndex: Int = 0

    lateinit var binding: ActivityImageGalleryBinding

    private fun setupPager() {
        RxView.clicks(binding.commonTitle.subtitleView).subscribe {
            // This guards against an empty list or an out-of-range page. For example, with 3
            // photos a currentItem of 3 or more returns without saving.
            if (photos.size <= binding.viewPager.currentItem) {
                return@subscribe
            }
            val photoWallItemData = photos[binding.viewPager.currentItem]

            // The bitmap is loaded again here, with no size override, unlike the pager pages. It
            // is written to MediaStore under a title of "HU_" followed by the current
            // milliseconds.
            Glide.with(this@ImageGalleryActivity).asBitmap().load(photoWallItemData.picUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        val savedUri = MediaStore.Images.Media.insertImage(
                            contentResolver,
                            resource,
                            "HU_" + System.currentTimeMillis(),
                            "des"
                        );

                        // insertImage returns null when the write fails. In that case no toast is
                        // shown, so the user gets no feedback.
                        if (savedUri != null) {
                            ToastUtil.postTextToast(
                                this@ImageGalleryActivity,
                                getString(R.string.big_image_save_image_succ)
                            )
                        }
                    }
                })
        }
        binding.viewPager.adapter = ImageGalleryAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The title shows a 1-based counter. For example, selecting page 0 of 5 photos shows
            // "1/5".
            override fun onPageSelected(position: Int) {
                binding.commonTitle.setTitle("${position + 1}/${photos.size}")
            }

        })
        // This jumps to the start index without animation. The title is also set directly because
        // onPageSelected is not dispatched when the requested item is already current, such as
        // index 0.
        binding.viewPager.setCurrentItem(initialIndex, false)
        binding.commonTitle.setTitle("${initialIndex + 1}/${photos.size}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_image_gallery,
            null,
            false
        )
        setContentView(binding.root)
        setupPager()
    }

    /**
     * The adapter reads the activity's photos list live, so getCount and the pages always reflect
     * its current contents.
     */
    inner class ImageGalleryAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return photos.size
        }

        /**
         * Returning POSITION_NONE makes every page get recreated on notifyDataSetChanged, so a
         * changed list is reloaded rather than reused.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Each call inflates a new page and adds it to the container. It returns the root view as
         * the page key, which isViewFromObject matches by equality and destroyItem removes.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<ImageDetailShowerLayoutBinding>(
                LayoutInflater.from(container.context),
                R.layout.image_detail_shower_layout,
                null,
                false
            )
            container.addView(binding.root)

            val photoWallItemData = photos[position]
            // Decoding is limited to 1000x1000 to bound memory. If the load never succeeds, the
            // progress view stays visible.
            Glide.with(container.context).asBitmap().load(photoWallItemData.picUrl).apply(
                RequestOptions().override(1000, 1000)
            ).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    binding.image.setImageBitmap(resource)
                    binding.progress.visibility = View.GONE
                }
            })
            return binding.root
        }


        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }
}
