package cn.peldarel.bblib.base

import androidx.fragment.app.DialogFragment

/**
 * The dialog fragment the app's dialogs build on.
 */
open class SupportDialogFragment : DialogFragment() {
    /**
     * How far the screen behind the dialog is dimmed, 0 to 1; a negative value keeps the theme's.
     */
    var dimAmount = -1f

    override fun onStart() {
        super.onStart()
        if (dimAmount >= 0) {
            dialog?.window?.setDimAmount(dimAmount)
        }
    }
}
