/*
 * Data-binding adapter for a radio button used as a tab: a checked button is coloured blue, and an
 * unchecked one is gray when the mainTabColor attribute is true or white when it is false.
 */
package app.binding

import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.R

object TabColorBinding {

    @JvmStatic
    @BindingAdapter(
        value = ["mainTabColor"],
        requireAll = false
    )
    fun setTabTextColor(
        radioButton: RadioButton,
        isDark: Boolean
    ) {
        // The checked state is read at the moment the adapter runs, and isDark only matters for an
        // unchecked button.
        if (radioButton.isChecked) {
            radioButton.setTextColor(
                ContextCompat.getColor(
                    radioButton.context,
                    R.color.blue
                )
            )
        } else {
            if (isDark) {
                radioButton.setTextColor(
                    ContextCompat.getColor(
                        radioButton.context,
                        R.color.gray_7F
                    )
                )
            } else {
                radioButton.setTextColor(
                    ContextCompat.getColor(
                        radioButton.context,
                        R.color.white
                    )
                )
            }
        }
    }

}
