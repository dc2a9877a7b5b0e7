package cn.peldarel.bblib.webview

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that can be inflated on Android 5.0 and 5.1, whose WebView crashes on the resources of
 * an AppCompat context: there it is built on a context with a plain configuration.
 */
class LollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(fixedContext(context), attrs, defStyleAttr) {

    companion object {
        private fun fixedContext(context: Context): Context {
            return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
            ) {
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
        }
    }
}
