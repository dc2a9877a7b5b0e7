package cn.peldarel.tiaoyin.profile.test.accuracy

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.databinding.ActivityWebBinding
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.webview.CommonWebActivity
import cn.peldarel.tiaoyin.common.webview.CommonWebInterceptor
import cn.peldarel.tiaoyin.media.voice.RecordConfig
import cn.peldarel.tiaoyin.media.voice.AudioLevelMeter
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import cn.peldarel.tiaoyin.profile.R as ProfileR
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.util.HashMap
import permission.PermissionHelper
import org.json.JSONException
import org.json.JSONObject
import app.util.AppMetaInfo
import app.util.FileStorage
import app.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import app.thread.startThread
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import app.util.ScreenUtils
import cn.peldarel.bblib.utils.Location

/**
 * 声音准确率测试的 H5 页面。
 */
class ProfileVoiceAccuracyTestActivity : BaseActivity() {

    lateinit var mBinding: ActivityWebBinding
    /**
     * Raised only inside the result callback of the start event's script and lowered on RECORDED,
     * CANCELED or ERROR. While it is false, recorder buffers are not sent to the page.
     */
    private var recording: Boolean = false
    /**
     * Written on the background thread in requestStartRecord and cleared by notifyRecordError.
     * With no file, the stop event's path is the text "null".
     */
    private var recordFile: File? = null
    /**
     * A plain field so the injector can assign it directly.
     */
    @JvmField var url: String? = null

    /**
     * Event names the page sends in its requests. Each is embedded through JSONObject.quote, so
     * quotes or backslashes in a name cannot break the emitted script. Each stays empty until the
     * matching request arrives.
     */
    private var startCallback: String = ""
    private var timeUpdateCallback: String = ""
    private var stopCallback: String = ""
    private var errorStopCallback: String = ""
    private var playCallback: String = ""
    private var playEndCallback: String = ""
    private var pauseCallback: String = ""
    /**
     * Key of the last play request posted here. onPlayEvent drops events carrying any other key.
     */
    private var playRequestKey: Int = KeyUtil.EMPTY_KEY

    private val voiceRecorder: VoiceRecorder = VoiceRecorder()
    private val webInterceptor: CommonWebInterceptor = CommonWebInterceptor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty or null url ends the screen before initUI, so no page is loaded.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Observed with this activity as owner, and filtered by request key in onPlayEvent.
        PlayHub.playEvents.observe(this) { event ->
            this@ProfileVoiceAccuracyTestActivity.onPlayEvent(event)
        }
        ImmersionBar.with(this).init()
        // initUI creates mBinding, so it must run before loadUrl.
        initUI()
        mBinding.webView.loadUrl(url ?: "")

        // The result is ignored. Recording is still gated by PermissionHelper when the page asks
        // for it.
        RxPermissions(this)
            .request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe(
                { /* no-op */ },
                { throwable -> throwable.printStackTrace() }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the recorder and emits the stop event, then posts a STOP play request. If the
        // page registered an error event name, that event is emitted as well.
        notifyRecordStopped()
        stopPlayback()
        if (!TextUtils.isEmpty(errorStopCallback)) {
            notifyRecordError()
        }
    }

    override fun onStart() {
        super.onStart()
        if (mBinding.webView != null) {
            // The try/catch inside the script keeps a page without eryuEmit from raising a script
            // error.
            mBinding.webView.evaluateJavascript("try{window.eryuEmit.\$emit('pageShow',{webview:true},true)}catch(e){}") { }
        }
    }

    override fun onStop() {
        super.onStop()
        if (mBinding.webView != null) {
            mBinding.webView.evaluateJavascript("try{window.eryuEmit.\$emit('pageHide',{webview:true},true)}catch(e){}") { }
        }
    }

    /** 初始化界面与 WebView 相关配置。 */
    @SuppressLint("CheckResult")
    private fun initUI() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        mBinding.webView.webViewClient = ProfileWebClient()

        val userAgent = mBinding.webView.settings.userAgentString
        // Appends an "eryu/" token with the app version name so the page can detect this host.
        mBinding.webView.settings.userAgentString = "$userAgent eryu/${AppMetaInfo.versionName}"
        // A secure page may not load insecure subresources.
        mBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Lets page audio start without a user tap.
        mBinding.webView.settings.mediaPlaybackRequiresUserGesture = false

        RxView.clicks(mBinding.titleBinding.leftIconView)
            .subscribe { handleBackClick() }

