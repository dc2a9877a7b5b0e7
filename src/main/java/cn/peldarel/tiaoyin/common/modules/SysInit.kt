/*
 * Keeps the app's system configuration as one process-wide singleton: it fetches init and resume
 * data from the server, stores each result in the key-value store and publishes it through live
 * data. Each stored property is read back as JSON when the object is created. Its setters then
 * write every later change back to the store. A resume request is sent each time the foreground
 * monitor reports true. doRefresh runs again whenever the push token or GAID changes. Results from
 * both requests are pushed into native network settings, the long-connection manager and video
 * settings.
 */
package cn.peldarel.tiaoyin.common.modules

import android.content.Context
import cn.peldarel.baobao.ConnectionStateManager
import app.im.net.ImMessagePoller
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import app.context.AppContext
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.log.BBLog
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.stat.Statistics
import app.context.DeviceIdStore
import cn.peldarel.bblib.utils.JsonUtil
import app.util.ForegroundMonitor
import cn.peldarel.bblib.utils.RiskHelper
import cn.peldarel.tiaoyin.common.bean.NlinitData
import cn.peldarel.tiaoyin.common.bean.SysInitData
import cn.peldarel.tiaoyin.common.bean.SysResumeData
import cn.peldarel.tiaoyin.common.service.SysService
import cn.peldarel.tiaoyin.common.util.AppInfoUtil
import com.umeng.analytics.AnalyticsConfig

object SysInit {
    /**
     * Built once from the shared Retrofit instance and used for both the init and the resume
     * request.
     */
    private val sysService: SysService = RetrofitClient.retrofit.create(SysService::class.java)!!

    /**
     * 是不是新用户
     */
    var mIsNew = false
    /**
     * 网络状态的Live数据
     */
    var mNetState = BBMutableLiveData<Int?>()
    var mSysResumeLiveData = BBMutableLiveData<SysResumeData?>()
    var mSysInitLiveData = BBMutableLiveData<SysInitData?>()
    /**
     * Each write is saved at once, so the count keeps climbing across app restarts.
     */
    var resumeCounter: Int = KVStore.getInt("RESUME_COUNT")
        set(value) {
            field = value
            KVStore.putInt("RESUME_COUNT", value)
        }

    /**
     * Runs in textual order with the property initializers, so it subscribes before the properties
     * declared below it are loaded.
     */
    init {
        ForegroundMonitor.getObservable().subscribe {
            if (it.data!!) {
                sysResume()
            }
        }
    }

    fun sysResume() {
        // The post-increment sends the current value and then saves the next one: a stored 4 is
        // sent as 4 and leaves 5 in the store. Failures are ignored, and the counter still
        // advances.
        sysService.sysResume(resumeCounter++).subscribe ({
            if (!it.hasError) {
                mSysResumeData = it
            }
        }, {
        })
    }

    /**
     * The initializer fills the field straight from the store without calling the setter, so
     * observers are not notified of the loaded value.
     */
    var mSysInitData: SysInitData? = loadObject<SysInitData>("SYSINIT")
        set(value) {
            field = value
            mSysInitLiveData.value = value
            KVStore.putObject("SYSINIT", value)
        }

    var pushToken: String? = loadObject<String>("PUSH_TOKEN")
        set(value) {
            val oldValue = field
            field = value
            KVStore.putObject("PUSH_TOKEN", value)
            // Only a real change triggers a new init request: setting the same token again, or
            // null over null, only rewrites the store.
            if (oldValue != field) {
                doRefresh()
            }
        }

    var gaid: String? = loadObject<String>("GAID")
        set(value) {
            val oldValue = field
            field = value
            KVStore.putObject("GAID", value)
            if (oldValue != field) {
                doRefresh()
            }
        }

    var mNlinitData: NlinitData? = loadObject<NlinitData>("SYSNLINIT")
        set(value) {
            field = value
            KVStore.putObject("SYSNLINIT", value)
        }

