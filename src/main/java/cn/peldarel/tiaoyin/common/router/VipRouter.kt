/*
 * Opens VIP pages as web views from URLs in the app config and sends an EventStat event after each
 * one. Also opens the image preview screen by ARouter path.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import app.session.SysDataManager
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.Image
import cn.peldarel.tiaoyin.common.stat.EventStat

object VipRouter {
    fun openVipPay(context: Context, from: String?) {
        // The URL is null when sysResumeData or appConf is absent, and it is passed on as is.
        WebViewLauncher.showDialog(context, SysDataManager.sysResumeData?.appConf?.vipBuyH5Url)
        // The from value is wrapped in commas; "home" gives ",home,", and a null from gives
        // ",null,".
        EventStat.newEvent("vip_poppay").withFrom("," + from + ",").send()
    }

    fun openVipEnter(context: Context) {
        WebViewLauncher.openUrl(
            context, SysDataManager.sysResumeData?.appConf?.vipH5Url
        )
        EventStat.newEvent("vip_enter").send()
    }

    fun openVipEnterFrom(context: Context, from: String?) {
        WebViewLauncher.openUrl(
            context, SysDataManager.sysResumeData?.appConf?.vipH5Url
        )
        // Same page as openVipEnter, but the event carries the comma-wrapped from value.
        EventStat.newEvent("vip_enter").withFrom("," + from + ",").send()
    }

    fun openImagePreview(context: Context, image : Image?) {
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing preview in the task; a
        // null image is still put as an extra.
        ARouter.getInstance().build("/image/preview").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).withObject("image", image)
            .navigation(context)
    }

    fun openImagePreviewUrl(context: Context, url : String?) {
        // A null url does nothing; otherwise it is wrapped in an Image.
        url?.let {
            ARouter.getInstance().build("/image/preview").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).withObject("image", Image(it))
                .navigation(context)
        }
    }
}
