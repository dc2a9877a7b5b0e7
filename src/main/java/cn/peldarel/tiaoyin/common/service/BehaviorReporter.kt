/*
 * Sends behaviour and view statistics to the server through a Retrofit-built StatApi and does not
 * wait for the result. Each public method builds a JSONObject or takes a string, hands it to one
 * StatApi call and subscribes. A reply goes to a private success handler, and an error goes to a
 * logger that prints the stack trace. The shared defaultTab gates the tab-based reports:
 * reportCvView, reportTabStay and reportTabDuration do nothing while it is null or empty, and
 * resetDefaultTab switches them off again. No result or failure is returned to callers.
 */
package cn.peldarel.tiaoyin.common.service

import android.annotation.SuppressLint
import android.text.TextUtils
import app.network.HttpClient
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.stat.EventStat
import org.json.JSONArray
import org.json.JSONObject

/**
 * Silences the lint warning for the unused return value of each subscribe call below; no
 * subscription is kept, so none can be cancelled from this object.
 */
@SuppressLint("CheckResult")
object BehaviorReporter {

    /**
     * Created once, on first use of the object, from the shared Retrofit instance in HttpClient;
     * every request made by this object goes through it.
     */
    private val appService = HttpClient.retrofit.create(StatApi::class.java)

    @JvmStatic
    var defaultTab: String? = null

    /**
     * Posts {"paperId": paperId} as a JSON string, with sId passed as a separate argument to
     * statPaper.
     */
    fun reportPaper(sId:Int, paperId: Int) {
        val json = JSONObject().apply {
            put("paperId", paperId)
        }
        appService.statPaper(sId, json.toString()).subscribe({
            onPaperReported(it)
        }, {
            logPaperReportError(it)
        })
    }

    private fun onPaperReported(data: CommonData) {
    }

    private fun logPaperReportError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Sends msgId, wId and bottleThrowType as one JSON string through statIm; unlike the tab
     * reports, it does not check defaultTab.
     */
    fun reportBottleThrow(sId:Int, msgId: Long, wId: Long, bottleThrowType: Int) {
        val json = JSONObject().apply {
            put("msgId", msgId)
            put("wId", wId)
            put("bottleThrowType", bottleThrowType)
        }
        appService.statIm(sId, json.toString()).subscribe({
            onMessageThrowReported(it)
        }, {
            logMessageThrowError(it)
        })
    }

    private fun onMessageThrowReported(data: CommonData) {
    }

    private fun logMessageThrowError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Reports one CV as a single-element cvIds array plus a tab; only when sId is 2 does it also
     * record a cv_play event carrying the CV's eventFrom.
     */
    fun reportCvView(sId:Int, cv: CvInfo, currentTab: String? = null) {
        // Returns whenever defaultTab is null or empty, even if currentTab was passed, so in that
        // case neither the request nor the cv_play event is sent.
        if (TextUtils.isEmpty(defaultTab)) {
            return
        }
        val json = JSONObject().apply {
            put("cvIds", JSONArray().apply {
                put(cv.cvId)
            })
            // An explicit currentTab wins over defaultTab, and an empty currentTab is not null, so
            // it would be sent as an empty tab; for example, currentTab null and defaultTab "find"
            // gives {"cvIds":[cvId],"tab":"find"}.
            put("tab", currentTab ?: defaultTab)
        }
        appService.statCv(sId, json.toString())
            .subscribe({
            onCvReported(it)
        }, {
            logCvReportError(it)
        })
        // The cv_play event does not depend on the statCv reply; it is sent whether that request
        // later succeeds or fails.
        if (sId == 2) {
            EventStat
                .newEvent("cv_play")
                .withFrom(cv.eventFrom)
                .send()
        }

    }

    private fun onCvReported(data: CommonData) {
    }

