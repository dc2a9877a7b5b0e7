package cn.peldarel.tiaoyin.common.router

import android.content.Context
import android.content.Intent
import app.router.Router
import app.session.SysDataManager
import cn.peldarel.bblib.webview.WebViewManager
import cn.peldarel.tiaoyin.common.bean.Image
import cn.peldarel.tiaoyin.common.stat.EventStat

object VipRouter {
    fun openVipPay(context: Context, from: String?) {
        // A null config passes a null URL. The pay page opens as a dialog, while vipEnter opens a
        // full page.
        WebViewManager.showDialog(context, SysDataManager.getSysResumeData()?.appConf?.vipBuyH5Url)
        // The source is wrapped in commas, e.g. "home" gives ",home,".
        EventStat.newEvent("vip_poppay").withExtra("," + from + ",").send()
    }

    fun openVipEnter(context: Context) {
        WebViewManager.openUrl(
            context, SysDataManager.getSysResumeData()?.appConf?.vipH5Url
        )
        EventStat.newEvent("vip_enter").send()
    }

    fun openVipEnterFrom(context: Context, from: String?) {
        WebViewManager.openUrl(
            context, SysDataManager.getSysResumeData()?.appConf?.vipH5Url
        )
        EventStat.newEvent("vip_enter").withExtra("," + from + ",").send()
    }

    fun openImagePreview(context: Context, image : Image?) {
        // With CLEAR_TOP, an existing preview in the task is brought forward, and the activities
        // above it are closed.
        Router.getInstance().build("/image/preview").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).withObject("image", image)
            .navigate(context)
    }

    fun openImagePreviewUrl(context: Context, url : String?) {
        // A null url opens nothing.
        url?.let {
            Router.getInstance().build("/image/preview").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).withObject("image", Image(it))
                .navigate(context)
        }
    }
}
