/*
 * Opens screens through ARouter from app-wide entry points. openPath routes a free-form path
 * string. The result-returning helpers create a ResultObserver, pass its request code to
 * navigation and hand back its Observable, which bindUntilEvent2 ends at the activity's
 * ON_DESTROY.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import androidx.lifecycle.Lifecycle
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.modules.IShowAd
import io.reactivex.Observable
import com.alibaba.android.arouter.launcher.ARouter
import app.rx.bindUntilEvent2

object AppRouter {
    /**
     * A null path is ignored, and paths starting with http go to the web view. Other paths are
     * split on ? into a route and a query. Each key=value pair becomes a string extra, and a pair
     * with no = or more than one is skipped, so "/a/b?x=1&y" opens /a/b with x="1" and no y. Any
     * exception during routing is swallowed.
     */
    fun openPath(context: Context, path: String?) {
        path?:return
        try {
            if(path.startsWith("http")){
                WebViewLauncher.openUrl(context, path)
            }else {
                val params = path.split("?")
                if (params.size > 1) {
                    val r = ARouter.getInstance().build(params[0])
                    val paramString = params[1]
                    paramString.split("&").forEach {
                        val s = it.split("=")
                        if (s.size == 2) {
                            r.withString(s[0], s[1])
                        }
                    }
                    r.navigation(context)
                } else {
                    ARouter.getInstance().build(path)
                        .navigation(context)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun openGiftInput(activity: BaseActivity, num: Int):Observable<BBResult<Int>>{
        val resultObserver = ResultObserver<Int>(activity)
        // num is the screen's "data" int extra. The screen opens without animation.
        ARouter.getInstance().build("/common/giftinput")
            .withInt("data", num)
            .withTransition(0, 0)
            .navigation(activity, resultObserver.requestCode())
        return resultObserver.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY
        )
    }

    fun pickImages(activity: BaseActivity,maxCount:Int):Observable<BBResult<List<String>>>{
        val ro = ResultObserver<List<String>>(activity)
        ARouter.getInstance()
            .build("/imageselector/pick")
            .withInt("maxCount",maxCount)
            .navigation(activity,ro.requestCode())
        return ro.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY
        )
    }

    /**
     * The cast throws unless the /ad/show route yields an IShowAd, and that exception is not
     * caught here.
     */
    fun showAd(context: Context):IShowAd{
        return ARouter.getInstance().build("/ad/show").navigation(context) as IShowAd
    }
}