    private fun logCvReportError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Has the same shape as reportCvView, but the whisper's wId goes into the cvIds array and is
     * sent through the same statCv endpoint.
     */
    fun reportWhisperView(sId:Int, whisper: WhisperData, currentTab: String? = null) {

        // Stops only when both tabs are null or empty, so a non-empty currentTab alone is enough
        // here, unlike in reportCvView.
        if (TextUtils.isEmpty(defaultTab) && TextUtils.isEmpty(currentTab)) {
            return
        }
        val json = JSONObject().apply {
            put("cvIds", JSONArray().apply {
                put(whisper.wId)
            })
            put("tab", currentTab ?: defaultTab)
        }
        appService.statCv(sId, json.toString()).subscribe({
            onWhisperReported(it)
        }, {
            logWhisperReportError(it)
        })
        if (sId == 2) {
            EventStat
                .newEvent("cv_play")
                .withFrom(whisper.eventFrom)
                .send()
        }

    }

    private fun onWhisperReported(data: CommonData) {
    }

    private fun logWhisperReportError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Sends the current defaultTab with a time value through statCv, with sId fixed at 1.
     */
    fun reportTabStay(time: Int) {
        if (TextUtils.isEmpty(defaultTab)) {
            return
        }
        val json = JSONObject().apply {
            put("tab", defaultTab)
            put("time", time)
        }
        appService.statCv(1, json.toString()).subscribe({
            onTabStayReported(it)
        }, {
            logTabStayError(it)
        })
    }

    private fun onTabStayReported(data: CommonData) {
    }

    private fun logTabStayError(it: Throwable) {
        it.printStackTrace()
    }

    fun reportTabDuration(time: Int) {
        if (TextUtils.isEmpty(defaultTab)) {
            return
        }
        val json = JSONObject().apply {
            put("tab", defaultTab)
            put("time", time)
        }
        // Sends the same payload as reportTabStay, but through statzfm with sId 2.
        appService.statzfm(2,json.toString()).subscribe({
            onTabDurationReported(it)
        }, {
            logTabDurationError(it)
        })
    }

    private fun onTabDurationReported(data: CommonData) {
    }

    private fun logTabDurationError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Builds {"wId","tab"} and hands it to sendTabEvent, which posts it through statV with sId 1;
     * no defaultTab check applies on this path.
     */
    fun reportWhisperTab(wId: Long, tab: String) {
        val jsonObject = JSONObject()
        jsonObject.put("wId", wId)
        jsonObject.put("tab", tab)
        sendTabEvent(1, jsonObject)
    }

    fun reportTypeSource(type: Int, source: Int = 0) {
        // Each field is added only when it is positive, so type 3 with source 5 gives
        // {"type":3,"source":5}, the default source 0 sends only type, and type 0 with source 0
        // sends "{}".
        val json = JSONObject().apply {
            if (type > 0) {
                put("type", type)
            }
            if (source > 0) {
                put("source", source)
            }
        }
        appService.statV(2, json.toString()).subscribe({
            onFeedSourceReported(it)
        }, {
            logFeedSourceError(it)
        })
    }

    private fun onFeedSourceReported(data: CommonData) {
    }

    private fun logFeedSourceError(it: Throwable) {
        it.printStackTrace()
    }

    fun reportType(type: Int) {
        val json = JSONObject().apply {
            if (type > 0) {
                put("type", type)
            }
        }
        // Uses statV with sId 3; a type of 0 or below sends the empty object "{}".
        appService.statV(3, json.toString()).subscribe({
            onTypeReported(it)
        }, {
            logTypeError(it)
        })
    }

    private fun onTypeReported(data: CommonData) {
    }

    private fun logTypeError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Calls statmy with only sId; the CommonData reply goes to onCircleInfoLoaded, and nothing is
     * stored.
     */
    fun loadCircleInfo(sId: Int) {
        appService.statmy(sId).subscribe({
            onCircleInfoLoaded(it)

        }, {
            logCircleInfoError(it)

        })
    }

