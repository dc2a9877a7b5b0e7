/*
 * Supplies the photo pages to the pager, inflating a photo view for each page or reusing one that
 * the pager released earlier. Each page loads its picture through Glide after the view is posted,
 * using the GIF path when the picture is flagged as a GIF. The picture is requested at a size
 * worked out from the picture's dimensions and the view's shape. A listener then sets the zoom
 * levels and starting matrix so that narrow pictures fill the view's width. A tap closes the
 * activity, and a long press offers a save option that goes through the activity's savePhoto.
 */
package cn.peldarel.tiaoyin.circle.activity

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.common.R as CommonR
import cn.peldarel.tiaoyin.common.bean.Pic
import cn.peldarel.tiaoyin.common.util.DialogHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import kotlin.math.min
import nc.j_2
import util.ActivityUtil

class PhotoPagerAdapter(private val activity: CWhisperPhotoListActivity) : PagerAdapter() {

    /**
     * Holds page views that the pager removed, so instantiateItem can reuse one instead of
     * inflating a new one; it has no fixed order and no size limit.
     */
    private val recycledViews = HashSet<View>()

    @SuppressLint("CheckResult")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = if (recycledViews.isEmpty()) {
            activity.layoutInflater.inflate(R.layout.item_photo_view, container, false)
        } else {
            recycledViews.iterator().next().also { recycledViews.remove(it) }
        }

