package cn.peldarel.oauth.bind

import cn.peldarel.oauth.bean.OauthResult
import cn.peldarel.oauth.login.OauthStatus

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class BindObservable : Observable<OauthResult<Any>>(), IWXAPIEventHandler {

    var observable: Observer<in OauthResult<Any>>? = null

    /** The state of the auth request awaiting its answer; null once that answer is taken. */
    var state: String? = null

    override fun onResp(baseResp: BaseResp?) {

        val integer = baseResp?.errCode
        // errCode 0 is success and carries the response (taken only with the state sent); -2 is a
        // user cancel; any other code, or a null response, is reported as ERROR.
        if (integer != null && integer == 0) {
            // Only the answer to the request sent, carrying its state, is taken, and once.
            if (state == null || (baseResp as? SendAuth.Resp)?.state != state) return
            state = null
            observable?.onNext(OauthResult(OauthStatus.SUCCESS, baseResp))
        } else {
            when (integer) {
                -2 -> observable?.onNext(OauthResult(OauthStatus.CANCEL))
                else -> observable?.onNext(OauthResult(OauthStatus.ERROR))
            }
        }
    }

    override fun onReq(req: BaseReq?) {

    }

    /**
     * Only the most recent subscriber receives results, because each subscription replaces the
     * previous one.
     */
    override fun subscribeActual(observer: Observer<in OauthResult<Any>>) {
        this.observable = observer
        observer.onSubscribe(Disposables.fromAction {
            if (this.observable === observer) this.observable = null
        })
    }

}