        // Only RECORDING events with data, arriving while the flag is set, produce a tune value.
        // Events in any other state only update the flag or report an error.
        voiceRecorder.recordEventListener = listener@{ event ->
            when (event.status) {
                RecordEventState.RECORDING -> {
                    val data = event.data
                    if (!recording || data == null) {
                        return@listener
                    }

                    // Buffers above 45 are analysed by BBAudioEffect with the recording channel
                    // configuration, and the rest send 0.0. For example, a level of 50 sends the
                    // effect's value and a level of 45 sends 0.0.
                    val db = AudioLevelMeter.computeDecibels(data, event.len)
                    val value = if (db > 45) {
                        BBAudioEffect.processSampleData(data, RecordConfig.channelConfig)
                    } else {
                        0.0
                    }
                    try {
                        mBinding.webView.evaluateJavascript(
                            "window.eryuEmit.\$emit(${JSONObject.quote(timeUpdateCallback)}, {tuneValue:${value}});"
                        ) { }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                RecordEventState.RECORDED,
                RecordEventState.CANCELED -> recording = false
                // Emits the error event, which also clears recordFile, before lowering the flag.
                RecordEventState.ERROR -> {
                    notifyRecordError()
                    recording = false
                }
                else -> Unit
            }
        }
    }

    /** 处理标题栏返回按钮，优先回退 WebView。 */
    private fun handleBackClick() {

        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            return
        }
        finish()
    }

    /**
     * Inner, so that it can read and write the activity's callback fields.
     */
    inner class ProfileWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // 先尝试调用通用拦截逻辑
            if (webInterceptor.intercept(this@ProfileVoiceAccuracyTestActivity, url, null)) {
                return true
            }

