package cn.peldarel.advertisement

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the Pangle ad SDK once. The short-drama pages run on it, so they wait for isDpInited.
 */
object TTAdSdkInitHelper {

    /** Set once the SDK has started; null before, or when the start failed. */
    var mManager: TTAdManager? = null
        private set

    private val dpInited = MutableLiveData(false)

    fun isDpInited(): LiveData<Boolean> = dpInited

    fun initMediationAdSdk(app: Application) = init(app)

    /** A call while the SDK is already up does nothing; after a failed start it tries again. */
    fun init(app: Application) {
        if (mManager != null) return
        val config = TTAdConfig.Builder()
            .appId(app.getString(R.string.ad_app_id))
            .build()
        if (!TTAdSdk.init(app, config)) return
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                mManager = TTAdSdk.getAdManager()
                dpInited.postValue(true)
            }

            override fun fail(code: Int, msg: String) {
                dpInited.postValue(false)
            }
        })
    }
}
