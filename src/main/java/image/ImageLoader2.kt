/*
 * Wraps Glide to put remote, resource and local-file images into ImageViews, and to fetch bitmaps
 * as RxJava Observables. The Observable builders run a blocking Glide submit().get() on the io
 * scheduler and deliver the result on the Android main thread. downloadBitmap is the blocking path
 * shared by loadUrlObservable and loadSync. Most view methods go through displayWithOptions, which
 * builds RequestOptions (placeholder, size override, blur from a BBImageView), appends the view's
 * mSuffix to remote URLs, and skips the load when the view's activity is no longer alive.
 * displayImage instead attaches FitScaleListener, which picks the scale type from the loaded
 * image's aspect ratio.
 */
package image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import io.reactivex.schedulers.Schedulers
import app.context.AppContext
import cn.peldarel.bblib.R
import cn.peldarel.bblib.view.BBImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.SimpleTarget
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import kotlin.random.Random
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.wasabeef.glide.transformations.BlurTransformation
import app.util.ActivityChecker

object ImageLoader2 {
    /**
     * Translucent placeholder colors. Each request picks one with Random.nextInt(0, size); the
     * upper bound is exclusive, so every index from 0 to 5 can be chosen.
     */
    private val PLACEHOLDER_COLORS = arrayOf(
        Color.parseColor("#66E6EBFA"),
        Color.parseColor("#66FADEDE"),
        Color.parseColor("#66FFF7C2"),
        Color.parseColor("#66BEF4F3"),
        Color.parseColor("#66B4E1FF"),
        Color.parseColor("#66E6FAF3")
    )

    /**
     * Same as loadUrlObservable with no target size, so the bitmap comes back at whatever size an
     * unsized Glide submit gives.
     */
    fun loadObservable(url: String): Observable<Bitmap> = loadUrlObservable(url)

