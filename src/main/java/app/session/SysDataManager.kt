/*
 * Keeps the app-wide system configuration that the server returns from the init, resume and nlinit
 * calls. Each payload is held in memory, written to a key-value store and republished through
 * LiveData. The properties load the last stored payloads when the object is first touched, so
 * readers see cached values before any request finishes. Fetch methods send the device id, risk
 * token, model, network info and screen size, then pass each response to applySysInit or
 * applySysResume. Those two save the payload and push settings into the connection, video and IM
 * polling components, while a persisted counter goes out with every resume request.
 */
package app.session

import android.annotation.SuppressLint
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.context.AppContext
import app.context.DeviceIdStore
import app.im.net.ImMessagePoller
import app.kv.KvStore
import app.logging.Logger
import app.network.HttpClient
import app.util.AppMetaInfo
import app.util.ForegroundMonitor
import app.util.GsonUtils
import app.util.ToastUtil
import cn.peldarel.baobao.ConnectionStateManager
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.utils.ViewUtil
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.DeviceRiskManager
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.NlinitData
import cn.peldarel.tiaoyin.common.bean.SysInitData
import cn.peldarel.tiaoyin.common.bean.SysResumeData
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.service.UserApi
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import netinfo.NetworkStatus
import org.json.JSONObject
import com.lusfold.androidkeyvaluestore.KVStore

object SysDataManager {
    private var isFirstRegister = false

    private val sysService = HttpClient.retrofit.create(MainApi::class.java)
    private val configService = HttpClient.retrofit.create(UserApi::class.java)

    /**
     * Counts the foreground events that triggered a resume fetch during this process. It is not
     * persisted, so it starts at 0 on every launch.
     */
    var openCount = 0
        private set

    /**
     * Set only by applySysInit, and only when no init payload was cached. It therefore stays null
     * on launches that restored SYSINIT from storage.
     */
    var defaultTab: String? = null
        private set

    /**
     * Subscribes once, when the object is first accessed, and the subscription is never disposed.
     * Every later foreground result therefore reaches onAppStartResult for the life of the
     * process.
     */
    init {
        ForegroundMonitor.getObservable()
                .subscribe(Consumer {
                    onAppStartResult(it)}
                ,Consumer {
                    it.printStackTrace()
                })
    }

