package jsbridge

import android.webkit.JavascriptInterface

/**
 * The hometown picker page: it tells the first level of the place chosen (eryu://hometown) and
 * then calls setHometown with the whole text, which goes to onResult.
 */
abstract class HometownJsBridge : JsBridge() {

    private var locationFirst: String? = null

    fun setLocationFirst(first: String) {
        locationFirst = first
    }

    @JavascriptInterface
    fun setHometown(type: String, msg: String) {
        onResult(msg)
    }

    abstract fun onResult(text: String)
}
