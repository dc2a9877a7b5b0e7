package cn.peldarel.oauth.bind

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.OauthResult
import cn.peldarel.oauth.share._ShareActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable

/**
 * Binds a platform account (3 = WeChat) to the signed-in user: asks the platform for an
 * authorization from inside _ShareActivity and hands its answer to the subscriber.
 */
object RxBind {
    const val TYPE = 797
    private var mPlatform = 0
    private var mObservable: BindObservable? = null
    private var mContext: Context? = null

    fun bind(context: Context, platform: Int): Observable<OauthResult<Any>> {
        mPlatform = platform
        val observable = BindObservable()
        mObservable = observable
        mContext = context.applicationContext
        context.startActivity(_ShareActivity.newInstance(context, TYPE))
        return observable
    }

    fun action(activity: Activity) {
        if (mPlatform != 3) {
            activity.finish()
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = System.currentTimeMillis().toString()
        mObservable?.state = req.state
        WXAPIFactory.createWXAPI(activity, OauthManager.config!!.wxId, false).sendReq(req)
    }

    fun handleResult(data: Intent?) {
        val observable = mObservable ?: return
        val context = mContext ?: return
        WXAPIFactory.createWXAPI(context, OauthManager.config!!.wxId, false)
            .handleIntent(data, observable)
    }
}
