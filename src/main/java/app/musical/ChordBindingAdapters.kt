/*
 * Binding adapter for the chord_indicator attribute: it fills a copy of the chord_indicator
 * drawable with the indicator's color and makes it the view background, and a null indicator
 * leaves the background unchanged.
 */
package app.musical

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.chord.ChordIndicator

@Suppress("unused")
object ChordBindingAdapters {

    @JvmStatic
    @BindingAdapter("chord_indicator")
    fun setChordIndicator(view: View, chordIndicator: ChordIndicator?) {
        chordIndicator?.let {
            // mutate gives this view its own drawable state, so setColors doesn't recolor other
            // views using the same resource.
            val drawable = view.resources.getDrawable(
                R.drawable.chord_indicator
            ).mutate() as GradientDrawable
            drawable.setColors(intArrayOf(it.color, it.color))
            view.background = drawable
        }
    }

}