    /**
     * Cold Observable: nothing loads until subscription, and each subscription runs its own
     * blocking download on an io thread. A failed download emits no item and only completes,
     * because downloadBitmap returns null instead of throwing.
     */
    fun loadUrlObservable(url: String, targetW: Int = 0, targetH: Int = 0): Observable<Bitmap> =
        Observable.create<Bitmap> { emitter ->
            subscribeSync(url, targetW, targetH, emitter)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike the URL variant, a failed resource load reaches the subscriber as onError rather than
     * as an empty stream.
     */
    fun loadResourceObservable(context: Context, res: Int, targetW: Int = 0, targetH: Int = 0): Observable<Bitmap> =
        Observable.create<Bitmap> { emitter ->
            subscribeLoad(targetW, targetH, context, res, emitter)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Blurred bitmap as an Observable; errors, including a context that is a finishing or
     * destroyed activity, arrive as onError.
     */
    fun loadBlurredObservable(context: Context, url: String, targetW: Int = 0, targetH: Int = 0): Observable<Bitmap> =
        Observable.create<Bitmap> { emitter ->
            subscribeBlurred(context, targetW, targetH, url, emitter)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * A null or empty URL clears the view by setting resource 0. Otherwise the load uses
     * centerInside and a random placeholder color, and FIT_CENTER stays in effect until
     * FitScaleListener picks the final scale type.
     */
    fun displayImage(url: String?, imageView: ImageView) {
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(0)
            return
        }
        var finalUrl = url
        if (imageView is BBImageView) {
            finalUrl = appendSuffix(url, imageView.mSuffix)
        }
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        val request = Glide.with(imageView.context)
            .load(finalUrl)
            .apply(RequestOptions().centerInside().placeholder(ColorDrawable(PLACEHOLDER_COLORS[Random.nextInt(0, PLACEHOLDER_COLORS.size)])))
            .listener(FitScaleListener(imageView))

        // clearOnDetach makes Glide clear the request when the view is detached from its window.
        request.into(imageView).clearOnDetach()
    }

    fun display(url: String?, imageView: ImageView) {
        displayWithOptions(url, imageView)
    }

    /** Loads the image on the calling thread and shows it at once, for frames drawn off screen. */
    fun loadSync(url: String?, imageView: ImageView) {
        // downloadBitmap blocks until the load ends. A null, empty or failed URL leaves the view
        // with no bitmap.
        imageView.setImageBitmap(if (url.isNullOrEmpty()) null else downloadBitmap(url))
    }

    /**
     * Blank URLs are ignored. The fetch is made at 800x800 with centerCrop against the application
     * context, so it is not tied to any activity lifecycle.
     */
    fun preload(url: String) {
        if (url.isBlank()) return
        val appContext = AppContext.application!!!!
        Glide.with(appContext).load(url)
            .apply(RequestOptions().centerCrop().override(800, 800))
            .preload(800, 800)
    }

    fun clearRequest(imageView: ImageView) {
        // Skipped when ActivityChecker reports the view's context as not alive, because Glide.with
        // rejects a destroyed activity.
        if (!ActivityChecker.isActivityAlive(imageView.context)) return
        Glide.with(imageView.context).clear(imageView)
    }

    /**
     * Loads a drawable resource by id with Glide's default options: no placeholder, no size
     * override and no fade.
     */
    fun displayResource(id: Int, bg: BBImageView) {
        Glide.with(bg.context).load(id).into(bg).clearOnDetach()
    }

    /**
     * The requested size is used only when both width and height are positive; otherwise the
     * unsized submit runs. Any exception is passed to onError.
     */
    private fun subscribeLoad(targetW: Int, targetH: Int, context: Context, resourceId: Int, emitter: ObservableEmitter<Bitmap>) {
        try {
            if (targetW > 0 && targetH > 0) {
                val bitmap = Glide.with(context).asBitmap().load(resourceId).submit(targetW, targetH).get()
                emitter.onNext(bitmap)
            } else {
                val bitmap = Glide.with(context).asBitmap().load(resourceId).submit().get()
                emitter.onNext(bitmap)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    private fun subscribeBlurred(context: Context, targetW: Int, targetH: Int, url: String, emitter: ObservableEmitter<Bitmap>) {
        try {
            // Nothing to load for an activity that is going away
            if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                emitter.onError(Throwable())
                return
            }
            if (targetW > 0 && targetH > 0) {
                // Blur with radius 25 and sampling 2. The URL is trimmed before loading, in both
                // the sized and unsized branches.
                val bitmap = Glide.with(context).asBitmap()
                    .apply(RequestOptions().transform(BlurTransformation(25, 2)))
                    .load(url.trim())
                    .submit(targetW, targetH)
                    .get()
                emitter.onNext(bitmap)
            } else {
                val bitmap = Glide.with(context).asBitmap()
                    .apply(RequestOptions().transform(BlurTransformation(25, 2)))
                    .load(url.trim())
                    .submit()
                    .get()
                emitter.onNext(bitmap)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * The suffix is added only when the URL starts with "http", ends in neither ".jpg" nor ".png",
     * and the suffix is non-empty. For example, suffix "_s" turns a path ending "/a" into "/a_s",
     * while a path ending "/a.png" is returned unchanged.
     */
    private fun appendSuffix(url: String, suffix: String?): String {
        if (url.startsWith("http") && !url.endsWith(".jpg") && !url.endsWith(".png") && !TextUtils.isEmpty(suffix)) {
            return url + suffix
        }
        return url
    }

    /**
     * Emits the bitmap only if one was obtained and completes either way, so subscribers see a
     * failure as an empty stream.
     */
    private fun subscribeSync(url: String, targetW: Int, targetH: Int, emitter: ObservableEmitter<Bitmap>) {
        val bitmap = downloadBitmap(url, targetW, targetH)
        if (bitmap != null) {
            emitter.onNext(bitmap)
        }
        emitter.onComplete()
    }

    /**
     * Loads a centerCrop bitmap through the application context, sized only when both targets are
     * positive. Any exception, including a failed load, is printed and turned into null.
     */
    fun downloadBitmap(url: String, targetW: Int = 0, targetH: Int = 0): Bitmap? =
        try {
            val appContext = AppContext.application!!!!
            var builder = Glide.with(appContext).asBitmap().centerCrop().load(url)
            val bitmap = if (targetW > 0 && targetH > 0) {
                builder.submit(targetW, targetH).get()
            } else {
                builder.submit().get()
            }
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Only null clears the view here; an empty string is still handed to Glide, unlike
     * displayImage. When no size is given, the bitmap is requested at 500x600.
     */
    fun displaySized(url: String?, imageView: ImageView, width: Int = 500, height: Int = 600) {
        if (url == null) {
            imageView.setImageResource(0)
            return
        }
        val finalUrl = if (imageView is BBImageView) appendSuffix(url, imageView.mSuffix) else url
        // The bitmap is loaded at width x height off the calling thread and set on the view when
        // ready. An error starting the load is printed and the view is left unchanged.
        try {
            Glide.with(imageView.context).asBitmap()
                .load(finalUrl)
                .override(width, height)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Uses FIT_CENTER for images relatively wider than the view, CENTER_CROP otherwise
    private class FitScaleListener(private val imageView: ImageView) : RequestListener<Drawable> {
        /**
         * Returning false leaves error handling to the target.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            if (resource is BitmapDrawable) {
                // The 0.01 and 0.1f added to the heights keep a zero height from dividing by zero.
                // Example: a 400x300 view has a ratio of about 1.33. An 800x400 bitmap gives about
                // 2.0, which is higher, so FIT_CENTER; a 300x600 bitmap gives 0.5, so CENTER_CROP.
                val imageViewRatio = imageView.width / (imageView.height + 0.01)
                val bitmapDrawable = resource as BitmapDrawable
                val bitmapWidth = bitmapDrawable.bitmap.width
                val bitmapHeight = bitmapDrawable.bitmap.height
                if (bitmapWidth.toFloat() / (bitmapHeight + 0.1f) > imageViewRatio) {
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                imageView.setImageDrawable(resource)
                // Returning true tells Glide the resource was handled, so the target never sets it
                // itself. Other drawables are left for Glide to set.
                return true
            }
            return false
        }
    }

    /**
     * An empty or null URL shows placeHolder if one is given, cancels any pending request for the
     * view and returns. Otherwise the image loads centerInside, with a placeholder only when
     * hasPlaceHoder is true: the given drawable, or a random color.
     */
    fun displayWithOptions(
        url: String?,
        imageView: ImageView,
        width: Int? = null,
        height: Int? = null,
        asBitmap: Boolean? = false,
        hasPlaceHoder: Boolean? = true,
        fadeIn: Boolean = true,
        placeHolder: Drawable? = null
    ) {
        if (TextUtils.isEmpty(url)) {
            if (placeHolder != null) {
                imageView.setImageDrawable(placeHolder)
            }
            clearRequest(imageView)
            return
        }

        var options = RequestOptions().centerInside()
        if (hasPlaceHoder == true) {
            if (placeHolder != null) {
                options.placeholder(placeHolder)
            } else {
                options.placeholder(ColorDrawable(PLACEHOLDER_COLORS[Random.nextInt(0, PLACEHOLDER_COLORS.size)]))
            }
        }

        // The override applies only when both sizes are given; a single dimension is ignored.
        if (width != null && height != null) {
            options = options.override(width, height)
        }

        var finalUrl = url!!
        if (imageView is BBImageView) {
            finalUrl = appendSuffix(url, imageView.mSuffix)
        }
        // A positive mBlur on a BBImageView adds a blur with that value as its radius.
        if (imageView is BBImageView && imageView.mBlur > 0) {
            options = options.transform(BlurTransformation(imageView.mBlur, 2))
        }

        // Checked after the options are built but before Glide.with, which would reject a
        // destroyed activity.
        if (!ActivityChecker.isActivityAlive(imageView.context)) return

        // Absolute paths are loaded as local files
        val model: Any = if (finalUrl.startsWith("/")) Uri.fromFile(File(finalUrl)) else finalUrl

        // asBitmap decodes to a Bitmap, so an animated image shows only a still frame.
        val request = if (asBitmap == true) {
            Glide.with(imageView.context).asBitmap().load(model)
        } else {
            Glide.with(imageView.context).load(model)
        }

        val result = request.apply(options)
        // The fade-in uses the img_fade_in view animation from the library's resources.
        if (fadeIn) {
            result.transition(GenericTransitionOptions.with(R.anim.img_fade_in))
        }
        result.into(imageView).clearOnDetach()
    }

    /**
     * Delegates to displayWithOptions, with forceBitmap passed as asBitmap. The placeholder and
     * fade-in keep their defaults.
     */
    fun displayAsBitmap(url: String?, imageView: ImageView, width: Int?, height: Int?, forceBitmap: Boolean?) {
        displayWithOptions(url, imageView, width, height, forceBitmap)
    }

    /**
     * Loads into a target the caller supplies, using the application context, so no activity or
     * view lifecycle cancels the load. The caller receives the bitmap through the target's
     * callbacks.
     */
    fun loadIntoTarget(url: String, target: SimpleTarget<Bitmap>) {
        val appContext = AppContext.application!!!!
        Glide.with(appContext.applicationContext)
            .asBitmap()
            .load(url)
            .into(target)
    }
}
