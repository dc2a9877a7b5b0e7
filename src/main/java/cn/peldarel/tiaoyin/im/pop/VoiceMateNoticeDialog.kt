/*
 * Shows a one-time centered notice before a voice-match action, then runs the caller's callback
 * when its button is tapped. If the notice is not due, the callback runs at once and no dialog
 * appears.
 */
package cn.peldarel.tiaoyin.im.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import app.session.SysDataManager

import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.im.databinding.DialogVoiceMateNoticeBinding

object VoiceMateNoticeDialog {

    fun show(context: Context, viewGroup: ViewGroup, onClickButtonListener: () -> Unit) {
        if (!shouldShowNotice()) {
            onClickButtonListener()
            return
        }

        val binding = DialogVoiceMateNoticeBinding.inflate(
            LayoutInflater.from(context), viewGroup, false
        )

        val dialog = DialogHelper.showCenteredDialog(context, binding.root, Gravity.CENTER)

        binding.buttonView.setOnClickListener {
            dialog?.dismiss()
            onClickButtonListener()
        }

    }

    // The notice is shown only once: the flag is cleared after it is read as set
    private fun shouldShowNotice(): Boolean {

        // A null sysResumeData or appConf counts as not showing the notice, so the callback then
        // runs immediately.
        val needShowNoticeDialog = SysDataManager.sysResumeData?.appConf?.bolRTelLayer == 1

        if (needShowNoticeDialog) {
            SysDataManager.sysResumeData?.appConf?.bolRTelLayer = 0
        }

        return needShowNoticeDialog
    }

}
