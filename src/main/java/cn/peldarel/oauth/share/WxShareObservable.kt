/*
 * Adapts WeChat SDK share responses into ShareResult items for the most recent subscriber. Only
 * responses with type 2 are mapped, each to exactly one status, and every other type is ignored.
 * onUninstalled reports a missing app through the same observer. Incoming requests from WeChat are
 * ignored.
 */
package cn.peldarel.oauth.share

import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class WxShareObservable : Observable<ShareResult<Any>>(), IWXAPIEventHandler {
    var observable: Observer<in ShareResult<Any>>? = null;
    override fun subscribeActual(observer: Observer<in ShareResult<Any>>?) {
        observable = observer;
        // As in the QQ variant, disposal detaches only the observer it was created for.
        observer?.onSubscribe(Disposables.fromAction { if (observable === observer) observable = null });
    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp == null) {
            return;
        }
        // Responses of any other type, such as login responses, produce no result here.
        if (baseResp.type == 2) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    observable?.onNext(ShareResult(OauthStatus.SUCCESS));
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    observable?.onNext(ShareResult(OauthStatus.CANCEL));
                }
                BaseResp.ErrCode.ERR_SENT_FAILED -> {
                    observable?.onNext(ShareResult(OauthStatus.FAIL));
                }
                else -> {
                    // Every error code not matched above, including ERR_AUTH_DENIED, is reported
                    // as ERROR.
                    observable?.onNext(ShareResult(OauthStatus.ERROR));
                }

            }
        }
    }

    fun onUninstalled(){
        observable?.onNext(ShareResult(OauthStatus.UNINSTALLED))
    }

    override fun onReq(baseReq: BaseReq?) {

    }

}
