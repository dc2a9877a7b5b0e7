package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Intent

import cn.peldarel.oauth.OauthManager

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.security.SecureRandom

class WxLoginInstance : ILogin {
    val SCOPE_USER_INFO = "snsapi_userinfo"
    private val mIWXAPI: IWXAPI
    val observable:IWXAPIEventHandler
    constructor(activity: Activity, observable:IWXAPIEventHandler):super(){
        this.observable=observable
        // The third argument turns off signature checking.
        mIWXAPI=WXAPIFactory.createWXAPI(activity,OauthManager.config!!.wxId,false)
    }

    override fun doLogin(activity: Activity) {
        val req = SendAuth.Req()
        req.scope=SCOPE_USER_INFO
        // Each request gets a new random state value, kept until its answer brings it back.
        state=newState()
        req.state=state
        mIWXAPI.sendReq(req)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode and resultCode are ignored; only the intent is passed to the SDK.
        mIWXAPI.handleIntent(data, observable)
    }

    private fun newState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // "%02x" gives two lowercase hex digits per byte, e.g. 10 -> "0a" and -1 -> "ff", so 16
        // bytes always make 32 characters.
        return bytes.joinToString("") { String.format("%02x", it) }
    }

    companion object {
        /** The state of the auth request awaiting its answer; null once that answer is taken. */
        var state: String? = null
    }

}
