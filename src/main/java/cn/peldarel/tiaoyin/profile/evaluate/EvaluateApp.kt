/*
 * Shows a prompt asking the user to evaluate the app, gated by a version code kept in KVStore.
 * showDialogIfNeed compares the installed version code with the stored one, stores the current
 * code and shows the dialog. Confirm stores Int.MIN_VALUE and opens the evaluate route. Cancel
 * only dismisses. So the prompt appears at most once per install, unless a lower version code runs
 * later.
 */
package cn.peldarel.tiaoyin.profile.evaluate

import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.BR
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.DialogEvaluateAppBinding
import com.jakewharton.rxbinding2.view.RxView

object EvaluateApp {

    private const val EVALUATE_VERSION_KEY = "EvaluateVersion"

    fun showDialogIfNeed(context: Context, text: String) {
        val versionCode = getVersionCode(context)
        // On the first call nothing is stored, so the default Int.MAX_VALUE lets any code pass.
        // For example, 120 passes and is stored, and the next call fails because 120 < 120 is
        // false.
        if (versionCode < KVStore.getInt(EVALUATE_VERSION_KEY, Int.MAX_VALUE)) {
            KVStore.putInt(EVALUATE_VERSION_KEY, versionCode)
            showDialog(context, text)
        }
    }

    private fun showDialog(context: Context, text: String) {
        val dialogEvaluateAppBinding = DataBindingUtil.inflate<DialogEvaluateAppBinding>(LayoutInflater.from(context),
                R.layout.dialog_evaluate_app, null, false)
        dialogEvaluateAppBinding.setVariable(BR.value, text)
        // Declared before the click handlers so that both lambdas read the shown dialog when a
        // button is clicked.
        var dialog: Dialog? = null
        // 17 = Gravity.CENTER
        dialog = DialogHelper.showCenteredDialog(context, dialogEvaluateAppBinding.root, 17)
        RxView.clicks(dialogEvaluateAppBinding.confirm).subscribe {
            // Stores the lowest possible value, so later calls never pass the check again.
            KVStore.putInt(EVALUATE_VERSION_KEY, Int.MIN_VALUE)
            ProfileRouter.gotoEvaluateApp(context)
            dialog?.dismiss()
        }

        RxView.clicks(dialogEvaluateAppBinding.cancel).subscribe {
            dialog?.dismiss()
        }
    }

    /**
     * Falls back to 0 if the package lookup throws. A 0 still passes the first-run check against
     * Int.MAX_VALUE.
     */
    private fun getVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
        }

        return versionCode
    }
}
