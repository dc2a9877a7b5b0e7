/*
 * Data binding adapters that map layout attributes onto views: the URL attributes hand off to
 * ImageLoader, the aspect-ratio pair is stored on a BBImageView, and the icon pair builds a
 * state-list background. For the icon pair, two bitmaps are fetched off the main thread through
 * ImageLoader.loadBitmap and zipped together. The result is applied on the main thread only if no
 * newer binding for the same view has started since. The weakly keyed token map is the only shared
 * state.
 */
package cn.peldarel.bblib.image

import androidx.databinding.BindingAdapter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import cn.peldarel.bblib.view.BBImageView
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.util.WeakHashMap

@BindingAdapter(value = arrayOf("imageUrl"))
fun imageUrl(imageView: ImageView, url: String?) {
    ImageLoader.loadImageToView(url, imageView)
}

@BindingAdapter(value = arrayOf("coverImageUrl"))
fun coverImageUrl(imageView: ImageView, url: String?) {
    ImageLoader.loadCoverImage(url, imageView)
}

@BindingAdapter(value = arrayOf("android:selected"))
fun selected(view: View, selected: Boolean) {
    view.isSelected = selected
}


@BindingAdapter(value = arrayOf("android:src"))
fun androidSrc(view: ImageView, res: Int) {
    view.setImageResource(res)
}


/**
 * With requireAll false either attribute may be absent; a missing one arrives as null and is
 * stored as 0, and requestLayout makes the view measure again with the new values.
 */
@BindingAdapter(value = arrayOf("aspectRatioWidth", "aspectRatioHeight"), requireAll = false)
fun setImageRatio(imageView: BBImageView, aspectRatioWidth: Int?, aspectRatioHeight: Int?) {
    imageView.mAspectRatioWidth = aspectRatioWidth ?: 0
    imageView.mAspectRatioHeight = aspectRatioHeight ?: 0
    imageView.requestLayout()
}


// Latest load token per view, so an older load that finishes last does not overwrite the background
private val iconLoadTokens = WeakHashMap<View, Any>()

/**
 * Does nothing unless both URLs are set, so binding only one leaves the current background as it
 * is.
 */
@BindingAdapter(value = arrayOf("imageUrlIcon", "imageUrlIconSel"), requireAll = false)
fun setImageUrlList(imageView: View, imageUrlIcon: String?, imageUrlIconSel: String?) {
    if (imageUrlIcon != null && imageUrlIconSel != null) {
        // A new object for each call; the identity check later tells whether this call is still
        // the latest one for the view.
        val token = Any()
        iconLoadTokens[imageView] = token
        val bs = ImageLoader.loadBitmap(imageUrlIcon, 200, 200)
        val bs2 = ImageLoader.loadBitmap(imageUrlIconSel, 200, 200)
        // Pair the normal and selected bitmaps into one list
        Observable.zip(bs, bs2, BiFunction<Bitmap, Bitmap, List<Bitmap>> { normal, sel -> listOf(normal, sel) }).subscribe({
            // Example: bindings A then B on the same view; if A's bitmaps arrive after B stored
            // its token, A returns here and B's background stays.
            if (iconLoadTokens[imageView] !== token) return@subscribe
            val normalDrawable = BitmapDrawable(it[0]);
            val pressedDrawable = BitmapDrawable(it[1]);
            // StateListDrawable uses the first entry whose spec matches, so the normal bitmap is
            // listed first with focus, selection and press all negated, and every other listed
            // combination shows the selected bitmap.
            val stateListDrawable = StateListDrawable();
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_focused,
                    -android.R.attr.state_selected, -android.R.attr.state_pressed),
                    // 正常状态
                    normalDrawable);
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_focused,
                    android.R.attr.state_selected, -android.R.attr.state_pressed),
                    // 选中
                    pressedDrawable);
            stateListDrawable.addState(intArrayOf(android.R.attr.state_focused,
                    -android.R.attr.state_selected, -android.R.attr.state_pressed),
                    // 获取焦点
                    pressedDrawable);

            stateListDrawable.addState(intArrayOf(android.R.attr.state_focused,
                    android.R.attr.state_selected, -android.R.attr.state_pressed),
                    // 获取焦点且选中
                    pressedDrawable);
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected,
                    android.R.attr.state_pressed),
                    // 选中并点击
                    pressedDrawable);
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed),
                    // 点击
                    pressedDrawable);

            // Runs on the main thread because loadBitmap observes on
            // AndroidSchedulers.mainThread(); a failed load goes to the empty consumer and leaves
            // the background unchanged.
            imageView.background = stateListDrawable

        }, Consumer<Throwable> { })
    }
}
