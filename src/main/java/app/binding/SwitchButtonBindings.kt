/*
 * Binding adapters that map the android:onCheckedChanged and android:selected attributes onto a
 * SwitchButton's listener and checked state.
 */
package app.binding

import androidx.databinding.BindingAdapter
import com.suke.widget.SwitchButton

@BindingAdapter("android:onCheckedChanged")
fun bindOnCheckedChanged(view: SwitchButton, listener: SwitchButton.OnCheckedChangeListener) {
    view.setOnCheckedChangeListener(listener)
}

@BindingAdapter("android:selected")
fun bindSelected(view: SwitchButton, selected: Boolean) {
    view.setChecked(selected)
}