    private fun onCircleInfoLoaded(data: CommonData) {
    }

    private fun logCircleInfoError(it: Throwable) {
        it.printStackTrace()
    }

    fun sendUserEvent(yUId: String, sId: Int, jsonObject: JSONObject? = null) {
        // Named arguments map onto statP's parameters; a null jsonObject reaches statP as a null
        // json, not as an empty object.
        appService.statP(yUId = yUId, sId = sId, json = jsonObject?.toString())
            .subscribe({
            onUserEventSent(it)
        }, {
            logUserEventError(it)
        })
    }

    private fun onUserEventSent(data: CommonData) {
    }

    private fun logUserEventError(it: Throwable) {
        it.printStackTrace()
    }

    fun resetDefaultTab() {
        // Sets an empty string rather than null, but TextUtils.isEmpty treats both the same way,
        // so the gated reports stay off until a new tab is assigned.
        defaultTab = ""
    }

    /**
     * 上传浏览记录
     */
    fun sendRecord(sId: Int, string: String?) {
        // The string is forwarded unchanged, including when it is null.
        appService.stat(sId, string).subscribe({
            onRecordSent(it)
        }, {
            logRecordError(it)
        })
    }

    private fun onRecordSent(data: CommonData) {
    }

    private fun logRecordError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * 上传浏览记录
     */
    fun sendTabEvent(sId: Int, jsonObject: JSONObject? = null) {
        // reportWhisperTab also sends through here; the JSON is serialized only when it is
        // present.
        appService.statV(sId, jsonObject?.toString()).subscribe({
            onTabEventSent(it)
        }, {
            logTabEventError(it)
        })
    }

    private fun onTabEventSent(data: CommonData) {
    }

    private fun logTabEventError(it: Throwable) {
        it.printStackTrace()
    }

    fun sendStatusEvent(sId: Int, string: String?) {
        // Forwards the string to statW as given, null included.
        appService.statW(sId, string).subscribe({
            onStatusEventSent(it)
        }, {
            logStatusEventError(it)
        })
    }

    private fun onStatusEventSent(data: CommonData) {
    }

    private fun logStatusEventError(it: Throwable) {
        it.printStackTrace()
    }

    fun loadRecommend() {
        // Calls statzfm with the single value 1; reportTabDuration calls statzfm with 2 and a JSON
        // string.
        appService.statzfm(1).subscribe({
            onRecommendLoaded(it)

        }, {
            logRecommendError(it)

        })
    }

    private fun onRecommendLoaded(data: CommonData) {
    }

    private fun logRecommendError(it: Throwable) {
        it.printStackTrace()
    }

    fun reportEvent(event:String) {
        // Sends the raw event string as it is; no JSON is built.
        appService.event(event).subscribe({
            onEventReported(it)
        }, {
            logEventError(it)
        })
    }

    private fun onEventReported(data: CommonData) {

    }

    private fun logEventError(it: Throwable) {
        it.printStackTrace()
    }

    fun sendFeedback(sId: Int, jsonObject: JSONObject? = null) {
        // The serialized JSON, or null, goes to statAd.
        appService.statAd(sId, jsonObject?.toString()).subscribe({
            onFeedbackSent(it)
        }, {
            logFeedbackError(it)
        })
    }

    private fun onFeedbackSent(data: CommonData) {
    }

    private fun logFeedbackError(it: Throwable) {
        it.printStackTrace()
    }


    /**
     * 上传查看记录
     */
    fun sendViewLog(sId: Int, jsonObject: JSONObject? = null) {
        // A null jsonObject is passed through as null, like the other senders.
        appService.statCv(sId, jsonObject?.toString()).subscribe({
            onViewLogSent(it)
        }, {
            logSendViewError(it)
        })
    }

    private fun onViewLogSent(data: CommonData) {
    }

    private fun logSendViewError(it: Throwable) {
        it.printStackTrace()
    }
}
