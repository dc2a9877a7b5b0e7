/*
 * Shows a list dialog of four fixed complaint options for one song and sends the tapped option,
 * with the song and apm ids, through ApmService. The reply then becomes a toast.
 */
package app.feedback

import android.annotation.SuppressLint
import android.content.Context
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.ApmService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import app.network.HttpClient
import app.util.ToastUtil

class ApmFeedbackPanel(val context: Context, private val songId: Long, private val apmId: Long) {

    private val apmService: ApmService = HttpClient.retrofit.create(ApmService::class.java)

    fun showFeedbackDialog() {
        DialogHelper.showListDialog(
            context, feedbackOptions(), { _, _, position -> submitApm(position) })
    }

    @SuppressLint("CheckResult")
    private fun submitApm(position: Int) {
        // The dialog position is zero-based, so plus(1) sends one-based codes: tapping the first
        // option sends 1. The returned subscription is not kept, which is why the CheckResult lint
        // is suppressed.
        apmService.apmError(songId, apmId, position.plus(1)).subscribe(::onSubmitResult, ::onError)
    }

    private fun onSubmitResult(data: CommonData) {
        when(data.hasError) {
            true -> ToastUtil.postTextToast(context, data.error.usermsg)
            false -> ToastUtil.postTextToast(context, context.getString(R.string.submit_apm_error_success))
        }
    }

    /**
     * A failed request shows no toast and only prints its stack trace.
     */
    private fun onError(e: Throwable) {
        e.printStackTrace()
    }

    private fun feedbackOptions(): ArrayList<String> {
        return arrayListOf("音质太差", "歌词对不齐", "原唱没伴奏", "其他")
    }
}
