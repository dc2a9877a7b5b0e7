/*
 * Adapts the QQ SDK's share listener callbacks into ShareResult items for the most recent
 * subscriber. Completion, cancellation and errors each become one status, and onUninstalled lets
 * the caller report a missing app.
 */
package cn.peldarel.oauth.share

import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class QQShareObservable : Observable<ShareResult<Any>>(), IUiListener {
    var observable: Observer<in ShareResult<Any>>? = null;
    override fun subscribeActual(observer: Observer<in ShareResult<Any>>?) {
        observable = observer
        // Disposing clears the field only if it still holds this observer, so disposing an older
        // subscription cannot detach a newer one.
        observer?.onSubscribe(Disposables.fromAction { if (observable === observer) observable = null })
    }

    override fun onComplete(response: Any?) {
        observable?.onNext(ShareResult(OauthStatus.SUCCESS))
    }

    override fun onCancel() {
        observable?.onNext(ShareResult(OauthStatus.CANCEL))
    }

    override fun onError(error: UiError?) {
        // The error is packed as "code:message". A null error gives the text "null:null".
        observable?.onNext(ShareResult(OauthStatus.FAIL, data = "${error?.errorCode}:${error?.errorMessage}"))
    }

    fun onUninstalled() {
        observable?.onNext(ShareResult(OauthStatus.UNINSTALLED));
    }
}
