/*
 * Data binding adapters that load remote images, tint images, set text colours and aspect ratios,
 * and build nine-patch backgrounds. The nine-patch adapter caches each downloaded file under a
 * name derived from the url's hash code. It uses the view's tag to remember which url the view
 * last asked for, so a download that finishes late can tell whether its result is still wanted.
 * toHexColor is shared by the two colour adapters and drops the alpha channel, so colours passed
 * through it come out opaque.
 */
package app.image

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.NinePatch
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.util.ActivityChecker
import image.ImageLoader2
import image.NinePatchChunkParser
import app.util.FileDownloader
import app.util.FileStorage
import cn.peldarel.bblib.view.BBImageView
import java.io.File

@BindingAdapter("imageFilterColor")
fun setImageFilterColor(iv: ImageView, color: Int?) {
    // A null or negative Int clears the filter; Int colours with the top alpha bit set are
    // negative, so only non-negative values reach the matrix.
    if (color == null || color < 0) {
        iv.colorFilter = null
        return
    }
    // Round-trips through toHexColor, which drops alpha, so the alpha scale is always 1; for
    // example 0x00FF8000 becomes "#ff8000" and scales red by 1, green by 128/255 and blue by 0.
    val hexColor = toHexColor(color)
    val c = Color.parseColor(hexColor)
    val cm = ColorMatrix()
    cm.setScale(Color.red(c) / 255f, Color.green(c) / 255f, Color.blue(c) / 255f, Color.alpha(c) / 255f)
    iv.colorFilter = ColorMatrixColorFilter(cm)
}

@BindingAdapter("imageUrlIgnoreEmpty")
fun setImageUrlIgnoreEmpty(view: ImageView, url: String?) {
    // Unlike setImageUrl, a null or empty url returns early and leaves whatever the view already
    // shows.
    if (url.isNullOrEmpty()) {
        return
    }
    ImageLoader2.displayWithOptions(url, view)
}


@SuppressLint("CheckResult")
@BindingAdapter(value = ["imageUrl_9", "defaultBg"], requireAll = false)
fun setNinePatchBackground(view: View, url: String?, bg: Drawable?) {
    if (url.isNullOrBlank()) {
        view.background = bg
        return
    }
    // The cache file name depends only on url.hashCode(), so the same url always maps to the same
    // file and a later bind reuses it without downloading.
    val destFile = FileStorage.resolveFile("cache/ninepatch_" + url.hashCode())
    if (destFile.exists()) {
        // The tag is set on the cached path too, so a download still running for an earlier url
        // sees the change and leaves this background alone.
        view.tag = url
        // A file that fails to decode returns without touching the background.
        val bm_ = BitmapFactory.decodeFile(destFile.path) ?: return
        val chunk = bm_.ninePatchChunk
        // An image without a valid nine-patch chunk falls back to the default background.
        if (NinePatch.isNinePatchChunk(chunk)) {
            val patch = NinePatchChunkParser.parse(chunk)
            val ninePatchDrawable = NinePatchDrawable(view.resources, bm_, chunk, patch.padding, null)
            view.background = ninePatchDrawable
        } else {
            view.background = bg
        }
        return
    } else {
        // 记录当前 url，下载完成后用于校验 view 是否仍需要该图片
        view.tag = url
        FileDownloader.downloadAsync(destFile, url).subscribe({
        applyNinePatch(
            view,
            destFile,
            url,
            bg,
            it
        )
        }, {
            ignoreError(it)
            // On failure the default is applied only if the view still wants this url and its
            // activity is alive.
            if (view.tag == url && ActivityChecker.isActivityAlive(view.context)) {
                view.background = bg
            }
        })

    }
}

/**
 * Runs when the download completes: it does nothing once the activity is gone, otherwise it
 * decodes the cached file and applies it the same way as the cached path.
 */
private fun applyNinePatch(view: View, destFile: File, url: String?, bg: Drawable?, it: File) {
    if (!ActivityChecker.isActivityAlive(view.context)){
        return
    }
    val bm = BitmapFactory.decodeFile(destFile.path) ?: return
    val chunk = bm.ninePatchChunk
    if (NinePatch.isNinePatchChunk(chunk)){
        // A different url bound to the view in the meantime makes this result stale, so it is
        // discarded.
        if (view.tag != url){
            return
        }
        val patch = NinePatchChunkParser.parse(chunk)
        val ninePatchDrawable = NinePatchDrawable(view.resources, bm , bm.ninePatchChunk, patch.padding, null)
        view.background = ninePatchDrawable
    }else{
        view.background = bg
    }
}

@BindingAdapter(value = ["aspectRatioWidth", "aspectRatioHeight"], requireAll = false)
fun setAspectRatio(image1: BBImageView, width: Int?, height: Int?) {
    // Unset or null attributes become 0, and requestLayout makes the view measure again with the
    // new ratio.
    image1.mAspectRatioWidth = width ?: 0
    image1.mAspectRatioHeight = height ?: 0
    image1.requestLayout()
}

@BindingAdapter("textColorByInt")
fun setTextColorByInt(tv: TextView, color: Int?) {
    if (color == null) return
    // Goes through toHexColor, so any alpha in color is discarded and the text is drawn opaque.
    val hex = toHexColor(color)
    tv.setTextColor(Color.parseColor(hex))
}

/**
 * Builds "#rrggbb" in lowercase from the red, green and blue channels, padding each to two digits;
 * for example red 10 gives "a", which is padded to "0a".
 */
fun toHexColor(color: Int): String {
    var red = Integer.toHexString(Color.red(color))
    var green = Integer.toHexString(Color.green(color))
    var blue = Integer.toHexString(Color.blue(color))
    if (red.length == 1) {
        red = "0$red"
    }
    if (green.length == 1) {
        green = "0$green"
    }
    if (blue.length == 1) {
        blue = "0$blue"
    }
    return "#$red$green$blue"
}

@BindingAdapter("android:src")
fun setSrc(view: ImageView, res: Int) {
    view.setImageResource(res)
}

@BindingAdapter("coverImageUrl")
fun setCoverImageUrl(view: ImageView, url: String?) {
    ImageLoader2.displayImage(url, view)
}

@BindingAdapter(value = ["imageUrl", "hasPlaceHolder", "fadeIn", "placeHolder"], requireAll = false)
fun setImageUrl(
    view: ImageView,
    url: String?, hasPlaceHolder: Boolean = true,
    isFadeIn: Boolean = true,
    placeHolder: Drawable? = null
) {
    // When generated binding code calls this, unset attributes arrive as false or null rather than
    // these Kotlin defaults, which apply only to direct Kotlin calls.
    ImageLoader2.displayWithOptions(url, view, hasPlaceHoder = hasPlaceHolder, fadeIn = isFadeIn, placeHolder = placeHolder)
}

private fun ignoreError(it: Throwable) {

}


@BindingAdapter("imageUrlWithoutPlaceHoder")
fun setImageUrlWithoutPlaceHolder(view: ImageView, url: String?) {
    // Same loader as setImageUrl, with the placeholder turned off.
    ImageLoader2.displayWithOptions(url, view, hasPlaceHoder = false)
}


@BindingAdapter("android:selected")
fun setSelected(view: View, selected: Boolean) {
    view.setSelected(selected)
}
