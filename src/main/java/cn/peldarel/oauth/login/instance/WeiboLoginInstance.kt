/*
 * Wraps the Weibo SDK for one login. The constructor registers the app using ids from
 * OauthManager.config. doLogin starts authorization and reports to the given WbAuthListener.
 * handleResult forwards the activity result so the SDK can finish. doLogin must come before
 * handleResult, because the callback uses the activity that doLogin stored.
 */
package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Intent
import android.util.Log

import cn.peldarel.oauth.OauthManager

import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory

import java.lang.ref.WeakReference

class WeiboLoginInstance(activity: Activity, val observable: WbAuthListener) : ILogin() {

    private val TAG = "WeiboLoginInstance"
    private var mWBApi: IWBAPI? = null
    private var mActivityRef: WeakReference<Activity>? = null

    init {
        // Each !! throws NullPointerException if OauthManager.init has not set the config.
        val authInfo = AuthInfo(activity, OauthManager.config!!.weiboId,
                OauthManager.config!!.weiboRedirectUrl, OauthManager.config!!.weiboScope)

        mWBApi = WBAPIFactory.createWBAPI(activity)
        // The registration outcome is only logged, so a failed init does not stop doLogin from
        // being called.
        mWBApi?.registerApp(activity, authInfo, object : SdkListener {
            override fun onInitSuccess() {
                Log.d(TAG, "onInitSuccess")
            }

            override fun onInitFailure(e: Exception?) {
                Log.e(TAG, "onInitFailure")
            }
        })

    }

    override fun doLogin(activity: Activity) {
        // Held weakly; if the activity is collected, handleResult passes null to the SDK.
        mActivityRef = WeakReference(activity)
        mActivityRef?.get()?.apply {
            mWBApi?.authorize(this, observable)
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {

        mWBApi?.authorizeCallback(mActivityRef?.get(), requestCode, resultCode, data)

    }
}
