/*
 * Holds per-user toggles and video recording parameters as properties backed by the KvStore
 * key-value store, most read once at initialization and a few read on every get. Some setters
 * write only to local storage. Others call saveRemote, which sends the flag to the server as 1 or
 * 0 and writes the local key only when the response has no error. Several getters take their
 * default from the server app configuration in SysDataManager, so before the first local write
 * their value depends on whether that data has loaded.
 */
package app.session

import android.annotation.SuppressLint
import android.os.Build
import cn.peldarel.tiaoyin.common.bean.ResultSetFLoatBottle
import cn.peldarel.tiaoyin.common.service.UserApi
import app.kv.KvStore
import app.network.HttpClient

object AppSettings {

    /**
     * The in-memory value changes at once, but the stored key is written only after the server
     * accepts it, so a failed request leaves the old value to be read on the next launch.
     */
    var isSendFloatBottle: Boolean = KvStore.getBoolean("mIsSendFloatBottle", true)
        set(value) {
            field = value
            saveRemote("sendFloatBottle", "mIsSendFloatBottle", value)
        }

    var isNoticeLike: Boolean = KvStore.getBoolean("setNoticeLike", true)
        set(value) {
            field = value
            saveRemote("like", "setNoticeLike", value)
        }

    var isNoticeFollow: Boolean = KvStore.getBoolean("setNoticeFollow", true)
        set(value) {
            field = value
            saveRemote("follow", "setNoticeFollow", value)
        }

    var isNoticeSingReply: Boolean = KvStore.getBoolean("setNoticeSingReply", true)
        set(value) {
            field = value
            saveRemote("singReply", "setNoticeSingReply", value)
        }

    var isNoticeWhisperReply: Boolean = KvStore.getBoolean("setNoticeWhisperReply", true)
        set(value) {
            field = value
            saveRemote("whisperReply", "setNoticeWhisperReply", value)
        }

    var isNoticeMsg: Boolean = KvStore.getBoolean("setNoticeMsg", true)
        set(value) {
            field = value
            saveRemote("msg", "setNoticeMsg", value)
        }

    var isImTopNotice: Boolean = KvStore.getBoolean("imTopNotice", true)
        set(value) {
            field = value
            saveRemote("imTopNotice", "imTopNotice", value)
        }

    var isMateNotice: Boolean = KvStore.getBoolean("mateNotice", false)
        set(value) {
            field = value
            saveRemote("mateNotice", "mateNotice", value)
        }

    var isNoticeShare: Boolean = KvStore.getBoolean("setNoticeShare", true)
        set(value) {
            field = value
            saveRemote("share", "setNoticeShare", value)
        }

    var isSendOpenZRoom: Boolean = KvStore.getBoolean("sendOpenZRoom", true)
        set(value) {
            field = value
            saveRemote("sendOpenZRoom", "sendOpenZRoom", value)
        }

    var isSendRank: Boolean = KvStore.getBoolean("sendRank", true)
        set(value) {
            field = value
            saveRemote("sendRank", "sendRank", value)
        }

    /**
     * This setting is stored locally before the request, so a server rejection still leaves the
     * new value stored. The remote key is hidePosition, and on success saveRemote writes the same
     * local value again.
     */
    var isHideLocation: Boolean = KvStore.getBoolean("hideLocation", false)
        set(value) {
            field = value
            KvStore.putBoolean2("hideLocation", value)
            saveRemote("hidePosition", "hideLocation", isHideLocation)
        }

    /**
     * These visit settings and customPush are stored only locally; nothing here sends them to the
     * server.
     */
    var isVisitInvisibleAll: Boolean = KvStore.getBoolean("visitInvisibleAll", false)
        set(value) {
            field = value
            KvStore.putBoolean2("visitInvisibleAll", value)
        }

    var isVisitInvisibleSameSex: Boolean = KvStore.getBoolean("visitInvisibleSameSex", false)
        set(value) {
            field = value
            KvStore.putBoolean2("visitInvisibleSameSex", value)
        }

    var isCustomPush: Boolean = KvStore.getBoolean("customPush", true)
        set(value) {
            field = value
            KvStore.putBoolean2("customPush", isCustomPush)
        }

