package cn.peldarel.tiaoyin.common.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.WebViewData
import cn.peldarel.tiaoyin.common.databinding.ActivityWebBinding
import app.util.AppMetaInfo
import com.jakewharton.rxbinding2.view.RxView
import jsbridge.HometownJsBridge
import jsbridge.JsBridge
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class CommonWebActivity : BaseActivity() {

    lateinit var mBinding: ActivityWebBinding
    lateinit var mData: WebViewData

    private var uriCallback: ValueCallback<Uri>? = null
    /**
     * Pending answer for the page's file input, stored by onShowFileChooser and cleared once
     * onActivityResult delivers a result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>?>? = null


    private fun initData(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, so a recreated activity reloads the same page it saved
        // in onSaveInstanceState.
        val data = if (savedInstanceState == null) {
            intent.getSerializableExtra(KEY_DATA)
        } else {
            savedInstanceState.getSerializable(KEY_DATA)
        }
        // A bridge left by startActivity is detached and then attached to this WebView, even when
        // the activity goes on to finish below.
        if (jsBridge != null) {
            detachJsBridge()
            jsBridge!!.attach(this, mBinding.webView)
        }
        if (data == null) {
            this.finish()
            return
        }
        this.mData = data as WebViewData
        CookieManager.getInstance().setAcceptCookie(true)
        mBinding.webView.loadUrl(this.mData.url)
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mBinding.titleBinding.title = this.mData.title
        mBinding.titleBinding.subtitle = this.mData.rightText
    }

    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        mBinding.webView.webViewClient = WebViewClientImpl()
        mBinding.webView.webChromeClient = WebChromeClientImpl()
        // E.g. a versionName of 2.1 appends " eryu/2.1" to the WebView's default agent string.
        mBinding.webView.settings.userAgentString += " eryu/"+ AppMetaInfo.versionName
        // The back icon walks the WebView history first and closes the activity only when there is
        // nothing to go back to.
        RxView.clicks(mBinding.titleBinding.leftIconView).subscribe {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                this.finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_REQUEST) {
            // A cancelled pick or a missing intent answers the pending callback with null.
            val result =
                (if (intent == null || resultCode != RESULT_OK) null else intent.data)
            // A picked Uri goes to filePathCallback wrapped as a one-element array; each callback
            // is cleared after answering so a later result cannot reach it twice.
            if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(if (result == null) null else arrayOf(result))
                filePathCallback = null
            }
            if (uriCallback == null) {
                return
            }
            uriCallback!!.onReceiveValue(result)
            uriCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first: initData writes to mBinding, a lateinit that would throw if
        // still unset.
        initView()
        initData(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_DATA, this.mData)
    }

    override fun onDestroy() {
        // The static bridge outlives this activity, so it is detached here before the activity is
        // torn down.
        if (jsBridge != null) {
            detachJsBridge()
        }
        super.onDestroy()
    }

    private fun hideTitleAsync() {
        runOnUiThread { mBinding.titleBinding.root.visibility = View.GONE }
    }

    private fun detachJsBridge() {
        jsBridge!!.detach(this)
    }

    inner class WebViewClientImpl : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Page titles fill the bar only when the caller gave no title of its own.
            if (mData.title == null || mData.title.isEmpty()) {
                mBinding!!.titleBinding.title = view.title
            }
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        override fun shouldOverrideUrlLoading(view: WebView, jumpUrl: String): Boolean {
            val url: String
            try {
                // Matching uses the decoded URL; a malformed escape raises
                // IllegalArgumentException, and returning false leaves the WebView to load the
                // link itself.
                url = URLDecoder.decode(jumpUrl, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                return false
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return false
            }
            // App links carry their JSON arguments after the '#'
            if (url.startsWith("eryu://hometown")) {
                try {
                    // With no '#', indexOf gives -1 and the whole URL is parsed, failing as JSON
                    // and falling through to a normal load.
                    val json = url.substring(url.indexOf("#") + 1)
                    val jsonObject = JSONObject(json)
                    val locationFirst = jsonObject.optString("location_first")
                    val bridge = jsBridge
                    if (bridge != null && bridge is HometownJsBridge) {
                        bridge.setLocationFirst(locationFirst)
                    }
                    // The link is consumed even when the bridge is missing or not a
                    // HometownJsBridge.
                    return true
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            } else if (url.startsWith("eryu://jump")) {
                try {
                    val json = url.substring(url.indexOf("#") + 1)
                    val jsonObject = JSONObject(json)
                    val type = jsonObject.optString("type")
                    if (type == "goBack") {
                        finish()
                        return true
                    } else if (type == "hideTitle") {
                        hideTitleAsync()
                        return true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            // The still-encoded jumpUrl is what gets loaded, with the current page as Referer, or
            // an empty one when the WebView has no URL yet.
            if (!interceptUrl(view.context, url)) {
                val referer = view.url
                val header: MutableMap<String, String> = HashMap()
                header["Referer"] = referer ?: ""
                view.loadUrl(jumpUrl, header)
            }
            return true
        }

        override fun onLoadResource(view: WebView, url: String) {
            interceptUrl(this@CommonWebActivity, url)
        }
    }

    inner class WebChromeClientImpl : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (mData.title == null || mData.title.isEmpty()) {
                mBinding.titleBinding.title = title
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>?>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // An earlier unanswered callback gets null before being replaced, so no file input is
            // left waiting.
            if (this@CommonWebActivity.filePathCallback != null) {
                this@CommonWebActivity.filePathCallback!!.onReceiveValue(null)
            }
            this@CommonWebActivity.filePathCallback = filePathCallback
            var takePictureIntent: Intent? = Intent(Intent.ACTION_GET_CONTENT)
            takePictureIntent!!.addCategory(Intent.CATEGORY_OPENABLE)
            takePictureIntent.type = "*/*"
            val chooserIntent: Intent
            // The chooser wraps the intent built from the page's own accept settings; its result
            // comes back under FILE_CHOOSER_REQUEST.
            val contentIntent = fileChooserParams.createIntent()
            chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST)
            return true
        }
    }

    companion object {

        const val KEY_DATA = "data"

        private val FILE_CHOOSER_REQUEST = 1

        // Bridge passed in by startActivity, picked up by the page that opens
        private var jsBridge: JsBridge? = null

        fun startActivity(context: Context, data: WebViewData?, jsbradge: JsBridge?) {
            // Missing data or an empty url opens nothing, with no error to the caller.
            if (data == null || data.url == null || data.url.length == 0) {
                return
            }
            val intent = Intent(context, CommonWebActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            jsBridge = jsbradge
            intent.putExtra(KEY_DATA, data)
            context.startActivity(intent)
        }

        fun interceptUrl(context: Context, url: String): Boolean {
            return false
        }
    }
}