        val photoView = view.findViewById<PhotoView>(R.id.photo_view)!!.apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setOnClickListener { closeOnClick(activity, it)}
            // The position is captured per call, so a recycled view gets new listeners for its new
            // page.
            setOnLongClickListener { showLongClickMenu(activity, position, it) }
        }

        // Posted so the load runs after addView below, once the view is in the container; the size
        // maths reads the photo view's width and height.
        photoView.post {
            val picList = activity.picList!!
            val item = picList[position]
            // A bolGif value of exactly 1 selects the GIF request; any other value loads as an
            // ordinary drawable.
            if(item.bolGif == 1) {
                loadGifImage(view, item)
            }else {
                loadImage(view, item)
            }
        }
        container.addView(view, -1, -1)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
        // The recycled view keeps its old picture and listeners until instantiateItem rebinds it.
        recycledViews.add(view)
    }


    private fun loadImage(holder: View, item: Pic) {
        // Skips the request once the activity is gone, because Glide.with needs a live activity.
        if (!ActivityUtil.isAlive(activity)) return

        val photoView = holder.findViewById<PhotoView>(R.id.photo_view)!!
        val loadingView: View = holder.findViewById(R.id.loading)!!
        // Example: a 600x2000 picture in a 1080x1920 view is narrow, so the request is 600 wide
        // and 2000*1080/600 = 3600 high.
        val requestOptions = RequestOptions()
        .override(
            min(item.width,photoView.width),
            computeScaledHeight(item,photoView)
        )

        loadingView.visibility =  View.VISIBLE
        Glide.with(activity)
            .load(item.picUrl)
            .apply(requestOptions)
            .listener(PhotoLoadListener(this, photoView, item, activity, loadingView))
            .into(photoView)
    }

    private fun loadGifImage(holder: View, item: Pic) {
        if (!ActivityUtil.isAlive(activity)) return

        val photoView = holder.findViewById<PhotoView>(R.id.photo_view)!!
        val loadingView: View = holder.findViewById(R.id.loading)!!
        val requestOptions = RequestOptions()
            .override(
                min(item.width,photoView.width),
                computeScaledHeight(item,photoView)
            )

        loadingView.visibility =  View.VISIBLE
        Glide.with(activity)
            .asGif()
            .load(item.picUrl)
            .apply(requestOptions)
            .listener(GifLoadListener(this, photoView, item, activity, loadingView))
            .into(photoView)
    }

    // 计算实际缩放宽度
    private fun computeScaledWidth(
        photoView: PhotoView,
        item: Pic,
        resource: Drawable
    ): Int {

        // A picture counts as narrow when its width-to-height ratio is below the view's. For a
        // 600x2000 picture in a 1080x1920 view, that is 0.3 against 0.5625. The shown width is
        // then 600*1920/2000 = 576, the width it has when fitted to the view's height. Wider
        // pictures use the drawable's minimum width.
        return if (item.width.toFloat() / item.height < photoView.width.toFloat() / photoView.height) {
            // 窄图缩放
            (item.width * (photoView.height.toFloat() / item.height)).toInt()
        } else resource.minimumWidth
    }

    private fun computeScaledHeight(
        item: Pic,
        photoView: PhotoView
    ): Int {

        // Uses the same narrowness test as computeScaledWidth, but fits the width instead of the
        // height; wider pictures keep their own height.
        return if (item.width.toFloat() / item.height < photoView.width.toFloat() / photoView.height) {
            // 窄图缩放
            (item.height * (photoView.width.toFloat() / item.width)).toInt()
        } else item.height
    }


    override fun getCount(): Int {
        // Safe to assert non-null only because the activity finishes before attaching this adapter
        // when the list is null or empty.
        val picList = activity.picList!!
        return picList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    // 图片加载监听器
    private class PhotoLoadListener(
        private val adapter: PhotoPagerAdapter,
        private val photoView: PhotoView,
        private val pic: Pic,
        private val activity: CWhisperPhotoListActivity,
        private val loadingView :View
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: j_2<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            e?.printStackTrace()
            loadingView.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: j_2<Drawable>,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            if (resource == null) return false
            val displayWidth = adapter.computeScaledWidth(photoView,pic, resource)
            // The minimum zoom is the scale that makes the shown width fill the view. For a shown
            // width of 576 in a 1080-wide view, the levels are 1.875, 2.8125 and 3.75.
            val scale = photoView.width.toFloat() / displayWidth
            photoView.setScaleLevels(scale, scale * 3 / 2f, scale * 2f)

            val matrix = Matrix().apply {
                // Starts from the view's minimum scale, anchored at the top-left corner.
                setScale(photoView.minimumScale, photoView.minimumScale, 0f, 0f)
                if (displayWidth.toFloat() / resource.minimumHeight < photoView.width.toFloat() / photoView.height) {
                    // For narrow pictures it shifts the image down by half the gap between
                    // drawable height and shown width, times the scale. The subtraction and
                    // halving use integer arithmetic, so an odd gap loses half a pixel before
                    // scaling.
                    postTranslate(
                        0f,
                        (resource.minimumHeight - displayWidth) / 2 * scale
                    )
                }
            }

            // Deferred to the view's queue; the matrix is passed to b and the spinner hidden only
            // while the activity is still alive.
            photoView.post {
                if (ActivityUtil.isAlive(activity)) {
                    photoView.b(matrix)
                    loadingView.visibility =  View.GONE
                }
            }
            // Returning false lets Glide still set the resource on the view itself.
            return false
        }
    }

    /**
     * Handles GIF loads the same way PhotoLoadListener handles still pictures, typed for
     * GifDrawable so the asGif request can use it.
     */
    private class GifLoadListener(
        private val adapter: PhotoPagerAdapter,
        private val photoView: PhotoView,
        private val pic: Pic,
        private val activity: CWhisperPhotoListActivity,
        private val loadingView :View
    ) : RequestListener<GifDrawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: j_2<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            e?.printStackTrace()
            loadingView.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable?,
            model: Any?,
            target: j_2<GifDrawable>,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            if (resource == null) return false
            val displayWidth = adapter.computeScaledWidth(photoView,pic, resource)
            val scale = photoView.width.toFloat() / displayWidth
            photoView.setScaleLevels(scale, scale * 3 / 2f, scale * 2f)

            val matrix = Matrix().apply {
                setScale(photoView.minimumScale, photoView.minimumScale, 0f, 0f)
                if (displayWidth.toFloat() / resource.minimumHeight < photoView.width.toFloat() / photoView.height) {
                    postTranslate(
                        0f,
                        (resource.minimumHeight - displayWidth) / 2 * scale
                    )
                }
            }

            photoView.post {
                if (ActivityUtil.isAlive(activity)) {
                    photoView.b(matrix)
                    loadingView.visibility =  View.GONE
                }
            }
            return false
        }
    }

    companion object {
        private fun closeOnClick(activity:CWhisperPhotoListActivity, v: View) = activity.finish()

        /**
         * The dialog's only entry saves the picture at the page position captured when this page
         * was bound.
         */
        private fun showLongClickMenu(activity:CWhisperPhotoListActivity,position:Int, v: View): Boolean {
            DialogHelper.showListDialog(
                activity,
                arrayListOf(activity.getString(CommonR.string.save_local))
            ) { _, _, _ ->
                val picList = activity.picList!!
                activity.savePhoto(picList[position].picUrl)
            }
            // The long press is reported as not consumed.
            return false
        }
    }
}
