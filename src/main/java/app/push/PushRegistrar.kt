/*
 * Chooses and starts the vendor push SDKs for the device. Honor support is checked first, then a
 * HUAWEI or HONOR brand; either one returns right away, so only that vendor is set up. Otherwise
 * Vivo, Xiaomi and OPPO setup all run in turn, each deciding for itself whether the device
 * supports it. Tokens that arrive are handed to PushTokenUtil under per-vendor type numbers: 4
 * Huawei, 5 Honor, 6 OPPO, 7 Vivo.
 */
package app.push

import android.content.Context
import android.os.Build
import app.context.AppContext
import app.logging.Logger
import app.util.CameraHelper
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.push.HmsMessaging
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import com.xiaomi.mipush.sdk.MiPushClient

object PushRegistrar {

    fun register() {
        // AppContext.application must already be set before register() is called; the !! throws
        // otherwise.
        val applicationContext = AppContext.application!!.applicationContext

        // An Honor device with Honor push support takes the Honor path even though its brand would
        // also match the HUAWEI/HONOR check below.
        if (HonorPushClient.getInstance().checkSupportHonorPush(applicationContext)) {
            setupHonor()
            return
        }

        val brand = Build.BRAND

        if ("HUAWEI".equals(brand, ignoreCase = true) || "HONOR".equals(brand, ignoreCase = true)) {
            setupHuawei()
            return
        }

        // Vivo
        initVivo()

        // 小米
        val xmAppId = "YOUR_XIAOMI_APP_ID"

        val xmAppKey = "YOUR_XIAOMI_APP_KEY"
        initXiaomi(applicationContext, xmAppId, xmAppKey)

        // oppo 注册
        val oppoAppKey = "YOUR_OPPO_APP_KEY"

        val oppoAppSecret = "YOUR_OPPO_APP_SECRET"
        initOppo(applicationContext, oppoAppKey, oppoAppSecret)

    }

    private fun setupHuawei() {
        val applicationContext = AppContext.application!!.applicationContext

        // 开启自动初始化
        HmsMessaging.getInstance(applicationContext).isAutoInitEnabled = true
        // The token fetch runs on a new thread so register() returns without waiting for it.
        val huaweiThread: Thread = HuaweiTokenThread(applicationContext, "huawei")
        huaweiThread.start()

    }


    private fun setupHonor() {
        HonorPushClient.getInstance().init(AppContext.application!!.applicationContext, true)
        HonorPushClient.getInstance().getPushToken(HonorTokenCallback())
    }

    private fun initXiaomi(context: Context, appId: String, appKey: String) {
        // Xiaomi registration is skipped unless CameraHelper.isXiaomi() reports true.
        if (!CameraHelper.isXiaomi()) {
            return
        }
        MiPushClient.registerPush(context, appId, appKey)
    }

    private fun initOppo(context: Context, appKey: String, appSecret: String) {
        try {
            Logger.error("oppo  isSupportPush = ${HeytapPushManager.isSupportPush(context)}")
            // Exceptions from any Heytap call in this block are caught and printed, so a failing
            // OPPO setup does not stop register().
            if (!HeytapPushManager.isSupportPush(context)) {
                return
            }
            // 注册接口
            HeytapPushManager.init(context, false)
            HeytapPushManager.register(context, appKey, appSecret, OppoTokenCallback())
            // 请求通知权限
            HeytapPushManager.requestNotificationPermission()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initVivo() {
        val context = AppContext.application!!.applicationContext
        // A VivoPushException from initialize is only printed; turnOnPush below still runs
        // afterwards.
        try {
            // 同意隐私政策
            val pushConfig = PushConfig.Builder()
                .agreePrivacyStatement(true)
                .build()
            // 初始化PushClient
            PushClient.getInstance(context).initialize(pushConfig)
        } catch (e: VivoPushException) {
            e.printStackTrace()
        }

        // 打开推送后查询regid
        PushClient.getInstance(context).turnOnPush { state -> queryVivoRegId(context, state) }
    }

    private fun queryVivoRegId(context: Context, state: Int) {
        // Only state 0 from turnOnPush leads to a reg ID query; any other state ends here, as does
        // a device where isSupport is false.
        if (state == 0) {
            if (PushClient.getInstance(context).isSupport) {
                PushClient.getInstance(context)
                    .getRegId(object : IPushQueryActionListener {
                        override fun onSuccess(regid: String) {
                            PushTokenUtil.saveToken(7, regid)
                        }

                        // 获取失败
                        override fun onFail(errerCode: Int) {
                            Logger.error("${PushTokenUtil.getTag()}  vivo onFail $errerCode")
                        }
                    })
            }
        }
    }

}
