package cn.peldarel.tiaoyin

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import appdata.AppConfigHolder
import appdata.UserManager

import appinfo.AppBuildInfo
import appinfo.PrivacyState

import appsetup.AppSetup

import cn.peldarel.advertisement.TTAdSdkInitHelper
import cn.peldarel.oauth.OauthConfig
import cn.peldarel.oauth.OauthManager
import cn.peldarel.tiaoyin.common.login.GySdk
import cn.peldarel.tiaoyin.whisper.WhisperInitializer

import com.g.gysdk.GYManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.zx.sdk.api.ZXManager

import core.AppContextProvider

import gift.GiftManager

import lifecycle.LifecycleTracker

import preload.Preloader

import prefs.PrefsStore

import router.RouterInstance

import startup.StartupTask

import warmup.WarmupTask

class TiaoyinApplication: Application() {

    /**
     * Starts true but is replaced from PrivacyState in onCreate.
     */
    private var privacyAgreed = true

    private fun saveOaid(oaid: String) {
        AppConfigHolder.setOaid(oaid)
    }

    private fun initCrashReport() {

        CrashReport.initCrashReport(this);
        // 收集用户数据
        UserManager.getCurrentUser()?.userBase?.uId?.let {
            CrashReport.putUserData(this, "uId", it)
        }
        UserManager.getCurrentUser()?.userBase?.let {
            CrashReport.putUserData(this, "eyId", it.eyId.toString())
        }
        AppBuildInfo.getBuildTime()?.let {
            CrashReport.putUserData(this, "appBuildTime", it )
        }
        AppBuildInfo.getSvnVersion()?.let {
            CrashReport.putUserData(this, "appSvnVersion", it)
        }
    }

    private fun initGySdk() {
        if(!privacyAgreed) return
        // Throwable is caught, so even errors thrown by the SDK do not stop startup.
        try {
            GySdk.init(applicationContext, GySdkCallback())
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    private fun initOauthSdk(context: Application) {
        //根据系统配置环境选择对应的平台相关的开发者应用信息（必须）
        //QQ
        val qqId = context.resources.getString(R.string.keys_qq)
        //微信
        val wxId = context.resources.getString(R.string.keys_wx)
        //微博
        val wbId = context.resources.getString(R.string.keys_weibo)
        //微博回调地址
        val wbUrl = context.resources.getString(R.string.keys_weibo_url)
        val config = OauthConfig.Builder.setQqId(qqId)
            .setWxId(wxId)
            .setWeiboId(wbId)
            .setWeiboRedirectUrl(wbUrl)
            .setWxSecret("YOUR_WX_SECRET")
            .build()
        OauthManager.init(config, applicationContext)
    }

    private fun initZxSdk() {
        ZXManager.init(this) // 初始化SDK

        // 关闭SDK内置的权限请求对话框
        ZXManager.allowPermissionDialog(false)
    }

    private fun initUmengSdk() {
        // Pre-init runs only after privacy consent.
        if(!PrivacyState.isAgreed()) return
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY",  AppBuildInfo.getChannel())

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex has to be installed here, before onCreate loads classes from secondary dex
        // files.
        MultiDex.install(this)
    }

    fun initThirdPartySdks() {
        // 初始化GysdkSDK
        initGySdk()
        // 初始化crashReport sdk
        initCrashReport()
        // 初始化穿山甲SDK
        if(privacyAgreed) {
            TTAdSdkInitHelper.initMediationAdSdk(this)
        }

        // Resolves IMainService through the router and requests the ZXID; initZxSdk must already
        // have run.
        RouterInstance.getInstance().navigation(IMainService::class.java)
            .getZxid()
        GiftManager.init()

        // 友盟
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", AppBuildInfo.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        // The OAID arrives later in this callback and is only then stored in AppConfigHolder.
        UMConfigure.getOaid(this
        ) { oaid ->
            saveOaid(oaid)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppContextProvider.init(this)
        try {
            LiveEventBus.config()
                .lifecycleObserverAlwaysActive(true)
                .autoClear(false)
                .setContext(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        GYManager.getInstance().preInit(this)

        AppSetup.init(this)

        LifecycleTracker.init(applicationContext)
        // Must be read before initThirdPartySdks below, because initGySdk and the ad SDK check
        // this flag.
        privacyAgreed = PrivacyState.isAgreed()

        Preloader.run()
        WarmupTask.run()

        WhisperInitializer.init()
        StartupTask.run()

        WhisperInitializer.init()
        initZxSdk()
        initUmengSdk()
        // 非首次安装时直接初始化第三方SDK
        if(!PrefsStore.getBoolean("first_install", true)) {
            initThirdPartySdks()
        }

        initOauthSdk(this)

    }


}