    /**
     * The value is stored as JSON, so it is decoded with Gson. A missing key or a decode error
     * leaves it null instead of failing the object's initialization.
     */
    var gaid: String? = try {
        if (KVStore.getInstance().keyExists("GAID")) {
            val v = KVStore.getInstance().get("GAID")
            GsonUtils.fromJson(v, String::class.java)
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
        private set

    /**
     * Same restore pattern as gaid, giving the last saved init payload. getStaticResourceUrl reads
     * it, and applySysInit uses its null state to decide whether to take defaultTab.
     */
    var sysInitData: SysInitData? = try {
        if (KVStore.getInstance().keyExists("SYSINIT")) {
            val v = KVStore.getInstance().get("SYSINIT")
            GsonUtils.fromJson(v, SysInitData::class.java)
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
        private set

    var nlinitData: NlinitData? = try {
        if (KVStore.getInstance().keyExists("SYSNLINIT")) {
            val v = KVStore.getInstance().get("SYSNLINIT")
            GsonUtils.fromJson(v, NlinitData::class.java)
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
        private set

    /**
     * The setter writes through to the store so the value survives restarts, while reads come from
     * the in-memory field.
     */
    var bolDonateRankInData: Int = KvStore.getInt("bolDonateRankInData", 0)
        set(bol) { field = bol; KvStore.putInt2("bolDonateRankInData", bol) }

    var bolMedalInData: Int = KvStore.getInt("bolMedalInData", 0)
        set(bol) { field = bol; KvStore.putInt2("bolMedalInData", bol) }

    /**
     * This is a plain MutableLiveData, and saveNlinit and fetchNlinit assign it directly. Those
     * calls must therefore run on the main thread.
     */
    val nlinitLiveData = MutableLiveData<NlinitData>()

    /**
     * A persisted counter sent with each sysResume request. Callers take the value before the
     * increment, so with 3 stored the request sends 3 and the store then holds 4.
     */
    private var resumeCount: Int = KvStore.getInt("RESUME_COUNT")
        set(value) { field = value; KvStore.putInt2("RESUME_COUNT", value) }

    var sysResumeData: SysResumeData? = try {
        if (KVStore.getInstance().keyExists("SYSRESUME")) {
            val v = KVStore.getInstance().get("SYSRESUME")
            GsonUtils.fromJson(v, SysResumeData::class.java)
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
        private set

    /**
     * Both are published by saveSysResume and saveSysInit after the matching field is set. An
     * observer that reads the field therefore sees the same payload it was handed.
     */
    val sysResumeLiveData = BBMutableLiveData<SysResumeData>()
    val sysInitLiveData = BBMutableLiveData<SysInitData>()

    /**
     * Fires only when the monitor reports true and first_install has been stored as false. A
     * missing key defaults to true, so a fresh install never triggers a resume fetch here.
     */
    private fun onAppStartResult(result: BBResult<Boolean>) {
        if (result.data!! && !KvStore.getBoolean("first_install", true)) {
            fetchSysResume()
            openCount++
        }
    }

    /**
     * The advertising id the SDKs report (Umeng's OAID), kept for the "gaid" the server calls send.
     */
    fun saveGaid(gaid: String) {
        this.gaid = gaid
        KvStore.putValue("GAID", gaid)
    }

    /**
     * The field and the store are updated before the LiveData. An observer that reacts by reading
     * nlinitData already gets the new payload.
     */
    fun saveNlinit(nlinitData: NlinitData) {
        this.nlinitData = nlinitData
        KvStore.putValue("SYSNLINIT", nlinitData)
        nlinitLiveData.value = this.nlinitData
    }

    fun saveSysInit(sysInitData: SysInitData) {
        this.sysInitData = sysInitData
        sysInitLiveData.value = this.sysInitData
        KvStore.putValue("SYSINIT", sysInitData)
    }

    fun saveSysResume(sysResumeData: SysResumeData) {
        this.sysResumeData = sysResumeData
        sysResumeLiveData.value = this.sysResumeData
        KvStore.putValue("SYSRESUME", sysResumeData)
    }

    /**
     * Returns the URL of the first resource whose resKey matches, so when two entries share a key,
     * the earlier one wins. The result is null when no init payload is cached, the list is null,
     * or nothing matches.
     */
    fun getStaticResourceUrl(key: String): String? {
        return sysInitData?.staticResources?.firstOrNull { it.resKey == key }?.resUrl
    }

    @SuppressLint("CheckResult")
    fun fetchSysInit(callback: ((SysInitData) -> Unit)?) {
        val device_id = DeviceIdStore.getInstance().deviceId ?: ""
        val deviceInfo = buildScreenSizeJson()
        val deviceToken = DeviceRiskManager.getDeviceToken(AppContext.application!!)
        // flatMap sends the resume request only after the init response arrives, whether or not
        // that response carried an error. The subscriber receives only the resume result.
        sysService.sysInit(
            device_id,
            deviceToken,
            Build.MODEL,
            NetworkStatus.networkName(NetworkStatus.networkType()) ?: "",
            NetworkStatus.networkType(),
            deviceInfo,
        ).flatMap {
            // An error payload only shows usermsg. Nothing is applied, common data is not fetched,
            // and the callback is not invoked.
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
            } else {
                applySysInit(it)
                fetchCommonData()
                val data = UserSession.loginData
                // Derives a filter value from the logged-in user's sex: 1 gives 2, 2 gives 1, and
                // any other value or missing login data gives 3.
                KvStore.putInt2("card_filter_sex", when (data?.sex) {
                    1 -> 2
                    2 -> 1
                    else -> 3
                })
                callback?.invoke(it)
            }
            val descreseCount = resumeCount++
            sysService.sysResume(
                    descreseCount,
                    if (AppMetaInfo.isNotificationEnabled(AppContext.application!!)) 1 else 0
            )
        }.subscribe(Consumer {
            onSysResumeLoaded(it)
        } ,Consumer {
            it.printStackTrace()
        })
    }

    @SuppressLint("CheckResult")
    fun reportToken(notifyType: Int, fcmToken: String) {
        // Sends sysInit again, putting the push token and notifyType in the argument positions
        // that other calls fill with network name and network type. The response is applied like a
        // normal init.
        if (!UserSession.isLoggedIn()) return
        val device_id = DeviceIdStore.getInstance().deviceId ?: ""
        val deviceInfo = buildScreenSizeJson()
        val deviceToken = DeviceRiskManager.getDeviceToken(AppContext.application!!)
        sysService.sysInit(
            device_id,
            deviceToken,
            Build.MODEL,
            fcmToken,
            notifyType,
            deviceInfo,
        ).subscribe(Consumer {
            onSysInitReported(it)
        },Consumer {
            it.printStackTrace()
        })
    }

    /**
     * An error payload only logs errmsg and changes no state. The defaultTab check must come
     * before saveSysInit, because saving replaces sysInitData and would hide that nothing was
     * cached.
     */
    private fun applySysInit(it: SysInitData) {
        if (it.hasError) {
            Logger.error(it.error.errmsg)
        } else {
            val cdpConfig = it.cdpConfig
            if (sysInitData == null) {
                defaultTab = it.appConfig.defaultTab
            }
            SysDataManager.saveSysInit(it)

            // Whenever the server's latest version differs from the stored one, stores it and
            // raises needShowUpdateTip. This happens once per new version value.
            if (KvStore.getString("version", "") != it.version.latestVersion) {
                KvStore.putString2(
                    "version", it.version.latestVersion
                )
                KvStore.putBoolean2(
                    "needShowUpdateTip",
                    true
                )
            }


            if (isFirstRegister) {
                isFirstRegister = false
                val reportHash = HashMap<String, String>()
                reportHash.put("userid", UserSession.uid ?: "")
                Statistics.onEvent("__register", reportHash)
            }

            // Applies the server's IM poll interval on every successful init.
            ImMessagePoller.setPollInterval(it.appConfig.imGetMsgPTime)
            // The connection values are both applied to running components and persisted. A
            // payload without cdpConfig leaves all earlier stored values and live settings
            // untouched.
            if (cdpConfig != null) {
                KvStore.putIntCommit(
                    "connect_server_key", cdpConfig.longConnectStrategy
                )
                KvStore.putString2(
                    ConnectionStateManager.CS_PIPE_BACK_HOST, cdpConfig.pipeIp
                )
                KvStore.putIntCommit(
                    ConnectionStateManager.CS_MAX_PIPE_NUM, cdpConfig.pipeErrorThd
                )
                ConnectionStateManager.sharedInstance().onSyncExt(cdpConfig.longConnectStrategy)
                NDKAdapterInterface.sharedInstance().BBCDP_setLibcurlFlag(
                    cdpConfig.libcurlHttpStrategy
                )
                KvStore.putIntCommit(
                    "http_server_key", cdpConfig.libcurlHttpStrategy
                )
                KvStore.putIntCommit(
                    "cdp_upload_nwlog_key", cdpConfig.cdpUploadNetworkLog
                )
            }

            // Each video setting is overwritten only when the server sends it, so a null keeps the
            // current AppSettings value.
            it.appConfig.videoBitrate?.let {
                AppSettings.videoBitrate = it.toInt()
            }
            it.appConfig.videoWidth?.let {
                AppSettings.videoWidth = it.toInt()
            }
            it.appConfig.videoHeight?.let {
                AppSettings.videoHeight = it.toInt()
            }
            it.appConfig.videoMaxSize?.let {
                AppSettings.videoMaxSize = it.toLong()
            }
        }
    }

    private fun onSysResumeLoaded(it: SysResumeData) {

    }

    private fun onSysInitReported(it: SysInitData) {
        applySysInit(it)
    }

    /**
     * Called after each successful init inside fetchSysInit; failures are only printed.
     */
    fun fetchCommonData() {
        sysService.sysInitText().subscribe(Consumer{
            onCommonDataLoaded(it)
        }, Consumer{
            it.printStackTrace()
        })
    }

    private fun onCommonDataLoaded(it: CommonData?) {
    }

    @SuppressLint("CheckResult")
    fun fetchSysResume(callback: ((Boolean) -> Unit)? = null) {
        // Does nothing and invokes no callback when no user is logged in. A network failure
        // reports false, and an error payload reports false through applySysResume.
        if (!UserSession.isLoggedIn()) return
        val pc = resumeCount++
        sysService.sysResume(
                pc,
                if (AppMetaInfo.isNotificationEnabled(AppContext.application!!)) 1 else 0
        ).subscribe(Consumer {
            onSysResumeFetched(callback, it)
        }, Consumer {
            onSysResumeFetchFailed(it)
            callback?.invoke(false)
        })
    }

    private fun onSysResumeFetched(callback: ((Boolean) -> Unit)?, it: SysResumeData) {
        applySysResume(it, callback)
    }

    private fun onSysResumeFetchFailed(it: Throwable?) {
        it?.printStackTrace()
    }

    @SuppressLint("CheckResult")
    fun fetchNlinit(callback: ((Boolean) -> Unit)? = null) {
        // Seeds the LiveData with the cached payload only when it is empty. Observers then get
        // stored data before the network replies, and a value already published is not replaced by
        // the older cache.
        if (nlinitLiveData.getValue() == null) {
            nlinitLiveData.setValue(nlinitData)
        }
        sysService.sysNlinit().subscribe(Consumer {
            onNlinitLoaded(it, callback)
        }, Consumer {
            onNlinitFetchFailed(it)
        })
    }

    private fun onNlinitLoaded(it: NlinitData, callback: ((Boolean) -> Unit)?) {
        // An error payload is dropped without saving and without invoking the callback. A network
        // failure is only printed, so the callback is not invoked in either case.
        if (it.hasError) {
            return
        }
        saveNlinit(it)
        callback?.invoke(true)
    }

    private fun onNlinitFetchFailed(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * 依次请求 sysInit 与 sysResume, 两者都收到后回调 true, 出错回调 false
     */
    @SuppressLint("CheckResult")
    fun fetchAll(callback: ((Boolean) -> Unit)) {
        if (!UserSession.isLoggedIn()) return
        val device_id = DeviceIdStore.getInstance().deviceId ?: ""
        val deviceInfo = buildScreenSizeJson()
        val deviceToken = DeviceRiskManager.getDeviceToken(AppContext.application!!)
        val head = sysService.sysInit(
            device_id,
            deviceToken,
            Build.MODEL,
            NetworkStatus.networkName(NetworkStatus.networkType()) ?: "",
            NetworkStatus.networkType(),
            deviceInfo,
        )
        val pc = resumeCount++
        val body = sysService.sysResume(
                pc,
                if (AppMetaInfo.isNotificationEnabled(AppContext.application!!)) 1 else 0
        )
        // concat subscribes to body only after head completes, so init is always applied before
        // resume. cnt counts only init and resume items: init brings it to 1, resume to 2, and
        // only then does the callback get true.
        Observable.concat(head, body).subscribeWith(object : Observer<CommonData> {

            private var cnt = 0

            override fun onSubscribe(d: Disposable) {
            }


            override fun onNext(t: CommonData) {
                if (t is SysInitData) {
                    SysDataManager.applySysInit(t)
                    cnt++
                } else if (t is SysResumeData) {
                    SysDataManager.applySysResume(t)
                    cnt++
                }

                if (cnt == 2) {
                    callback(true)
                }
            }

            // An error in either request reports false. An init payload that arrived before the
            // error has already been applied.
            override fun onError(e: Throwable) {
                callback(false)
            }

            override fun onComplete() {
            }
        })
    }

    @SuppressLint("CheckResult")
    fun fetchSysInitData(callback: ((SysInitData) -> Unit)? = null) {
        // Runs only for a logged-in user. The payload is applied before the callback sees it, and
        // failures are only printed.
        if (!UserSession.isLoggedIn()) return
        val device_id = DeviceIdStore.getInstance().deviceId ?: ""
        val deviceInfo = buildScreenSizeJson()
        val deviceToken = DeviceRiskManager.getDeviceToken(AppContext.application!!)
        sysService.sysInit(
            device_id,
            deviceToken,
            Build.MODEL,
            NetworkStatus.networkName(NetworkStatus.networkType()) ?: "",
            NetworkStatus.networkType(),
            deviceInfo,
        ).subscribe(Consumer {
            onSysInitLoaded(callback, it)
        },Consumer{
            onSysInitFetchFailed(it)
        })
    }

    private fun onSysInitLoaded(callback: ((SysInitData) -> Unit)?, it: SysInitData) {
        applySysInit(it)
        callback?.invoke(it)
    }

    private fun onSysInitFetchFailed(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Produces the deviceInfo string sent with every sysInit call, for example
     * {"screen_width":1080,"screen_height":2400}.
     */
    private fun buildScreenSizeJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("screen_width", ViewUtil.getEquipmentWidth(AppContext.application!!))
        jsonObject.put("screen_height", ViewUtil.getEquipmentHeight(AppContext.application!!))
        return jsonObject.toString()
    }

    private fun applySysResume(data: SysResumeData?, callback: ((Boolean) -> Unit)? = null) {
        // A null or error payload reports false and stores nothing, leaving the previous
        // sysResumeData in place.
        if (data == null || data.hasError) {
            callback?.invoke(false)
            return
        }

        // The flags are only ever set to true here. Once any payload contains a type 2 or type 4
        // dialogue, the flag stays true for the process even if later payloads lack one.
        for (d in data.dialogueList.dialogue) {
            if (d.type == 2) {
                hasType2Dialogue = true
            } else if (d.type == 4) {
                hasType4Dialogue = true
            }
        }

        saveSysResume(data)
        callback?.invoke(true)

        // Runs after the callback, so code inside the callback still sees the previous
        // isUserAttractMate value.
        AppSettings.isUserAttractMate = (data.appConf.userAttractMate == 1)
    }

    /**
     * Set by applySysResume when a dialogue of that type arrives in a resume payload.
     */
    var hasType4Dialogue = false
    var hasType2Dialogue = false
    var cachedText: String? = null
}
