/*
 * Shows a dialog that cannot be cancelled; its only button closes the app's tasks and then
 * dismisses the dialog.
 */
package ui.popup

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.databinding.DialogNotAgreeFirstInstallBinding

class NotAgreeDialog(context: Context, private val okCallback: () -> Unit) : Dialog(context, R.style.Dialog) {

    private lateinit var mBinding: DialogNotAgreeFirstInstallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(R.style.dialog_sure)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_not_agree_first_install, null, false)
        setContentView(mBinding.root)
        // Back presses and outside touches are ignored, so the exit button is the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mBinding.exitButton.setOnClickListener {
            onQuitClicked()
        }
    }

    private fun onQuitClicked() {
        val am = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // appTasks lists this app's tasks, and finishAndRemoveTask ends each one and removes it
        // from the recent-tasks list.
        am.appTasks.forEach { it.finishAndRemoveTask() }
        dismiss()
    }
}
