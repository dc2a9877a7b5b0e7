/*
 * Binding adapters that write layout params, compound drawables and backgrounds, converting some
 * values from dp or by screen density first. Each layout adapter casts or reads the view's current
 * layout params, changes one field and assigns the params back so the change is applied. Adapters
 * given 0, null or empty input return early and leave the view unchanged.
 */
@file:JvmName("ViewBindingAdaptersKt")
package common.binding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.logging.Logger
import app.util.ScreenUtils
import cn.peldarel.bblib.R
import cn.peldarel.bblib.view.BBImageView

@BindingAdapter("android:layout_marginStart")
fun setMarginStart(view: View, marginLeft: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        // Both the relative and the absolute margin are set, so the value applies in either layout
        // direction. Fractions are truncated.
        marginStart = marginLeft.toInt()
        leftMargin = marginLeft.toInt()
        view.layoutParams = this
    }
}

@BindingAdapter("android:layout_weight")
fun setLayoutWeight(view: View, weight: Int) {
    if (view.layoutParams is LinearLayout.LayoutParams) {
        val layoutParam = view.layoutParams as LinearLayout.LayoutParams
        layoutParam.weight = weight.toFloat()
    } else {
        // Weight is only supported under a LinearLayout parent. For any other parent the value is
        // logged and ignored.
        Logger.error("set layout_weight error")
    }
}

@BindingAdapter(value = ["android:layout_marginTop", "dpiConvert"], requireAll = false)
fun setMarginTop(view: View, marginTop: Float, dpiConvert: Boolean?) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        // With dpiConvert true the value is scaled by half the density, for example 20 at density
        // 3 gives 30 pixels. Otherwise it is used as pixels.
        topMargin = ((if (dpiConvert == true) marginTop * ScreenUtils.getDensity() / 2 else marginTop).toInt())
        view.layoutParams = this
    }
}

@BindingAdapter("width")
fun setWidth(view: BBImageView, width: Int) {
    val params = view.layoutParams
    params.width = ScreenUtils.dpToPx(view.context, width.toFloat())
    view.layoutParams = params
}

@BindingAdapter("layoutWidth")
fun setLayoutWidth(view: View, width: Int?) {
    // Null and 0 both leave the width unchanged. Any other value is applied as raw pixels.
    if (width ?: 0 == 0){
        return
    }
    val params = view.layoutParams
    params.width = width!!
    view.layoutParams = params
}

@BindingAdapter("widthFloat")
fun setWidthFloat(view: View, width: Float) {
    val params = view.layoutParams
    // The value is scaled by half the density, for example 100 at density 2 gives 100 pixels.
    params.width = (width * ScreenUtils.getDensity() * 0.5f).toInt()
    view.layoutParams = params
}

@BindingAdapter("height")
fun setHeight(view: View, height: Int) {
    val params = view.layoutParams
    params.height = ScreenUtils.dpToPx(view.context, height.toFloat())
    view.layoutParams = params
}

@BindingAdapter("heightFloat")
fun setHeightFloat(view: View, height: Float) {
    val params = view.layoutParams
    params.height = (height * ScreenUtils.getDensity() * 0.5f).toInt()
    view.layoutParams = params
}

@BindingAdapter("drawableTop")
fun setDrawableTop(textView: TextView, drawableTop: Int) {
    if (drawableTop == 0) {
        return
    }

    val drawable: Drawable? = ContextCompat.getDrawable(textView.context, drawableTop)
    if (drawable != null) {
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to the
        // intrinsic size first. The other three sides are cleared.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        textView.setCompoundDrawables(null, drawable, null, null)
    }
}

@BindingAdapter("drawablePadding")
fun setDrawablePadding(view: TextView, drawablePadding: Float) {
    view.compoundDrawablePadding = drawablePadding.toInt()
}

@BindingAdapter("bgColorWithRadius")
fun setBgColorWithRadius(view: TextView, colorString: String?) {
    if (colorString == null) {
        return
    }
    if (colorString.isEmpty()) {
        return
    }
    // The string is expected without a leading "#", for example "ff0000".
    val bgColor = Color.parseColor("#$colorString")
    val cornerRadius = view.resources.getDimensionPixelSize(R.dimen.default_gap_999).toFloat()
    val gradientDrawable = GradientDrawable().apply {
        setCornerRadius(cornerRadius)
        setColor(bgColor)
    }
    view.background = gradientDrawable

}

@BindingAdapter("backgroundAlpha")
fun setBackgroundAlpha(textView: TextView, alpha: Float) {
    val bgAlpha = (255 * alpha).toInt()
    val textViewBackground = textView.background
    if (textViewBackground != null) {
        // mutate gives this view its own drawable state, so the alpha is not shared with other
        // users of the same resource. An alpha of 0.5 gives 127.
        textViewBackground.mutate().alpha = bgAlpha
    }
}

@BindingAdapter("imageColor")
fun setImageColor(view: ImageView, color: Int) {
    val drawable = GradientDrawable()
    drawable.setColor(color)
    view.setImageDrawable(drawable)
}
