/*
 * Adapts the QQ SDK's IUiListener callbacks into an RxJava Observable of LoginResult. Subscribing
 * stores the observer in a field, and each later callback pushes one result to it through
 * null-safe calls, so results that arrive before a subscription are lost. When fetchUserInfo is
 * set, a successful login first fetches the QQ profile over HTTP on an IO thread, then emits
 * SUCCESS with token and user on the main thread; otherwise SUCCESS carries the token alone.
 */
package cn.peldarel.oauth.login

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.QQUser
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

class QQloginObservable :Observable<LoginResult>(), IUiListener {

    /**
     * Only the most recent subscriber is kept; a second subscribe replaces the first.
     */
    var observable:Observer<in LoginResult>?=null
    var fetchUserInfo:Boolean = false

    override fun subscribeActual(observer: Observer<in LoginResult>?) {
        observer?.onSubscribe(Disposables.empty())
        this.observable = observer
    }

    override fun onComplete(obj: Any?) {
        try {
            // A JSONException from token parsing becomes an ERROR result instead of propagating.
            val token = BaseToken.parseFromQQ(obj as JSONObject)
            if(fetchUserInfo){
                fetchUserInfo(token)
            }else{
                observable?.onNext(LoginResult(OauthStatus.SUCCESS,1L,token))
            }
        }catch (e:JSONException){
            observable?.onNext(LoginResult(OauthStatus.ERROR))
        }
    }
    override fun onCancel() {
        observable?.onNext(LoginResult(OauthStatus.CANCEL))
    }

    fun onUninstalled() {
        observable?.onNext(LoginResult(OauthStatus.UNINSTALLED))
    }
    override fun onError(uiError: UiError?) {
        observable?.onNext(LoginResult(OauthStatus.ERROR))
    }

    fun fetchUserInfo(token:BaseToken){
        Flowable.create(FlowableOnSubscribe<QQUser> {
            val client = OkHttpClient()
            val req = Request.Builder().url(buildUserInfoUrl(token)).build()
            try {
                // execute() blocks, which is why this flowable is subscribed on the IO scheduler.
                val resp = client.newCall(req).execute()
                val json = JSONObject(resp.body!!.string())
                it.onNext(QQUser.parse(token.openid, json))
            } catch (e: IOException) {
                it.onError(e)
            } catch (e: JSONException) {
                it.onError(e)
            }

        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    observable?.onNext(LoginResult(OauthStatus.SUCCESS,1L,token,it))
                },{
                    // Network and JSON failures both end here as a plain ERROR that carries no
                    // token.
                    observable?.onNext(LoginResult(OauthStatus.ERROR))
                })
    }

    /**
     * OauthManager.config must already be set; the URL is built inside the flowable, so a missing
     * config surfaces as an ERROR result.
     */
    private fun buildUserInfoUrl(token: BaseToken):String{
        return StringBuilder("https://graph.qq.com/user/get_user_info?")
                .append("access_token=").append(token.accessToken)
                .append("&oauth_consumer_key=").append(OauthManager.config!!.qqId)
                .append("&openid=").append(token.openid)
                .toString()
    }
}
