package jsbridge

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * An object a web page reaches from JavaScript as window.[name]. It knows the activity showing the
 * page, so the page can close it.
 */
open class JsBridge(val name: String = "android") {

    private var activity: WeakReference<Activity>? = null

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun attach(activity: Activity, webView: WebView) {
        this.activity = WeakReference(activity)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, name)
    }

    /** Forgets the activity, if it is the one the bridge was attached to. */
    fun detach(activity: Activity) {
        if (this.activity?.get() === activity) this.activity = null
    }

    fun close() {
        activity?.get()?.finish()
    }
}
