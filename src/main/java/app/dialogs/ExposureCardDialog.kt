package app.dialogs

import android.view.Gravity
import android.content.Context
import android.view.LayoutInflater
import app.kv.KvStore
import app.session.SysDataManager
import app.session.UserSession
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.databinding.DialogExposureCardBinding
import cn.peldarel.tiaoyin.common.util.DialogHelper
import java.util.concurrent.TimeUnit

object ExposureCardDialog {

    fun show(context: Context) {

        // Only an explicit 0 stops here; missing resume data or appConf yields null, which is not
        // 0, so the dialog can still show.
        if (SysDataManager.sysResumeData?.appConf?.bolPopExposureDiscount == 0) {
            return
        }

        if (SysDataManager.openCount < 2) {
            // 登录累计>=2次
            return
        }

        // Day (counted from 1970) on which the card was last shown to this user
        val timestamp = KvStore.getInt("exposure_card_dialog:${UserSession.uid}", -1)
        // Today's day, so the card shows again once a week has passed, across months and years.
        val now = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()).toInt()
        if (timestamp != -1 && now - timestamp < 7) {
            return
        }

        val binding = DialogExposureCardBinding.inflate(LayoutInflater.from(context))
        val dialog = DialogHelper.showCenteredDialog(context, binding.root, Gravity.CENTER)
        binding.closeIcon.setOnClickListener { dialog?.dismiss() }
        binding.goIcon.setOnClickListener {
            WebViewLauncher.openUrl(context, SysDataManager.sysResumeData?.appConf?.bolPopExposureDiscountUrl)
            dialog?.dismiss()
        }
        // Recorded when shown, whether the user then closes it or taps through.
        KvStore.putInt2("exposure_card_dialog:${UserSession.uid}", now)
    }


}
