/*
 * Anchored popup for choosing a recording delay that reports 0, 3 or 7 through the callback. The
 * first show inflates the binding and creates the popup. Later shows reuse both, only updating
 * delayTime before showing again, so the context and parent from the first call stay in use.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.DialogCantataDelayTimeBinding

/**
 * The callback gets the chosen delay: 0 from delay_close, 3 from delay_3 and 7 from delay_7.
 */
class DelayTimeDialog(private val onDelaySelected: (time: Int) -> Unit) {
    private var dialog: Dialog? = null
    private var binding: DialogCantataDelayTimeBinding? = null

    private fun createDialog(context: Context, viewGroup: ViewGroup?, delayTime: Int): Dialog? {
        binding = DataBindingUtil.inflate<DialogCantataDelayTimeBinding>(
            LayoutInflater.from(context), R.layout.dialog_cantata_delay_time, viewGroup, false
        )!!.also {
            it.delayTime = delayTime
            // Check changes on any other id in the group are ignored.
            it.delayGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.delay_close -> onDelaySelected(0)
                    R.id.delay_3 -> onDelaySelected(3)
                    R.id.delay_7 -> onDelaySelected(7)
                }
            }
        }
        // Anchored at Gravity.TOP with an offset read from the default_gap_100 dimension.
        return DialogHelper.showAnchoredPopup(
            context,
            binding!!.root,
            Gravity.TOP,
            context.resources.getDimensionPixelSize(R.dimen.default_gap_100)
        )
    }

    fun show(context: Context, viewGroup: ViewGroup, delayTime: Int) {
        // binding, not dialog, marks whether creation has happened. If the helper returned null,
        // later calls leave dialog null and dialog?.show() does nothing.
        if (binding == null) {
            dialog = createDialog(context, viewGroup, delayTime)
        } else {
            binding?.delayTime = delayTime
            dialog?.show()
        }
    }
}