    /**
     * The getter ignores the backing field and reads storage on each access with a default of
     * true, so the initializer's false is never returned.
     */
    var isSongRecordEcho: Boolean = false
        get() = KvStore.getBoolean("song_record_echo", true)
        set(value) {
            field = value
            KvStore.putBoolean2("song_record_echo", value)
        }

    /**
     * Computed once at object initialization from the running API level, so it is true on API 26
     * and later.
     */
    val isSupportsChannels: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    var isAutoSaveVideo: Boolean = false
        get() {
            // The default is true only when the server configuration has saveSingDefault equal to
            // 1, and missing configuration gives false; once a value is stored it overrides the
            // default.
            val sysData = SysDataManager.sysResumeData
            val default = sysData?.appConf?.saveSingDefault == 1
            return KvStore.getBoolean("mIsAutoSaveVideo", default)
        }
        set(value) {
            field = value
            KvStore.putBoolean2("mIsAutoSaveVideo", field)
        }

    var isAutoSaveReplyVideo: Boolean = false
        get() {
            val sysData = SysDataManager.sysResumeData
            val default = sysData?.appConf?.saveVReplyDefault == 1
            return KvStore.getBoolean("mIsAutoSaveReplyVideo", default)
        }
        set(value) {
            field = value
            KvStore.putBoolean2("mIsAutoSaveReplyVideo", field)
        }

    var isReceiveFloatBottle: Boolean = false
        get() {
            val sysData = SysDataManager.sysResumeData
            val default = sysData?.appConf?.receiveFloatBottleDefault == 1
            return KvStore.getBoolean("mIsReceiveFloatBottle", default)
        }
        set(value) {
            field = value
            saveRemote("floatBottle", "mIsReceiveFloatBottle", value)
        }

    var isUserAttractMate: Boolean = false
        get() {
            val sysData = SysDataManager.sysResumeData
            val default = sysData?.appConf?.userAttractMate == 1
            return KvStore.getBoolean("userAttractMate", default)
        }
        set(value) {
            field = value
            KvStore.putBoolean2("userAttractMate", field)
        }

    var videoBitrate: Int = KvStore.getInt("mVideoBitrate", 4000000)
        set(value) {
            // Zero or negative bitrates are dropped with no change; on a fresh install, assigning
            // 0 keeps 4000000.
            if (value <= 0) return
            field = value
            KvStore.putInt2("mVideoBitrate", videoBitrate)
        }

    var videoMaxSize: Long = KvStore.getLong("mVideoMaxSize", 51200000L)
        set(value) {
            field = value
            KvStore.putLong2("mVideoMaxSize", field)
        }

    var videoWidth: Int = KvStore.getInt("mVideoWidth", 720)
        set(value) {
            field = value
            KvStore.putInt2("mVideoWidth", videoWidth)
        }

    var videoHeight: Int = KvStore.getInt("mVideoHeight", 1280)
        set(value) {
            field = value
            KvStore.putInt2("mVideoHeight", value)
        }

    // Sends the setting to the server and stores it locally once accepted
    @SuppressLint("CheckResult")
    private fun saveRemote(key: String, localKey: String, value: Boolean) {
        // Builds a one-entry map, so value true for key "like" sends {like: 1}. The returned
        // subscription is not kept, so the request cannot be cancelled from here.
        HttpClient.retrofit.create(UserApi::class.java).settings(
            mapOf(Pair(key, if (value) 1 else 0))
        ).subscribe({ rsp ->
            onRemoteSaved(localKey, value, rsp)
        }) { e ->
            logError(e)
        }
    }

    private fun onRemoteSaved(
        localKey: String,
        localValue: Boolean,
        rsp: ResultSetFLoatBottle
    ) {
        // A response that reports an error leaves local storage untouched, so the stored value
        // stays what it was before the setter ran.
        if (rsp.hasError) {
            return
        }
        KvStore.putBoolean2(localKey, localValue)
    }

    /**
     * Failures are only printed; the in-memory property keeps the new value regardless.
     */
    private fun logError(e: Throwable) {
        e.printStackTrace()
    }
}
