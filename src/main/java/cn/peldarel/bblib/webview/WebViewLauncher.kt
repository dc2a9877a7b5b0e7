/*
 * Opens web pages in a MyFinestWebView as a dialog of a given height, as a full-screen dialog, or
 * as a normal page, and silently skips null or blank urls. The openUrl methods first pass the url
 * to one shared interceptor, which the object's init sets to CommonWebInterceptor. If the
 * interceptor reports the url as handled, no view is built. The dialog methods skip the
 * interceptor and add a bolFullScreen query flag to the url instead. The result method links a
 * ResultObserver's request code to the launch and returns the observer's stream bound to the
 * activity lifecycle.
 */
package cn.peldarel.bblib.webview

import android.content.Context
import android.webkit.CookieManager

import androidx.lifecycle.Lifecycle

import app.rx.bindUntilEvent2

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.webview.CommonWebInterceptor

import io.reactivex.Observable

import kotlin.jvm.JvmStatic

object WebViewLauncher {

    /**
     * Can be set only once, because setInterceptor throws when a value is already present.
     */
    private var interceptor:WebviewInterceptor? = null

    init {
        // The interceptor is still null here, so this call succeeds, and every later
        // setInterceptor call throws.
        setInterceptor(CommonWebInterceptor())
    }

    @JvmStatic
    fun showDialog(context: Context, url: String?) {
        // The default height is the default_gap_1060 dimension, converted to whole pixels for this
        // context's display.
        showDialogWithHeight(
            context, url,context.resources.getDimensionPixelSize(R.dimen.default_gap_1060)
        )
    }

    @JvmStatic
    fun showDialogWithHeight(context: Context, url: String?, dialogHeight: Int) {
        if (url.isNullOrBlank()) {
            return
        }
        MyFinestWebView.Builder(context)
            .disableIconMenu(true)
            .showUrl(false)
            .setCustomAnimations(0, 0, 0, 0)
            .isDialog(true).setDialogHeight(dialogHeight)
            .show(withFullScreen(url, false))
    }

    @JvmStatic
    fun showFullScreenDialog(context: Context, url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        MyFinestWebView.Builder(context).disableIconMenu(true)
            .showUrl(false)
            .setCustomAnimations(0, 0, 0, 0)
            .isDialog(true).apply { isFullScreen = true }
            .show(withFullScreen(url, true))
    }

    @JvmStatic
    fun showFullScreenForResult(activity: BaseActivity, url: String?): Observable<BBResult<Any>>? {
        if (url.isNullOrBlank()) {
            // Java callers must check for this null, because no observer is created for a blank
            // url.
            return null
        }
        // The observer's request code is passed to showForResult, so the activity result can be
        // routed back to this observer.
        val observer = ResultObserver<Any>(activity)
        MyFinestWebView.Builder(activity).disableIconMenu(true)
            .showUrl(false)
            .setCustomAnimations(0, 0, 0, 0)
            .isDialog(true).apply { isFullScreen = true }
            .showForResult(withFullScreen(url, true), activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    // The flag joins any query the url already has.
    private fun withFullScreen(url: String, fullScreen: Boolean): String {
        return url + (if (url.contains("?")) "&" else "?") + "bolFullScreen=" + fullScreen
    }

    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        // With no interceptor, the safe call gives null, the comparison is false, and the page
        // opens.
        if (interceptor?.intercept(context, url,null) == true) {
            return
        }
        MyFinestWebView.Builder(context).disableIconMenu(true).showUrl(false)
            .setCustomAnimations(0, 0, 0, 0).show(url)
    }

    @JvmStatic
    fun openUrlWithFullScreen(context: Context, url: String?,
                              isFullScreen: Boolean) {
        if (url.isNullOrBlank()) {
            return
        }
        if (interceptor?.intercept(context, url,null) == true) {
            return
        }
        MyFinestWebView.Builder(context).disableIconMenu(true)
            .setFullScreen(isFullScreen)
            .showUrl(false)
            .setCustomAnimations(0, 0, 0, 0).show(url)
    }

    @JvmStatic
    fun openUrlWithOptions(context: Context, url: String?,
                           isFullScreen:Boolean ?=false,
                           obj:Any?=null
                           ) {
        if (url.isNullOrBlank()) {
            return
        }
        if (interceptor?.intercept(context, url,obj) == true) {
            return
        }
        MyFinestWebView.Builder(context).disableIconMenu(true)
            .showUrl(false)
            .setFullScreen(isFullScreen ?: false)
            .setCustomAnimations(0, 0, 0, 0).show(url)
    }

    @JvmStatic
    fun shouldIntercept(context: Context, url: String?) : Boolean{
        if (url.isNullOrBlank()) {
            return false
        }
        return interceptor?.intercept(context, url,null) == true
    }

    @JvmStatic
    fun syncCookie(url: String, cookie: String) {
        val cookieManager = CookieManager.getInstance()
        // Cookie acceptance is turned on before writing, so the cookie is not dropped when
        // acceptance was off.
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, cookie)
        // The flush writes the cookies held in memory to persistent storage.
        cookieManager.flush()
    }

     fun setInterceptor(webviewInterceptor: WebviewInterceptor) {
        if (this.interceptor != null) {
            throw IllegalStateException("mWebviewInterceptor has been set")
        }
        this.interceptor = webviewInterceptor
    }

    fun getInterceptor(): WebviewInterceptor? {
        return interceptor
    }

}
