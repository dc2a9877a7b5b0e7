/*
 * Binding adapters for the interest-tag screen: one paints a view's background as a filled,
 * anti-aliased rounded rectangle in a given color, and the other hands an InterestTagList to an
 * InterestTagItemView.
 */
package cn.peldarel.tiaoyin.profile.login

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.InterestTagList
import cn.peldarel.tiaoyin.profile.R

object InterestTagBindings {
    @JvmStatic
    @BindingAdapter("bindPoint")
    fun bindPointColor(view: View, color: String) {
        val radius = view.resources.getDimension(R.dimen.default_gap_30)
        // The eight equal values are the x and y radii of all four corners; null inset and inner
        // radii give a solid shape with no hole.
        val shape = RoundRectShape(
            floatArrayOf(
                radius, radius, radius, radius,
                radius, radius, radius, radius
            ), null, null
        )
        val drawable = ShapeDrawable(shape)
        // Color.parseColor throws on strings it cannot parse, so the bound value must look like
        // "#RRGGBB" or "#AARRGGBB".
        drawable.paint.color = Color.parseColor(color)
        drawable.paint.isAntiAlias = true
        drawable.paint.style = Paint.Style.FILL
        view.background = drawable
    }

    @JvmStatic
    @BindingAdapter("interestTag")
    fun bindInterestTag(view: InterestTagItemView, data: InterestTagList) {

        view.data = data
    }
}
