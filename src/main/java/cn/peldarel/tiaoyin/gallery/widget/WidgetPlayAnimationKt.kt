/*
 * Binding adapter that sets the animation widget's playing state from isPlaying.
 */
package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["isPlaying"])
fun bindvoice(view: WidgetPlayAnimation, isPlaying: Boolean) {
    view.setPlaying(isPlaying)
}
