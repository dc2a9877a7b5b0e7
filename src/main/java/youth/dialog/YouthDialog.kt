/*
 * Shows a centered popup dialog that offers the youth-mode entry. show builds the dialog and its
 * click handlers on the first call only and reuses them afterwards. Close and OK dismiss the
 * dialog, while enter opens the youth start page and leaves the dialog up.
 */
package youth.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.router.YouthRouter
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.YouthDialogBinding

class YouthDialog(private val mActivity: Activity) {
    private var dialog: Dialog? = null

    @SuppressLint("CheckResult")
    fun show() {
        if (dialog == null) {
            val b = DataBindingUtil.inflate<YouthDialogBinding>(LayoutInflater.from(mActivity), R.layout.youth_dialog, null, false)
            RxView.clicks(b.closeImage).subscribe { onConfirmClick(it) }
            RxView.clicks(b.okText).subscribe { onCancelClick(it) }
            RxView.clicks(b.enterText).subscribe { openYouthPage(it) }
            // The content view is set on the window directly, and tapping outside cancels the
            // dialog.
            dialog = Dialog(mActivity, R.style.popup_dialog_style).apply {
                window?.setContentView(b.root)
                setCanceledOnTouchOutside(true)
            }
        }
        val d = dialog!!
        val window = d.window!!
        // Window animation, gravity and size are set after show, on every call; window!! throws if
        // the dialog has no window.
        d.show()
        window.setWindowAnimations(R.style.common_dialog_style)
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val params = window.attributes
        // 80% of the screen width; for example, 1080 gives 864.
        params.width = (ScreenUtils.getScreenWidth(mActivity) * 0.8).toInt()
        window.attributes = params
    }

    /**
     * False before the first show, since no dialog exists yet.
     */
    fun isShowing(): Boolean = dialog?.isShowing ?: false

    private fun onConfirmClick(o: Any) {
        dialog?.dismiss()
    }

    private fun onCancelClick(o: Any) {
        dialog?.dismiss()
    }

    private fun openYouthPage(o: Any) {
        YouthRouter.openYouthStart(mActivity)
    }
}