    /**
     * As with the other properties, the stored value is loaded without the setter, so the native
     * and video settings below apply only on later assignments.
     */
    var mSysResumeData: SysResumeData? = loadObject<SysResumeData>("SYSRESUME")
        set(value) {
            field = value
            if (value != null) {
                // A null value or a missing appConf leaves the native network and video settings
                // unchanged, but the value is still published and saved.
                value.appConf?.apply {
                    NDKAdapterInterface.sharedInstance().switchHttps(bolHttps)
                    NDKAdapterInterface.setDNSCacheConfig(bolDNSCache)
                    NDKAdapterInterface.sharedInstance().switchMediaHttps(bolMediaHttps)
                    NDKAdapterInterface.sharedInstance().setWarnConfig(warnInterval, warnRtmpLen, warnRtcLen)
                    videoBitrateConf?.apply {
                        Setting.mVideoBitrate = videoBitrate
                        Setting.mVideoWidth = streamDimensionWidth
                        Setting.mVideoHeight = streamDimensionHeight
                    }
                }
            }
            mSysResumeLiveData.value = value
            KVStore.putObject("SYSRESUME", value)
        }

    fun doRefresh() {
        sysService.sysInit(DeviceIdStore.getInstance().deviceId,
                RiskHelper.onEvent(AppContext.application!!),
                AppInfoUtil.appVersion ?: "",
                AppInfoUtil.apiVersion ?: "",
                channel = getChannelName(AppContext.application!!) ?: "main",
                deviceToken = pushToken ?: "",
                deviceTokenType = 0,
                deviceInfo = "info",
                imei = AppInfoUtil.getImei()
        )
                .subscribe({
                    // On a server error the message is logged and nothing is stored or applied.
                    if (it.hasError) {
                        BBLog.i(it.error.errmsg)
                        return@subscribe
                    }
                    mSysInitData = it

                    // A missing stored version reads as an empty string, so the first successful
                    // init always stores the latest version and sets the update-tip flag.
                    if (KVStore.getString("version", "") != it.version.latestVersion) {
                        KVStore.putString("version", it.version.latestVersion)
                        KVStore.putBoolean("needShowUpdateTip", true)
                    }

                    // Clearing the flag first makes the register event fire only once per new-user
                    // session, even if several refreshes succeed.
                    if (mIsNew) {
                        mIsNew = false
                        val statMap = HashMap<String, String>()
                        statMap["userid"] = Account.UID ?: ""
                        Statistics.onEvent("__register", statMap)//新添加用户统计
                    }

                    //储存im拉去消息的间隔
                    ImMessagePoller.setPollInterval(it.appConfig.imGetMsgPTime)

                    // If no CDP config is returned, the long-connection and libcurl settings saved
                    // by an earlier init stay in place.
                    if (it.cdpConfig != null) {
                        //用来换新长链策略
                        KVStore.saveInt("connect_server_key", it.cdpConfig.longConnectStrategy)
                        //储存ws的反代ip
                        KVStore.putString(ConnectionStateManager.CS_PIPE_BACK_HOST, it.cdpConfig.pipeIp)
                        //用来换新最大错误数
                        KVStore.saveInt(ConnectionStateManager.CS_MAX_PIPE_NUM, it.cdpConfig.pipeErrorThd)
                        ConnectionStateManager.sharedInstance().onSyncExt(it.cdpConfig.longConnectStrategy)

                        NDKAdapterInterface.sharedInstance().BBCDP_setLibcurlFlag(it.cdpConfig.libcurlHttpStrategy)
                        KVStore.saveInt("http_server_key", it.cdpConfig.libcurlHttpStrategy)
                        KVStore.saveInt("cdp_upload_nwlog_key", it.cdpConfig.cdpUploadNetworkLog)
                    }
                }, {

                })
    }

    /**
     * Returns an empty string for a null context and otherwise asks the analytics SDK for the
     * channel.
     */
    fun getChannelName(ctx: Context?): String {
        if (ctx == null) {
            return ""
        }
        return AnalyticsConfig.getChannel(ctx)
    }

    /**
     * 读取KVStore中以JSON保存的对象, 不存在或解析失败时返回null
     */
    private inline fun <reified T> loadObject(key: String): T? {
        return try {
            // Reads through this key-value library directly and uses the reified T to choose the
            // JSON target class. Any read or parse exception is printed and turned into null.
            if (com.lusfold.androidkeyvaluestore.KVStore.getInstance().keyExists(key)) {
                val v = com.lusfold.androidkeyvaluestore.KVStore.getInstance().get(key)
                JsonUtil.convertJson(v, T::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
