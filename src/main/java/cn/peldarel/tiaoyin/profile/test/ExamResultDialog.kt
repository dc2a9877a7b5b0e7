/*
 * Fetches one user's paper exam result and, when it holds an exam, shows it in a centered dialog
 * with a radar chart. The path runs loadExamResult, then showExamResult on success; a failed
 * request is only printed. Pressing the match button runs onExamResultConfirmed, which opens the
 * match screen and finishes the activity. firstUse is passed unchanged from loadExamResult to the
 * router.
 */
package cn.peldarel.tiaoyin.profile.test

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.data.PaperExamResult
import cn.peldarel.tiaoyin.profile.databinding.DialogImTestResultBinding
import app.rx.bindToLifecycle2
import app.network.HttpClient
import app.util.ToastUtil
object ExamResultDialog {
    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    @SuppressLint("CheckResult")
    fun loadExamResult(activity: FragmentActivity,uid: String,firstUse: Int){
        val api = HttpClient.retrofit.create(PaperApi::class.java)
        // The request goes through bindToLifecycle2(activity) before subscribing, and the
        // Disposable returned by subscribe is not kept.
        api.fetchPaperResult(uid)
            .bindToLifecycle2(activity).subscribe(
                {
                    showExamResult(activity,firstUse,it)
                },{
                    logError(it)
                }
            )
    }
    private fun showExamResult(activity: FragmentActivity,firstUse: Int,result: PaperExamResult){
        // A reply flagged as an error shows the server's usermsg as a toast, and no dialog
        // appears.
        if (result.hasError) {
            ToastUtil.toastText(result.error.usermsg)
            return
        }
        // A reply with a null exam and no error does nothing, so the user sees neither a dialog
        // nor a toast.
        if (result.exam != null) {
            val rootBinding = DialogImTestResultBinding.inflate(LayoutInflater.from(activity))
            rootBinding.result = result
            rootBinding.radarView.setData(result, false)
            rootBinding.goMatchButton.setOnClickListener { view ->
                onExamResultConfirmed(activity,firstUse,view)
            }
            val dlg = DialogHelper.showCenteredDialog(
                activity,
                rootBinding.root,
                Gravity.CENTER
            )
            // Back presses and touches outside do not close the dialog, so the match button is the
            // only way out; the null-safe calls allow for showCenteredDialog returning null.
            dlg?.setCancelable(false)
            dlg?.setCanceledOnTouchOutside(false)
        }
    }

    private fun onExamResultConfirmed(activity: FragmentActivity,firstUse: Int,v: View) {
        // The route argument "29" is passed as it stands, and the activity is finished right after
        // the match screen is opened.
        ImRouter.openMatch(activity, "29",firstUse)
        activity.finish()
    }
}
