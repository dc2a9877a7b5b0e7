package cn.peldarel.tiaoyin.profile.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R

/**
 * Offers the new version from the init data: its description, and on confirm the download
 * address opens in the browser.
 */
object UpdateDialog {
    fun show(context: Context, versionDesc: String?, versionAddr: String?) {
        DialogHelper.showTwoButtonDialog(
            context,
            context.getString(R.string.check_update),
            versionDesc,
            positiveRunnable = {
                if (!versionAddr.isNullOrEmpty()) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versionAddr)))
                }
            }
        )
    }
}
