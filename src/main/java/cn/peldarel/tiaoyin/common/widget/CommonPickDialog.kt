/*
 * Shows a bottom-anchored dialog holding a NumberPicker over the given strings, and reports the
 * picked index to the callback on confirm. The window is first sized to the screen width and a
 * fixed dimension height, then the bound layout becomes its content. After that the picker's range
 * is set to the list's indexes, from 0 to size minus 1, and then its starting value.
 */
package cn.peldarel.tiaoyin.common.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.databinding.DialogCommonPickBinding
import app.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.LinkedList
import kotlin.math.max

class CommonPickDialog(context: Context, dateDisplayValues:LinkedList<String>, defaultIndex: Int, callback:(value: Int)->Unit)
    : Dialog(context, R.style.down_dialog_style) {
    private val binding :DialogCommonPickBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_pick, null, false)
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val window = window!!
        window.setWindowAnimations(R.style.share_dialog_center_style)
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val attributes = window.attributes
        attributes.width = ScreenUtils.getScreenWidth(getContext())
        attributes.height = context.resources.getDimensionPixelSize(R.dimen.default_gap_600)
        window.attributes = attributes
        window.setContentView(binding.root)
        binding.numberPicker.displayedValues = dateDisplayValues.toTypedArray()
        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = dateDisplayValues.size - 1
        // A negative default index starts the picker on the first entry, so -1 becomes 0.
        binding.numberPicker.value = max(defaultIndex,0)
        // Confirm reports the index, not the string, and then closes the dialog, so callers map
        // the index back into their own list.
        binding.confirmButton.setOnClickListener {
            callback(binding.numberPicker.value)
            dismiss()
        }
        // Cancel only dismisses the dialog, so the callback does not run on this path.
        RxView.clicks(binding.cancelButton)
                .subscribe {
                    dismiss()
                }
    }
}
