/*
 * Shows a swipeable full-screen gallery of the Pic list passed in through the route, starting at
 * initialPosition. A ViewPager uses an inner PagerAdapter that reuses the views of removed pages.
 * Each page loads its picture through Glide, as a GIF or as a static image depending on bolGif.
 * Once the picture is ready, the page sets its PhotoView zoom levels and starting matrix from the
 * picture and view sizes. Selecting a page updates the "n of total" indicator. Tapping a picture
 * closes the screen, and a long press or the download button saves a picture.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tiaoyin.common.bean.Pic
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ImageSaver
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.bumptech.glide.Glide
import kotlin.math.min
import app.kv.KvStore
import permission.PermissionHelper

@Route(path = "/cw/photoList")
class CWhisperPhotoListActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Filled from the "picList" extra by the route injector. onCreate closes the screen while this
     * is null or empty, and the later non-null assertions depend on that check.
     */
    @JvmField
    var photos: MutableList<Pic>? = null

    /**
     * Page to open first, taken from the "position" extra; it stays 0 when the extra is absent.
     */
    @JvmField
    var initialPosition = 0

    override fun finish() {
        super.finish()
        // 0 means the screen underneath gets no enter animation, while this screen leaves with the
        // share_dialog_center_exit animation.
        overridePendingTransition(0, R.anim.share_dialog_center_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cwhisper_photo_list)
        // An empty list would give the adapter zero pages and leave nothing to show. Returning
        // here also means the pager and listeners are never set up.
        if (photos.isNullOrEmpty()) {
            finish()
            return
        }
        val pager = findViewById<ViewPager>(R.id.view_pager)!!
        val download = findViewById<View>(R.id.download)!!
        pager.adapter = adapter
        pager.addOnPageChangeListener(this)
        pager.currentItem = initialPosition
        // Keeps three pages alive on each side of the current one, so nearby pictures are not
        // reloaded on every swipe.
        pager.offscreenPageLimit = 3
        updateIndicator(initialPosition)
        // Saves whichever page is showing when the button is clicked, not the page that was shown
        // at start.
        download.setOnClickListener { ImageSaver.saveImage(photos!![pager.currentItem].picUrl) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Also passes the result to the two-argument overload, which takes only the request code
        // and grant results.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun updateIndicator(position: Int) {
        val indicator = findViewById<TextView>(R.id.indicator)!!
        // Shows one-based page numbers: position 0 of five photos passes 1 and 5 to the format
        // string.
        indicator.text = getString(R.string.photo_indicator, position + 1, photos!!.size)
    }

    fun savePhoto(url: String?) {
        // A null url is ignored and nothing is saved.
        url?.let {
            ImageSaver.saveImage(url)
        }
    }

    /**
     * Pages are the inflated item_photo_view layouts themselves, so the object a page is keyed by
     * is its own view.
     */
    private val adapter: PagerAdapter = object : PagerAdapter() {
        // Holds views of destroyed pages until instantiateItem takes them back; a HashSet gives no
        // order, so any of them may be reused.
        private val recycledViews: MutableSet<View> = HashSet()
        private fun computeScaledWidth(
            photoView: PhotoView,
            item: Pic,
            resource: Drawable
        ): Int {
            // For example, a 600x1200 picture in a 1080x1920 view has a ratio of 0.5, below
            // 0.5625. The width is then scaled to fill the view height: 600 * 1920 / 1200 = 960.
            // Otherwise the drawable's own minimum width is used.
            val isWidthFit = item.width.toFloat() / item.height < photoView.width
                .toFloat() / photoView.height
            return if (isWidthFit) {
                (item.width * (photoView.height.toFloat() / item.height)).toInt()
            } else {
                resource.minimumWidth
            }
        }

        private fun computeScaledHeight(item: Pic, photoView: PhotoView): Int {
            // In the narrower case this is height * viewWidth / width: 1200 * 1080 / 600 = 2160 for
            // the example above. Otherwise it is the raw picture height.
            return if (item.width.toFloat() / item.height
                < photoView.width
                    .toFloat() / photoView.height
            ) {
                (item.height * (photoView.width.toFloat() / item.width)).toInt()
            } else {
                item.height
            }
        }

        private fun loadImage(view: View, item: Pic) {
            val photoView = view.findViewById<PhotoView>(R.id.photo_view)!!
            val loading = view.findViewById<View>(R.id.loading)!!
            // For the same example, Glide is asked for a 600x2160 result: the smaller of the
            // picture and view widths, and the height from computeScaledHeight.
            val options = RequestOptions().override(
                min(item.width, photoView.width),
                computeScaledHeight(item, photoView)
            )
            // The spinner is hidden in onResourceReady or onLoadFailed.
            loading.visibility = View.VISIBLE
            Glide.with(this@CWhisperPhotoListActivity)
                .load(item.picUrl)
                .apply(options)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.printStackTrace()
                        loading.visibility = View.GONE
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource == null) {
                            return false
                        }
                        val scaledWidth = computeScaledWidth(photoView, item, resource)
                        // With a 960 scaled width in a 1080 view, scale is 1.125. The levels then
                        // become 1.125, 1.6875 and 2.25, so the smallest zoom fills the view
                        // width.
                        val scale = photoView.width.toFloat() / scaledWidth
                        val zoom = 2.0f
                        photoView.setScaleLevels(scale, 3 * scale / zoom, zoom * scale)
                        val matrix = Matrix()
                        // Starts the display at the minimum scale, anchored at the top-left
                        // corner.
                        matrix.setScale(
                            photoView.minimumScale,
                            photoView.minimumScale,
                            0f,
                            0f
                        )
                        // The translation is applied only when the scaled picture is narrower than
                        // the view's aspect ratio. The subtraction is halved in integer arithmetic
                        // before it is multiplied by scale. For example, a minimum height of 2160
                        // and a scaled width of 960 give 600 * 1.125 = 675.
                        val isWFit = scaledWidth.toFloat() / resource.minimumHeight <
                                photoView.width.toFloat() / photoView.height
                        if (isWFit) {
                            matrix.postTranslate(
                                0f,
                                ((resource.minimumHeight - scaledWidth) / 2 * scale)
                            )
                        }
                        // The matrix is set from a posted task, and the spinner is hidden there
                        // too. Returning false still lets Glide place the drawable into the
                        // PhotoView.
                        photoView.post {
                            photoView.setDisplayMatrix(matrix)
                            loading.visibility = View.GONE
                        }
                        return false
                    }
                })
                .into(photoView)
        }

        // Follows loadImage step for step, but decodes through asGif so the listener receives a
        // GifDrawable.
        private fun loadGifImage(view: View, item: Pic) {
            val photoView = view.findViewById<PhotoView>(R.id.photo_view)!!
            val loading = view.findViewById<View>(R.id.loading)!!
            val options = RequestOptions().override(
                min(item.width, photoView.width),
                computeScaledHeight(item, photoView)
            )
            loading.visibility = View.VISIBLE
            Glide.with(this@CWhisperPhotoListActivity)
                .asGif()
                .load(item.picUrl)
                .apply(options)
                .listener(object : RequestListener<GifDrawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.printStackTrace()
                        loading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable?,
                        model: Any?,
                        target: Target<GifDrawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource == null) {
                            return false
                        }
                        val scaledWidth = computeScaledWidth(photoView, item, resource)
                        val scale = photoView.width.toFloat() / scaledWidth
                        val zoom = 2.0f
                        photoView.setScaleLevels(scale, 3 * scale / zoom, zoom * scale)
                        val matrix = Matrix()
                        matrix.setScale(
                            photoView.minimumScale,
                            photoView.minimumScale,
                            0f,
                            0f
                        )
                        val isWFit = scaledWidth.toFloat() / resource.minimumHeight <
                                photoView.width.toFloat() / photoView.height
                        if (isWFit) {
                            matrix.postTranslate(
                                0f,
                                ((resource.minimumHeight - scaledWidth) / 2 * scale)
                            )
                        }
                        photoView.post {
                            photoView.setDisplayMatrix(matrix)
                            loading.visibility = View.GONE
                        }
                        return false
                    }
                })
                .into(photoView)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val view = obj as View
            container.removeView(view)
            // The view is kept instead of dropped, so the next instantiateItem can reuse it
            // without inflating.
            recycledViews.add(view)
        }

        @SuppressLint("CheckResult")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A reused view may still hold the last picture, listeners and matrix. The lines below
            // reset the scale type and listeners, and the posted load replaces the picture.
            val view = if (recycledViews.isEmpty()) {
                layoutInflater.inflate(
                    R.layout.item_photo_view,
                    container,
                    false
                )
            } else {
                val first = recycledViews.iterator().next()
                recycledViews.remove(first)
                first
            }
            val photoView = view.findViewById<PhotoView>(R.id.photo_view)!!
            photoView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // A single tap on the picture closes the whole viewer.
            photoView.setOnClickListener { finish() }
            photoView.setOnLongClickListener {
                val options = arrayOf(getString(R.string.save_local))
                // The list dialog has one entry, so any selection starts the storage permission
                // request.
                DialogHelper.showListDialog(
                    this@CWhisperPhotoListActivity,
                    arrayListOf(*options)
                ) { _, _, _ ->
                    PermissionHelper.requestPermissions(
                        this@CWhisperPhotoListActivity,
                        getString(R.string.circle_save_photo_tips),
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        {
                            // Writes the current time under this key before saving, and only when
                            // the permissions were granted.
                            KvStore.putLong2("syncPositionDieTime", System.currentTimeMillis())
                            showPhotoWithPermission(
                                photos!![position].picUrl
                            )
                        },
                        null
                    )
                }
                // Returning false leaves the long press unconsumed.
                false
            }
            // Posting makes the load run after this method has added the view to the container, so
            // the size reads come after attachment.
            photoView.post {
                val item = photos!![position]
                if (item.bolGif == 1) {
                    loadGifImage(view, item)
                } else {
                    loadImage(view, item)
                }
            }
            // -1 for width and height is MATCH_PARENT, so each page fills the pager.
            container.addView(view, -1, -1)
            return view
        }

        override fun getCount(): Int {
            return photos!!.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Identity check, because instantiateItem returns the page view itself as its key.
            return view === obj
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        updateIndicator(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
