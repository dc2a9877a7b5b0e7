/*
 * Wraps the Tencent QQ SDK behind ILogin. The constructor builds the Tencent instance from
 * OauthManager's config. doLogin starts login with the simple-userinfo scope, and handleResult
 * sends the activity result to the same listener given at construction.
 */
package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Context
import android.content.Intent

import cn.peldarel.oauth.OauthManager

import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

class QQLoginInstance : ILogin {
    var observable:IUiListener
    private val SCOPE: String = "get_simple_userinfo"
    private var mTencent: Tencent?

    constructor(activity: Activity, observable: IUiListener) : super() {
        this.observable=observable
        Tencent.setIsPermissionGranted(true)
        // OauthManager.config must be set before construction, or the !! throws here.
        mTencent = Tencent.createInstance(OauthManager.config!!.qqId, activity, OauthManager.config!!.qqProvider)
    }

    override fun doLogin(activity: Activity) {
        mTencent!!.login(activity, SCOPE, observable)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode,resultCode,data,observable)
    }
    fun isQQInstalled(context: Context){
        if(mTencent!=null){
            mTencent!!.isQQInstalled(context)
        }
    }

}
