/*
 * Opens a path either as a web page or as an ARouter route with string extras; a null path does
 * nothing and any exception during navigation is silently dropped.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context

import cn.peldarel.bblib.webview.WebviewUtil

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object CommonRouter {

    fun goPath(context: Context, path:String?) {
        if (path == null) {
            return
        }
        try {
            if (path.startsWith("http")) {
                WebviewUtil.jumpUrl(context, path)
            } else {
                // Only the text between the first and any second ? supplies extras, e.g.
                // /user/home?id=5&tab=a sends id=5 and tab=a as strings; pairs without exactly one
                // = are skipped and values are not URL-decoded.
                val routes = path.split("?")
                if (routes.size > 1) {
                    val postCard = ARouter.getInstance().build(routes[0])
                    val params = routes[1].split("&");
                    for (param in params) {
                        val kv = param.split("=")
                        if (kv.size == 2) {
                            postCard.withString(kv[0], kv[1])
                        }
                    }
                    postCard.navigation(context)
                } else {
                    ARouter.getInstance().build(path).navigation(context)
                }
            }
        } catch (e: Exception) {

        }
    }
}