            // 处理自定义协议
            if (url.startsWith("eryu://jump")) {
                try {
                    // The JSON follows the first '#'. Without a '#', indexOf gives -1 and the
                    // whole url is parsed, which throws JSONException.
                    val params = url.substring(url.indexOf("#") + 1)
                    val json = JSONObject(params)
                    // An unknown type falls through to the generic loading below.
                    when (json.optString("type")) {
                        "startRecord" -> {
                            startCallback = json.optString("callBack")
                            timeUpdateCallback = json.optString("onTimeUpdate")
                            errorStopCallback = json.optString("onErrorStop")
                            // Recording starts only through the granted callback. Until then the
                            // stored event names wait and no start event is emitted.
                            PermissionHelper.requestPermissions(
                                this@ProfileVoiceAccuracyTestActivity,
                                getString(ProfileR.string.audio_test_permission),
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO
                                ),
                                {
                                    this@ProfileVoiceAccuracyTestActivity.startAccuracyTestWithPermission()
                                },
                                null
                            )
                            return true
                        }

                        "stopRecord" -> {
                            stopCallback = json.optString("callBack")
                            // Releases the recorder and reports recordFile's path under the new
                            // stop event name.
                            notifyRecordStopped()
                            return true
                        }

                        "pauseRecordVoice" -> {
                            pauseCallback = json.optString("callBack")
                            notifyPaused()
                            return true
                        }

                        "playRecordVoice" -> {
                            playCallback = json.optString("callBack")
                            playEndCallback = json.optString("endCallBack")
                            // optString gives "" when filePath is missing, and that empty path is
                            // still posted and echoed back.
                            startPlayback(json.optString("filePath"))
                            return true
                        }

                        "goBack" -> {
                            finish()
                            return true
                        }
                        "hideTitle" -> {
                            hideTitle()
                            return true
                        }
                        "showAd" -> {
                            val showAd = AppRouter.showAd(this@ProfileVoiceAccuracyTestActivity)
                            if (showAd.needShowAd()) {
                                // closeAd is emitted only when handleAdResult accepts the result,
                                // and errors are only logged. The else branch emits closeAd at
                                // once.
                                showAd.showAd(this@ProfileVoiceAccuracyTestActivity, 100)
                                    .subscribe(
                                        { if (showAd.handleAdResult(it)) {
                                                mBinding.webView.evaluateJavascript("try{window.eryuEmit.\$emit('closeAd',{ok:true},true)}catch(e){}") { }
                                            }
                                        },
                                        { it.printStackTrace() }
                                    )
                            } else {
                                mBinding.webView.evaluateJavascript("try{window.eryuEmit.\$emit('closeAd',{ok:true},true)}catch(e){}") { }
                            }
                            return true
                        }
                        else -> { /* no-op */ }
                    }
                } catch (e: JSONException) {
                    // A malformed payload is logged, and the url then continues to the generic
                    // handling.
                    e.printStackTrace()
                }
            }

            // A url that CommonWebActivity does not claim is loaded here, with the current page as
            // Referer (empty if there is none). Returning true stops the WebView from loading it a
            // second time.
            if (!CommonWebActivity.interceptUrl(view.context, url)) {
                val currentUrl = view.url
                val extraHeaders = HashMap<String, String>()
                extraHeaders["Referer"] = currentUrl ?: ""
                view.loadUrl(url, extraHeaders)
                return true
            }
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Switched to a hardware layer after each finished load.
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Replaces window.eryu on each finished load, giving the page the status bar height
            // from ScreenUtils.
            mBinding.webView.evaluateJavascript("javascript:window.eryu={statusBarHeight:${ScreenUtils.getStatusBarHeight(this@ProfileVoiceAccuracyTestActivity)}};") { }
        }
    }

    /** 隐藏顶部栏。 */
    private fun hideTitle() {
        // runOnUiThread runs at once on the main thread and posts otherwise.
        runOnUiThread { hideTitleNow() }
    }

    /** 在 UI 线程内执行隐藏。 */
    private fun hideTitleNow() {
        mBinding.titleBinding.root.visibility = View.GONE
    }

    /** 停止录音并通知暂停。 */
    private fun notifyPaused() {
        // Releases the recorder as stop does, but leaves the recording flag and recordFile
        // unchanged, then reports success:true.
        voiceRecorder.release2()
        try {
            mBinding.webView.evaluateJavascript(
                "window.eryuEmit.\$emit(${JSONObject.quote(pauseCallback)}, { success:true});"
            ) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 启动录音并上报开始状态。 */
    fun startRecord() {
        runOnUiThread { requestStartRecord() }
    }

    /** 启动后台线程创建录音文件并开始录音。 */
    private fun requestStartRecord() {
        // File creation and recorder start stay off the main thread. Only the toast and the script
        // run on it.
        startThread {
            // The name is the current time in milliseconds followed by ".aac".
            val fileName = System.currentTimeMillis().toString() + AUDIO_EXT
            recordFile = FileStorage.createFile(fileName, Location.CACHE)
            val file = recordFile
            // If the file cannot be created, a toast is shown and no start event is sent, so
            // recording stays false.
            if (file == null) {
                runOnUiThread {
                    ToastUtil.toastText(getString(ProfileR.string.error_create_file))
                }
                return@startThread
            } else {
                voiceRecorder.startRecording(file, needPcm = true)
            }
            runOnUiThread {
            try {
                        mBinding.webView.evaluateJavascript(
                        " window.eryuEmit.\$emit(${JSONObject.quote(startCallback)}, { success:true, errMsg:\"成功\" });"
                    ) {
                            // Raised only after the start script has run, so buffers that arrive
                            // earlier are dropped by the listener.
                            recording = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** 通知录音出错。 */
    private fun notifyRecordError() {
        try {
            mBinding.webView.evaluateJavascript(
                "window.eryuEmit.\$emit(${JSONObject.quote(errorStopCallback)}, { success:true, errMsg:\"失败\" });"
            ) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A later stop reports "null" as the path.
        recordFile = null
    }

    /** 通知录音完成并回传文件路径。 */
    private fun notifyRecordStopped() {
        // The path is built as recordFile?.absolutePath.toString(), so a cleared file sends
        // filePath:"null".
        voiceRecorder.release2()
        try {
            mBinding.webView.evaluateJavascript(
                "window.eryuEmit.\$emit(${JSONObject.quote(stopCallback)}, { success:true, filePath:${JSONObject.quote(recordFile?.absolutePath.toString())}});"
            ) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 播放录制文件并触发回调。 */
    private fun startPlayback(filePath: String) {
        val playList = mutableListOf(filePath)
        // The key is derived from the one-item list and kept for onPlayEvent. Index 0 in the
        // request selects that only item.
        playRequestKey = KeyUtil.getAudioKey(playList)
        val request = PlayRequest(RequestStatus.PLAY, 0, playList, this)
        PlayHub.engine.post("play_request", request)
        try {
            // Success is emitted right after the request is posted, not when sound starts.
            mBinding.webView.evaluateJavascript(
                "window.eryuEmit.\$emit(${JSONObject.quote(playCallback)}, { success:true, filePath:${JSONObject.quote(filePath)}});"
            ) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 停止播放。 */
    private fun stopPlayback() {
        // Carries no play list, only the STOP status.
        val request = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", request)
    }

    /** 监听播放事件，结束时通知 WebView。 */
    fun onPlayEvent(event: PlayEvent) {
        // An event with no request has a null key and is also ignored.
        if (event.request?.key != playRequestKey) return
        // Only END emits, and it emits the end event name with no payload.
        if (event.status == PlayStatus.END) {
            try {
                mBinding.webView.evaluateJavascript(
                    " window.eryuEmit.\$emit(${JSONObject.quote(playEndCallback)});"
                ) { }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private companion object {
        private const val AUDIO_EXT = ".aac"
    }
}
