/*
 * Turns Weibo SDK WbAuthListener callbacks into an RxJava Observable of LoginResult. Subscribing
 * records the observer, and later callbacks push results into it through null-safe calls, so
 * anything delivered before a subscription is lost. A completed authorization is converted to a
 * BaseToken; with fetchUserInfo set, the users/show profile is fetched on an IO thread and SUCCESS
 * is emitted with token and user on the main thread.
 */
package cn.peldarel.oauth.login

import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.WeiboUser
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class WeiboLoginObservable:Observable<LoginResult>(),WbAuthListener {
    /**
     * Only the latest subscriber is held; subscribing again replaces it.
     */
    var observable: Observer<in LoginResult>? = null
    var fetchUserInfo:Boolean = false

    override fun subscribeActual(observer: Observer<in LoginResult>?) {
        this.observable = observer
        observer?.onSubscribe(Disposables.empty())
    }

    override fun onComplete(accessToken: Oauth2AccessToken?) {
        // A null token emits nothing at all, so the subscriber gets no result for that login.
        if (accessToken==null)
            return
        val token = BaseToken.parseFromWeibo(accessToken)
        if(fetchUserInfo){
            fetchUserInfo(token)
        }else{
            observable?.onNext(LoginResult(OauthStatus.SUCCESS,5L,token))
        }
    }

    override fun onError(error: UiError?) {
        observable?.onNext(LoginResult(OauthStatus.ERROR))
    }

    /**
     * Unlike onError and onUninstalled, CANCEL here carries 5L.
     */
    override fun onCancel() {
        observable?.onNext(LoginResult(OauthStatus.CANCEL, 5L))
    }

    fun onUninstalled() {
        observable?.onNext(LoginResult(OauthStatus.UNINSTALLED))
    }

    fun fetchUserInfo(token: BaseToken){
        Flowable.create(FlowableOnSubscribe<WeiboUser> {
            val client = OkHttpClient()
            val req = Request.Builder().url(buildUserInfoUrl(token)).build()
            try {
                val resp = client.newCall(req).execute()
                val json = JSONObject(resp.body!!.string())
                it.onNext(WeiboUser.parse(json))
            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    observable?.onNext(LoginResult(OauthStatus.SUCCESS,5L,token,it))
                },{
                    // This ERROR carries 5L, whereas the one from onError does not.
                    observable?.onNext(LoginResult(OauthStatus.ERROR,5L))
                })
    }

    /**
     * The token's openid is sent as the Weibo uid parameter.
     */
    private fun buildUserInfoUrl(token: BaseToken):String{
        return StringBuilder("https://api.weibo.com/2/users/show.json?")
                .append("access_token=").append(token.accessToken)
                .append("&uid=").append(token.openid)
                .toString()
    }
}
