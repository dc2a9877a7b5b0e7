/*
 * Keeps app-wide settings in a singleton whose properties are each read once from KVStore when the
 * object is first accessed, with later assignments going through setters. Video-saving, video-size
 * and visitor-visibility settings write the new value to KVStore straight away. Notification and
 * floating-bottle settings change the in-memory field, then send a 0/1 flag to the server through
 * AccountService.settings, and write to KVStore only once the response reports no error.
 * SysInit.mSysResumeData must already be loaded when this object is first touched, or the
 * server-provided defaults for auto-save fall back to false.
 */
package cn.peldarel.tiaoyin.common.modules

import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.tiaoyin.common.service.AccountService

object Setting {
    /**
     * The fallback passed to KVStore is true only when appConf.saveSingDefault equals 1; a null
     * resume data or null appConf gives false.
     */
    var mIsAutoSaveVideo: Boolean = KVStore.getBoolean(
        "mIsAutoSaveVideo",
        SysInit.mSysResumeData?.appConf?.let {
            it.saveSingDefault == 1
        } ?: false
    )
        set(value) {
            field = value
            KVStore.putBoolean("mIsAutoSaveVideo", field)
        }

    /**
     * Same pattern as above, driven by appConf.saveVReplyDefault instead.
     */
    var mIsAutoSaveReplyVideo: Boolean = KVStore.getBoolean(
        "mIsAutoSaveReplyVideo",
        SysInit.mSysResumeData?.appConf?.let {
            it.saveVReplyDefault == 1
        } ?: false
    )
        set(value) {
            field = value
            KVStore.putBoolean("mIsAutoSaveReplyVideo", field)
        }

    /**
     * Unlike the video flags, this setter does not write KVStore itself; persistence depends on
     * the server call succeeding.
     */
    var mIsReceiveFloatBottle: Boolean = KVStore.getBoolean("mIsReceiveFloatBottle", true)
        set(value) {
            field = value
            updateSettingToServer("floatBottle", "mIsReceiveFloatBottle", value)
        }

    /**
     * Defaults describe a 720x1280 output at 4,000,000 (bitrate units as used by the caller); the
     * three values are stored independently, so changing resolution does not adjust bitrate.
     */
    var mVideoBitrate: Int = KVStore.getInt("mVideoBitrate", 4_000_000)
        set(value) {
            field = value
            KVStore.putInt("mVideoBitrate", field)
        }

    var mVideoWidth: Int = KVStore.getInt("mVideoWidth", 720)
        set(value) {
            field = value
            KVStore.putInt("mVideoWidth", field)
        }

    var mVideoHeight: Int = KVStore.getInt("mVideoHeight", 1280)
        set(value) {
            field = value
            KVStore.putInt("mVideoHeight", field)
        }

    var setNoticeLike: Boolean = KVStore.getBoolean("setNoticeLike", true)
        set(value) {
            field = value
            updateSettingToServer("like", "setNoticeLike", value)
        }

    var setNoticeFollow: Boolean = KVStore.getBoolean("setNoticeFollow", true)
        set(value) {
            field = value
            updateSettingToServer("follow", "setNoticeFollow", value)
        }

    var setNoticeSingReply: Boolean = KVStore.getBoolean("setNoticeSingReply", true)
        set(value) {
            field = value
            updateSettingToServer("singReply", "setNoticeSingReply", value)
        }

    var setNoticeWhisperReply: Boolean = KVStore.getBoolean("setNoticeWhisperReply", true)
        set(value) {
            field = value
            updateSettingToServer("whisperReply", "setNoticeWhisperReply", value)
        }

    var setNoticeMsg: Boolean = KVStore.getBoolean("setNoticeMsg", true)
        set(value) {
            field = value
            updateSettingToServer("msg", "setNoticeMsg", value)
        }

    var setNoticeShare: Boolean = KVStore.getBoolean("setNoticeShare", true)
        set(value) {
            field = value
            updateSettingToServer("share", "setNoticeShare", value)
        }

    var visitInvisibleAll: Boolean = KVStore.getBoolean("visitInvisibleAll", false)
        // the chosen value is persisted
        set(value) {
            field = value
            KVStore.putBoolean("visitInvisibleAll", field)
        }

    var visitInvisibleSameSex: Boolean = KVStore.getBoolean("visitInvisibleSameSex", false)
        // the chosen value is persisted
        set(value) {
            field = value
            KVStore.putBoolean("visitInvisibleSameSex", field)
        }

    /**
     * key is the server-side field name and localKey the KVStore name; true is sent as 1 and false
     * as 0, e.g. setNoticeLike = false sends {"like": 0}.
     */
    private fun updateSettingToServer(key: String, localKey: String, value: Boolean) {
        RetrofitClient.retrofit.create(AccountService::class.java).settings(
            mapOf(key to if (value) 1 else 0)
        ).subscribe {
            // On an error response the field already holds the new value while KVStore keeps the
            // old one, so the next launch reads the previous setting.
            if (it.hasError)
                return@subscribe
            KVStore.putBoolean(localKey, value)
        }
    }
}
