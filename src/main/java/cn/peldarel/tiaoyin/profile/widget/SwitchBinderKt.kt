/*
 * Data binding adapters that let layouts drive a SwitchButton: android:selected sets its checked
 * state, and android:onCheckedChanged attaches its change listener.
 */
@file:JvmName("SwitchBinderKt")

package cn.peldarel.tiaoyin.profile.widget

import androidx.databinding.BindingAdapter

import com.suke.widget.SwitchButton

@BindingAdapter("android:selected")
fun selected(view: SwitchButton, selected: Boolean) {
    view.setChecked(selected)
}

@BindingAdapter("android:onCheckedChanged")
fun onSelectedChanged(view: SwitchButton, listener: SwitchButton.OnCheckedChangeListener) {
    view.setOnCheckedChangeListener(listener)
}
