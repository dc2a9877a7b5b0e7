/*
 * Loads remote, file and URI images into views or bitmaps, with Glide for most view loads and
 * Picasso for files, blocking bitmap fetches and the Rx streams. For a BBImageView, http URLs get
 * the view's mSuffix appended first, and loadImageToView keeps the final URL in a view tag to skip
 * repeat loads. The Observable methods run the blocking Picasso get() on the io scheduler and emit
 * on the main thread, while the Sync methods block their caller. loadCoverImage chooses fit or
 * crop per image once its drawable is ready.
 */
package cn.peldarel.bblib.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.context.AppContext
import cn.peldarel.bblib.R
import cn.peldarel.bblib.utils.FastBlur
import cn.peldarel.bblib.view.BBImageView
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object ImageLoader {
    /**
     * Only the BBImageView branch dedupes: a repeat call with the same final URL, suffix included,
     * returns without loading; other views start a new Glide load every time.
     */
    fun loadImageToView(url: String?, imageView: ImageView) {
        var url = url
        if (imageView is BBImageView) {
            if (url != null && url.startsWith("http")) {
                url += imageView.mSuffix ?: ""
            }
            val tag = imageView.getTag(R.id.tag_image_url)
            if (url == tag) {
                return
            }
            imageView.setTag(R.id.tag_image_url, url)
            val mBlur = imageView.mBlur
            // An mBlur of 0 means no blur; any other value goes to the blurred overload with the
            // already suffixed URL.
            if (mBlur == 0) {
                val rxGlide = Glide.with(imageView.getContext()).load(url).into(imageView)
                // Glide clears this request when the view detaches from the window and restarts it
                // when the view is attached again.
                rxGlide.clearOnDetach()
            } else {
                loadImageToView(url, imageView, mBlur)
            }
        } else {
            Glide.with(imageView.getContext()).load(url).into(imageView)
        }
    }

    fun loadImageToView(url: String?, imageView: ImageView, blur: Int) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions().transform(BlurTransformation(blur)))
                .into(imageView)
    }

    fun loadImageToView(file: File, imageView: ImageView) {
        Picasso.get().load(file).into(imageView)
    }


    fun loadImageToView(uri: Uri, imageView: ImageView) {
        Glide.with(imageView.getContext()).load(uri).into(imageView)
    }


    /**
     * Glide's get() blocks the calling thread until a 600x600 bitmap is decoded; both branches
     * load the same way, and the BBImageView one only adds the suffix.
     */
    fun loadImageToSyncView(url: String?, imageView: ImageView) {
        var url = url
        if (imageView is BBImageView) {
            if (url != null && url.startsWith("http")) {
                url += imageView.mSuffix ?: ""
            }
            imageView.setImageBitmap(Glide.with(imageView.getContext()).asBitmap().load(url).into(600, 600).get())
        } else {
            imageView.setImageBitmap(Glide.with(imageView.getContext()).asBitmap().load(url).into(600, 600).get())
        }
    }

    /**
     * A null URL does nothing; an exception while starting the request is printed and swallowed.
     */
    fun loadSquareImageToView(url: String?, imageView: BBImageView) {
        var url = url
        if (url != null) {
            try {
                if (url.startsWith("http")) {
                    url += imageView.mSuffix ?: ""
                }
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(RequestOptions().centerCrop().override(800, 800))
                        .into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun loadImageToViewResize(url: String?, imageView: ImageView) {
        if (url.isNullOrBlank().not()) {
            Picasso.get().load(url).into(imageView)
        }
    }

    /**
     * Uses the application context, so the load is not tied to an activity's lifecycle; the !!
     * throws if AppContext.application is not set.
     */
    fun loadImageAsBitmap(url: String, target: SimpleTarget<Bitmap>) {
        Glide.with(AppContext.application!!.getApplicationContext())
                .asBitmap()
                .load(url)
                .into(target)
    }

    fun loadImageAsBitmap(context: Context, url: String, blur: Int, target: SimpleTarget<Bitmap>) {
        Glide.with(context)
                .asBitmap()
                .apply(RequestOptions().transform(BlurTransformation(blur)))
                .load(url)
                .into(target)
    }

    fun loadCoverImage(url: String?, imageView: ImageView) {
        var url = url
        if (url == null) {
            imageView.setImageResource(0)
        }
        if (imageView is BBImageView) {
            if (url != null && url.startsWith("http")) {
                url += imageView.mSuffix ?: ""
            }
        }
        // FIT_CENTER applies until onResourceReady picks a scale type for the loaded image.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        val rxGlide = Glide.with(imageView.getContext()).load(url)
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves the failure to Glide's own handling.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        if (resource is BitmapDrawable) {
                            val w = imageView.width
                            val h = imageView.height
                            // The small offsets keep a zero height from dividing by zero. Example:
                            // a 400x200 view gives wr about 2.0; a 1000x400 bitmap gives ir about
                            // 2.5, wider than the view, so FIT_CENTER shows it whole, while a
                            // 300x300 bitmap gives about 1.0 and is cropped to fill. A view with
                            // height 0 gives a huge wr, so crop is chosen.
                            val wr = w / (h + 0.01)
                            val ir = resource.bitmap.width / (resource.bitmap.height + 0.1f)
                            if (ir > wr) {
                                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                            } else {
                                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            imageView.setImageDrawable(resource)
                            // Returning true tells Glide the drawable was handled, so the target is
                            // not set by Glide. Other drawables are left for Glide to set.
                            return true
                        }
                        return false
                    }
                })
                .into(imageView)
        rxGlide.clearOnDetach()
    }


    @JvmOverloads
    fun loadBitmap(url: String, targetW: Int = 0, targetH: Int = 0): Observable<Bitmap> {
        // Picasso get() blocks, so subscribeOn io keeps it off the main thread; an exception
        // thrown here reaches onError through Observable.create, and at most one bitmap is
        // emitted.
        return Observable.create(ObservableOnSubscribe<Bitmap> {
            // Both sizes must be positive to resize; for example (200, 0) loads the full-size
            // bitmap.
            if (targetW > 0 && targetH > 0) {
                it.onNext(Picasso.get().load(url).centerCrop().resize(targetW, targetH).get())
            } else {
                it.onNext(Picasso.get().load(url).get())
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmOverloads
    fun loadBitmapSync(url: String, targetW: Int = 0, targetH: Int = 0): Bitmap? {
        return try {
            if (targetW > 0 && targetH > 0) {
                Picasso.get().load(url).centerCrop().resize(targetW, targetH).get()
            } else {
                Picasso.get().load(url).get()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmOverloads
    fun fetch(url: String) {
        // Blank URLs are ignored; otherwise Glide downloads and caches the image, center-cropped
        // at 800x800, without a target view.
        if (url.isNullOrBlank() == false) {
            Glide.with(AppContext.application!!)
                    .load(url)
                    .apply(RequestOptions().centerCrop().override(800, 800))
                    .preload(800, 800)
        }

    }

    @JvmOverloads
    fun loadBlurBitmap(url: String, targetW: Int = 0, targetH: Int = 0): Observable<Bitmap> {
        // Same threading and resize rule as loadBitmap; the fetched bitmap goes through
        // FastBlur.doBlur with the fixed arguments 25 and false before it is emitted.
        return Observable.create(ObservableOnSubscribe<Bitmap> {
            it.onNext(FastBlur.doBlur(
                    if (targetW > 0 && targetH > 0) {
                        Picasso.get().load(url).centerCrop().resize(targetW, targetH).get()
                    } else {
                        Picasso.get().load(url).get()
                    }, 25, false))

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
