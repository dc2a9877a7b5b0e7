/*
 * Sets up app-wide services at startup: channel analytics, app info, two Retrofit interceptors, a
 * location cache, the native adapter and a webview interceptor.
 */
package cn.peldarel.tiaoyin.common

import android.text.TextUtils

import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import app.context.AppContext
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.ProcessUtil
import cn.peldarel.bblib.webview.WebviewUtil
import cn.peldarel.tiaoyin.common.network.CommonParamInterceptor
import cn.peldarel.tiaoyin.common.network.MoreBaseUrlInterceptor
import cn.peldarel.tiaoyin.common.util.AppInfoUtil
import cn.peldarel.tiaoyin.common.webview.CommonWebInterceptor

import com.umeng.commonsdk.utils.UMUtils

object CommonLib {


    fun init() {
        // All setup is skipped in any process other than the main one, so code running in
        // secondary processes must not rely on these interceptors or caches.
        if (ProcessUtil.isMainProcess) {
            initUmeng()
            // Runs after initUmeng, even though initUmeng already reads the channel through
            // AppInfoUtil.
            AppInfoUtil.init()
            RetrofitClient.addInterceptor(CommonParamInterceptor())
            RetrofitClient.addInterceptor(MoreBaseUrlInterceptor())
            LBSCacheManager.getInstance().init()
            //开启ndk baobao
            NDKAdapterInterface.sharedInstance()
            WebviewUtil.registerWebviewInterceptor(CommonWebInterceptor())
        }
    }

    fun initUmeng() {
        // Throws if AppContext.application is still null, so the application must be set before
        // init runs.
        val channel = AppInfoUtil.getChannel(AppContext.application!!)
        // A null or empty channel leaves the analytics channel unset.
        if (!TextUtils.isEmpty(channel)) {
            UMUtils.setChannel(AppContext.application!!, channel!!)
        }
    }
}
