/*
 * Sets up process-wide singletons and third-party SDKs when the app starts. Some of that setup is
 * gated on privacy consent, read in onCreate from the "first_install" flag in KvStore. After a
 * non-first install, onCreate runs initThirdPartySdks at once. On a first install it is deferred
 * until initAfterPrivacy flips the consent flag and runs the Umeng pre-init and the same SDK
 * setup. The shared privacyAgreed field is what initGySdk, initUmengSdk and the ad SDK step check
 * before doing anything.
 */
package cn.peldarel.tiaoyin

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import app.binding.CommonInitializer
import app.chat.ChatRegistrar
import app.context.AppContext
import app.init.SdkInitializer
import app.kv.KvStore
import app.session.SysDataManager
import app.session.UserSession
import app.util.AppMetaInfo

import cn.peldarel.advertisement.TTAdSdkInitHelper
import cn.peldarel.oauth.OauthConfig
import cn.peldarel.oauth.OauthManager
import cn.peldarel.tiaoyin.common.login.GySdk
import cn.peldarel.tiaoyin.whisper.WhisperInitializer

import com.alibaba.android.arouter.launcher.ARouter
import com.g.gysdk.GYManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGAParser
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.zx.sdk.api.ZXManager

import cn.peldarel.tiaoyin.gallery.SongItemRegistry
import cn.peldarel.tiaoyin.gift.GiftManager

import startup.StartupTask

class TiaoyinApplication: Application() {

    /**
     * The initial true is overwritten in onCreate before any guarded init reads it. It is false
     * only on a first install before consent, and initAfterPrivacy is what sets it back to true.
     */
    private var privacyAgreed = true

    /**
     * Receives the OAID from the Umeng getOaid callback and stores it through
     * SysDataManager.saveGaid.
     */
    private fun saveOaid(oaid: String) {
        SysDataManager.saveGaid(oaid)
    }

    /**
     * Tags crash reports with the user id, eyId, build time and svn version. The user keys are
     * skipped when UserSession.user is null, and the build keys are skipped when their values are
     * null.
     */
    private fun initCrashReport() {

        CrashReport.initCrashReport(this);
        // 收集用户数据
        UserSession.user?.userBase?.uId?.let {
            CrashReport.putUserData(this, "uId", it)
        }
        UserSession.user?.userBase?.let {
            CrashReport.putUserData(this, "eyId", it.eyId.toString())
        }
        AppMetaInfo.buildTime?.let {
            CrashReport.putUserData(this, "appBuildTime", it )
        }
        AppMetaInfo.svnVersion?.let {
            CrashReport.putUserData(this, "appSvnVersion", it)
        }
    }

    private fun initGySdk() {
        if(!privacyAgreed) return
        try {
            GySdk.init2(applicationContext, GySdkCallback())
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Runs on every start, with or without consent, building the OAuth config from the platform
     * ids stored in string resources.
     */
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
        // Must run before initThirdPartySdks, whose initZxId call requests the ZXID from this SDK.
        ZXManager.init(this) // 初始化SDK

        // 关闭SDK内置的权限请求对话框
        ZXManager.allowPermissionDialog(false)
    }

    private fun initUmengSdk() {
        // On a first install before consent this returns at once, and initAfterPrivacy calls it
        // again later.
        if(!privacyAgreed) return
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY",  AppMetaInfo.channel)

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, lets classes in secondary dex files load during
        // startup.
        MultiDex.install(this)
    }

    /**
     * Called from onCreate when consent was already given, otherwise from initAfterPrivacy. Only
     * the GY and ad SDK steps recheck privacyAgreed themselves.
     */
    fun initThirdPartySdks() {
        // 初始化GysdkSDK
        initGySdk()
        // 初始化crashReport sdk
        initCrashReport()
        // 初始化穿山甲SDK
        if(privacyAgreed) {
            TTAdSdkInitHelper.initMediationAdSdk(this)
        }

        // Resolves IMainService through the router, requests the ZXID (initZxSdk must already
        // have run) and starts the device-risk SDK, whose black box sys/init and the login send.
        ARouter.getInstance().navigation(IMainService::class.java).apply {
            initZxId()
            initRiskControl()
        }
        // Evaluated only for the side effect of obtaining the instance; the value is discarded.
        GiftManager.instance

        // 友盟
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", AppMetaInfo.channel, UMConfigure.DEVICE_TYPE_PHONE, "")
        // The OAID is delivered later through the lambda and then passed to saveOaid.
        UMConfigure.getOaid(this
        ) { oaid ->
            saveOaid(oaid)
        }
    }

    /**
     * Runs the SDK setup that waits for the privacy consent, once: the login page calls it again on
     * every login action, and after a start with consent already given it has nothing to do.
     */
    fun initAfterPrivacy() {
        if (privacyAgreed) return
        // The flag is set before the calls so the privacyAgreed guards in initUmengSdk and
        // initGySdk let them through.
        privacyAgreed = true
        initUmengSdk()
        initThirdPartySdks()
    }

    fun onPrivacyAgreed() = initAfterPrivacy()

    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        SVGAParser.shareParser().init(this)
        try {
            LiveEventBus.config()
                .lifecycleObserverAlwaysActive(true)
                .autoClear(false)
                .setContext(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        GYManager.getInstance().preInit(this)

        SdkInitializer.init(this)
        CommonInitializer.register()

        // A missing key defaults to true, so privacyAgreed becomes false; a stored false makes it
        // true.
        privacyAgreed = !KvStore.getBoolean("first_install", true)

        SongItemRegistry.register()
        ChatRegistrar.register()

        WhisperInitializer.init()
        StartupTask.run()

        WhisperInitializer.init()
        initZxSdk()
        initUmengSdk()
        // 非首次安装时直接初始化第三方SDK
        if(!KvStore.getBoolean("first_install", true)) {
            initThirdPartySdks()
        }

        // OAuth is initialised on every start, outside the consent gate.
        initOauthSdk(this)

    }


}
