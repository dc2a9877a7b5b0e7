/*
 * Turns a WeChat pay callback into one OauthResult for the current subscriber. errCode 0 becomes
 * SUCCESS, -2 becomes CANCEL, and any other code becomes FAIL, each with a message string.
 */
package cn.peldarel.oauth.pay

import cn.peldarel.oauth.bean.OauthResult
import cn.peldarel.oauth.login.OauthStatus

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class PayObservable : Observable<OauthResult<String>>(), IWXAPIEventHandler {
    var observer: Observer<in OauthResult<String>?>? = null

    override fun onResp(rsp: BaseResp?) {

        // A response of another type, or a null one, emits nothing, but it still clears the
        // observer below.
        if (rsp != null && rsp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {

            when (rsp.errCode) {
                0 -> observer?.onNext(OauthResult(OauthStatus.SUCCESS, "支付成功"))
                -2 -> observer?.onNext(OauthResult(OauthStatus.CANCEL, "支付取消"))
                else -> observer?.onNext(OauthResult(OauthStatus.FAIL, "支付失败"))
            }
        }
        // After any response the observer is dropped, so later callbacks emit nothing until the
        // next subscribe.
        observer = null
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun subscribeActual(observer: Observer<in OauthResult<String>?>?) {
        this.observer = observer
        // Disposing does nothing here; only onResp releases the observer.
        observer?.onSubscribe(Disposables.empty())
    }
}
