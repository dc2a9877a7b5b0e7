/*
 * Shows a web page inside a BaseWheelDialog. createContentView inflates the given layout, sets
 * cookies and prepares the WebView, and onContentShown loads the url into it. Because webview is
 * lateinit, onContentShown throws UninitializedPropertyAccessException if it runs before
 * createContentView. Every link followed inside the page goes through CustomWebViewClient, which
 * either lets WebViewLauncher take the link or loads it in the same view with a Referer header.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.bblib.webview.LollipopFixedWebView
import cn.peldarel.tiaoyin.gift.wheel.BaseWheelDialog
import cn.peldarel.tiaoyin.live.R
import app.session.UserSession
import app.util.AppMetaInfo
import com.jakewharton.rxbinding3.view.clicks
/**
 * Covers the Disposable returned by subscribe on the back-button clicks, which is not kept.
 */
@SuppressLint("CheckResult")
class WebViewDialog(context: Context, private var url: String, layoutId: Int, height: Int) :
    BaseWheelDialog(context, layoutId, height) {

    lateinit var webview: LollipopFixedWebView

    override fun onContentShown() {
        webview.loadUrl(url)
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }

    override fun createContentView() {
        dialogView =
            LayoutInflater.from(context).inflate(layoutId, null, false)
        // Two cookies are set on the site's root before any page loads: a status-bar height of
        // zero and the current user's id from UserSession.
        val cookieManager = CookieManager.getInstance()

        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie("http://www.appsite.example/", "statusBarHeight=0")
        cookieManager.setCookie("http://www.appsite.example/", "uId=${UserSession.uid}")

        // The !! calls make a layout without a view whose id is webview fail at once with a
        // NullPointerException.
        webview = dialogView!!.findViewById<LollipopFixedWebView>(R.id.webview)!!
        webview.setBackgroundColor(Color.TRANSPARENT)
        webview.webViewClient = CustomWebViewClient()
        // Appends an app token and the version name after the platform's default user agent,
        // keeping the original string in front.
        webview.settings.userAgentString =
            "${webview.settings.userAgentString} baobao/${AppMetaInfo.versionName}"
        dialogView!!.findViewById<View>(R.id.back)!!
            .clicks()
            .subscribe {
                dismiss()
            }
    }

    inner class CustomWebViewClient : WebViewClient() {

        // Loads the URL in place with the current page as referer, unless the launcher handled it
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val isIntercept = WebViewLauncher.shouldIntercept(context, url)
            if (!isIntercept) {
                val referrer: String? = view.url
                view.loadUrl(url, mapOf(Pair("Referer", referrer ?: "")))
            }
            return true
        }

        override fun onLoadResource(view: WebView, url: String) {
            // Gives the launcher a look at every resource URL the page requests, not only at
            // navigations.
            WebViewLauncher.shouldIntercept(context, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Reapplies the hardware layer each time a page finishes loading.
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }
}
