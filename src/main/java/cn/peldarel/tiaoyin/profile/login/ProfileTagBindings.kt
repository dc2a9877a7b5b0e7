/*
 * Binding adapters for profile tags: bindBack fills a view's background with a rounded rectangle
 * in the given color string, and profileTag passes a ProfileTagList to a ProfileTagItemView
 * through setData.
 */
package cn.peldarel.tiaoyin.profile.login

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.ProfileTagList
import cn.peldarel.tiaoyin.profile.R

object ProfileTagBindings {
    @JvmStatic
    @BindingAdapter("bindBack")
    fun bindBackColor(view: View, color: String) {
        val radius = view.resources.getDimension(R.dimen.default_gap_30)
        // All eight corner radii equal the default_gap_30 dimension, and the null inset arrays
        // produce a filled shape with no hole.
        val shape = RoundRectShape(
            floatArrayOf(
                radius, radius, radius, radius,
                radius, radius, radius, radius
            ), null, null
        )
        val drawable = ShapeDrawable(shape)
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so the
        // bound value must look like "#RRGGBB" or "#AARRGGBB".
        drawable.paint.color = Color.parseColor(color)
        drawable.paint.isAntiAlias = true
        drawable.paint.style = Paint.Style.FILL
        view.background = drawable
    }

    @JvmStatic
    @BindingAdapter("profileTag")
    fun bindProfileTag(view: ProfileTagItemView, data: ProfileTagList) {
        view.setData(data)
    }
}
