package cn.peldarel.bblib.webview

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import cn.peldarel.bblib.base.BaseActivity

/**
 * The app's in-app web page, as MyFinestWebView.Builder asks for it: full screen or a bottom dialog
 * of a set height, with the page's address (or title) above it unless hidden. Back goes through the
 * page history first; the page's links to the app go to WebViewLauncher's link handler.
 */
class MyFinestWebViewActivity : BaseActivity() {

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_SHOW_URL = "showUrl"
        const val EXTRA_DIALOG = "isDialog"
        const val EXTRA_DIALOG_HEIGHT = "dialogHeight"
        const val EXTRA_FULL_SCREEN = "isFullScreen"
        const val EXTRA_CLOSE_ANIMATIONS = "closeAnimations"
    }

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialog = intent.getBooleanExtra(EXTRA_DIALOG, false)
        val fullScreen = intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val title = TextView(this)
        if (intent.getBooleanExtra(EXTRA_SHOW_URL, true)) {
            title.text = intent.getStringExtra(EXTRA_URL)
            root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        webView = LollipopFixedWebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The page's links to the app (eryu://jump, eryu://share) go to the app's link handler
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                WebViewLauncher.shouldIntercept(this@MyFinestWebViewActivity, url)
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                if (!pageTitle.isNullOrEmpty()) {
                    title.text = pageTitle
                }
            }
        }
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        val height = intent.getIntExtra(EXTRA_DIALOG_HEIGHT, 0)
        if (dialog && !fullScreen && height > 0) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            window.setGravity(Gravity.BOTTOM)
        }
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun onBackPressedSupport() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun finish() {
        super.finish()
        val close = intent.getIntArrayExtra(EXTRA_CLOSE_ANIMATIONS)
        if (close != null && close.size == 2) {
            overridePendingTransition(close[0], close[1])
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
