/*
 * Shows a centered dialog asking the user to rate the app, but only after requestShow has armed
 * it. requestShow sets a shared flag, and the next show call consumes that flag. Repeated show
 * calls therefore display at most one dialog per request, and show without a prior request does
 * nothing.
 */
package app.evaluate

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.DialogEvaluateAppBinding

object EvaluateDialogHelper {


    private var pending = false


    private fun showDialog(context: Context) {
        val binding: DialogEvaluateAppBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_evaluate_app, null,
            false
        )
        val tmpDialog = DialogHelper.showCenteredDialog(context, binding.root, Gravity.CENTER)
        // Confirm opens the market through UserRouter before dismissing; cancel only dismisses.
        RxView.clicks(binding.confirmButton).subscribe {
            UserRouter.openMarket(context)
            tmpDialog?.dismiss()
        }
        RxView.clicks(binding.cancelButton).subscribe {
            tmpDialog?.dismiss()
        }
    }





    fun show(context: Context){
        if (pending) {
            showDialog(context)
            pending = false
        }
    }


    fun requestShow(){
        pending = true
    }
}
