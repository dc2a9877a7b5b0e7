package com.cyranor.cameralibrary.fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Modal progress dialog shown while recorded segments are joined.
 */
@Suppress("DEPRECATION")
class CombineVideoDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_MESSAGE = "message"

        fun newInstance(message: String): CombineVideoDialogFragment {
            return CombineVideoDialogFragment().apply {
                arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return ProgressDialog(requireContext()).apply {
            setMessage(arguments?.getString(KEY_MESSAGE))
            setCanceledOnTouchOutside(false)
        }
    }

    fun setMessage(message: String) {
        arguments = (arguments ?: Bundle()).apply { putString(KEY_MESSAGE, message) }
        (dialog as? ProgressDialog)?.setMessage(message)
    }
}
