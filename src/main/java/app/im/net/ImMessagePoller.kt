/*
 * Polls the IM message endpoint through the native adapter. Each pollMessages call sends a request
 * to the network host's /im/getmsg path, then reposts pollTask on the main-looper handler after
 * pollIntervalMs, so one pending task keeps the loop going. The loop starts when the
 * ForegroundMonitor observable, subscribed in init, emits true. It stops when logout removes the
 * task, or when a poll finds no logged-in session. Poll and logout requests both carry the payload
 * from buildRequestParams: a Base64-encoded JSON map that includes a native signature of the
 * unsigned map.
 */
package app.im.net

import android.os.Build
import android.os.Handler
import android.os.Looper
import app.context.AppContext
import app.context.DeviceIdStore
import app.kv.KvStore
import app.session.UserSession
import app.util.AppMetaInfo
import app.util.ForegroundMonitor
import app.util.SequenceGenerator
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import cn.peldarel.baobao.ndkadapter.data.NdkSendData
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.modules.ImInter
import cn.peldarel.tiaoyin.common.util.Base64Util
import com.alibaba.android.arouter.launcher.ARouter
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * IM 消息轮询器：定时请求 `/im/getmsg` 拉取新消息，轮询间隔可动态调整。
 */
object ImMessagePoller {

    /**
     * A Kotlin object's init runs on first access, so this subscription starts only once
     * ImMessagePoller is first used.
     */
    init {
        // 收到 data 为 true 的事件时立即拉取一次消息
        ForegroundMonitor.getObservable()
            .subscribe({ handleResult(it) }, { logError(it) })
    }

    /**
     * Uses a single main-looper handler, so pollTask always runs on the main thread and
     * removeCallbacks can find the task posted earlier.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** 轮询间隔,ms.读 [app.kv.KvStore] 的 `IM_GET_MSG_P_TIME`,可由 [setPollInterval] 调整 */
    private var pollIntervalMs: Long = KvStore.getLong("IM_GET_MSG_P_TIME", 10_000L)

    /** 定时轮询任务 */
    private val pollTask = Runnable { poll() }

    /** data 为 true 时拉取一次消息并开始轮询 */
    private fun handleResult(bb: BBResult<Boolean>) {
        // False or null data does nothing, so a pollTask that is already scheduled keeps running.
        if (bb.data == true) pollMessages()
    }

    /** 发送登出请求并停止轮询 */
    fun logout() {
        // The logout request takes a fresh sequence id and the same parameter payload as a poll;
        // only the path differs: /reg/logout.
        val data = NdkSendData(
            SequenceGenerator.next(),
            buildRequestParams()
        )
        NDKAdapterInterface.sharedInstance().BBCDP_sendNetRequest(
            data.nId,
            AppContext.application!!.getString(R.string.network_host) + "/reg/logout",
            data.content,
            data
        )
        // Nothing reschedules after this until pollMessages is called again, for example by
        // another true event.
        handler.removeCallbacks(pollTask)
    }

    private fun logError(t: Throwable) { t.printStackTrace() }
    private fun poll() { pollMessages() }

    // ─────────────────────────────────────────────────────────────────────
    //  外部接口
    // ─────────────────────────────────────────────────────────────────────

    fun pollMessages() {
        // Returns before rescheduling, so once the session is logged out the polling loop ends
        // after its next run.
        if (!UserSession.isLoggedIn()) return

        val data = NdkSendData(SequenceGenerator.next(), buildRequestParams())
        NDKAdapterInterface.sharedInstance().BBCDP_sendNetRequest(
            data.nId,
            AppContext.application!!.getString(R.string.network_host) + "/im/getmsg",
            data.content,
            data
        )
        // 间隔一段时间后再次轮询
        handler.removeCallbacks(pollTask)
        // Removing the task first keeps at most one pending pollTask, so repeated calls never
        // start parallel loops. Example: with a 10 s interval, a poll at t=0 schedules t=10; a
        // manual call at t=3 cancels that and schedules t=13.
        handler.postDelayed(pollTask, pollIntervalMs)
    }

    /**
     * Accepts only values above 1000 ms, so 500 or 1000 are ignored and 1001 is accepted. A new
     * value takes effect at the next postDelayed in pollMessages; a task already posted keeps its
     * old delay.
     */
    fun setPollInterval(value: Long) {
        if (value > 1000) {
            if (pollIntervalMs != value) {
                KvStore.putLong2("IM_GET_MSG_P_TIME", value)
            }
            // The new value is passed to KvStore.putLong2 under the same key that initializes
            // pollIntervalMs.
            pollIntervalMs = value
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    //  内部工具
    // ─────────────────────────────────────────────────────────────────────

    /** 构造请求参数 JSON,附加 native 签名后返回编码结果 */
    private fun buildRequestParams(): String {
        val metaInfo = AppMetaInfo
        val params = mutableMapOf<String, String>()
        // A null uid, device id, version name or api version is sent as an empty string, so every
        // key is always present.
        params["uId"] = UserSession.uid ?: ""
        // Resolves ImInter through ARouter on every request and sends its getChatId result as
        // chatYUId.
        params["chatYUId"] = ARouter.getInstance().navigation(ImInter::class.java).getChatId()
        params["deviceId"] = DeviceIdStore.getInstance().deviceId ?: ""
        params["appName"] = "app_ey"
        params["deviceOs"] = "Android"
        params["deviceOp"] = Build.VERSION.RELEASE
        params["appVersion"] = metaInfo.versionName ?: ""
        params["apiVersion"] = metaInfo.apiVersion ?: ""
        // Sends "1" when ForegroundMonitor.isForeground is false and "0" when it is true.
        params["background"] = if (ForegroundMonitor.isForeground) "0" else "1"

        val jsonObject = JSONObject(params as Map<*, *>)
        val b64 = Base64Util.encode(jsonObject.toString().toByteArray(Charset.forName("UTF-8")))
        // The signature covers the Base64 of the map as it is before sig is added; a null sign
        // sends the request without sig.
        val sign = NDKAdapterInterface.sharedInstance().getRequestSign(b64)
        if (sign != null) params["sig"] = sign

        buildRequestUrl(params)

        // This second serialization includes sig. Its UTF-8 Base64 is the value that becomes
        // NdkSendData content.
        val json = JSONObject(params as Map<*, *>).toString()
        return Base64Util.encode(json.toByteArray(Charset.forName("UTF-8")))
    }

    /** 拼接 GET 形式的请求地址（结果未被使用） */
    private fun buildRequestUrl(params: Map<String, String>) {
        var url = AppContext.application!!.getString(R.string.network_host) + "/im/getmsg?"
        for ((key, value) in params) url += "$key=$value&"
    }
}
