/*
 * Shows a full-screen age-selection dialog, at most one at a time, and uploads the chosen age
 * band. The shared flag `shown` is set on entry and cleared only in the dismiss listener, so a
 * second call while the dialog is open returns at once. Checking a radio button maps it to band 1,
 * 2 or 3, with 0 for any other id. It then starts the upload and dismisses the dialog without
 * waiting for the server. Server errors and request failures appear only as toasts, and the
 * optional consumer is told when the dialog closes.
 */
package app.binding

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton
import app.context.AppContext
import app.network.HttpClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.databinding.SelectAgeViewBinding
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import io.reactivex.functions.Consumer

object AgeSelectDialogHelper {

    /**
     * Guards against stacking dialogs; stays true from the first call until the dialog is
     * dismissed.
     */
    private var shown = false

    @SuppressLint("CheckResult")
    fun showAgeDialog(context: Context, consumer: Consumer<Boolean>? = null) {
        if (shown) return
        shown = true
        val userService = HttpClient.retrofit.create(UserService::class.java)
        val mBinding: SelectAgeViewBinding = SelectAgeViewBinding.inflate(LayoutInflater.from(context))
        val dialog: Dialog = DialogHelper.showFullScreenDialog(context, mBinding.root)!!
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnDismissListener { 
            shown = false
            // The consumer gets true on every dismissal, including a back-button cancel, not only
            // after a selection.
            consumer?.accept(true)
        }
        RxRadioGroup.checkedChanges(mBinding.radioGroup).subscribe { checkId  ->
            val rb = mBinding.radioGroup.findViewById<RadioButton>(checkId)
            // RxRadioGroup.checkedChanges emits the current checked id when subscribed, which is
            // -1 if nothing is checked; findViewById then returns null, so this guard skips that
            // initial emission.
            if (rb != null && rb.isChecked) {
                val ageArea = when (checkId) {
                    mBinding.age1.id -> 1
                    mBinding.age2.id -> 2
                    mBinding.age3.id -> 3
                    else -> 0
                }
                userService.uploadPageArea(ageArea).subscribe({ data: CommonData ->
                    showErrorToast(data)
                }, { e: Throwable ->
                    e.message?.let { ToastUtils.showToast(AppContext.application!!, it) }
                })
                // The upload is already running, so the dialog closes without waiting for its
                // result.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    private fun showErrorToast(data: CommonData) {
        if (data.hasError) {
            ToastUtils.showToast(AppContext.application!!, data.error.usermsg)
        }
    }
}
