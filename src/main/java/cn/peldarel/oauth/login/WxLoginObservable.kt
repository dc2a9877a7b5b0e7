/*
 * Turns WeChat SDK login callbacks into LoginResult items for the single observer that last
 * subscribed. subscribeActual stores that observer, and onResp maps each SendAuth response code to
 * a status. On success the returned code is wrapped in a BaseToken and either emitted at once or,
 * when fetchUserInfo is set, first used for a user-info HTTP request. That request runs on an IO
 * thread, and its parsed WxUser or failure is delivered on the main thread. onUninstalled lets the
 * caller report that the app is missing.
 */
package cn.peldarel.oauth.login

import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.WxUser
import cn.peldarel.oauth.login.instance.WxLoginInstance

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

class WxLoginObservable: Observable<LoginResult>(), IWXAPIEventHandler {
    /**
     * Receives every result. It is null until something subscribes, and any result produced before
     * then is silently dropped by the safe calls.
     */
    var observable: Observer<in LoginResult>? = null;

    /**
     * Set before the login response arrives. When true, a successful login waits for the user-info
     * request and emits a single result afterwards.
     */
    var fetchUserInfo: Boolean = false;

    override fun onResp(baseResp: BaseResp?) {
        if(baseResp == null || baseResp !is SendAuth.Resp){
            return;
        }
        // Only responses whose type is 1 are handled. Any other type is ignored without emitting
        // anything.
        if (baseResp.type == 1) {
            //登录回调
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    //用户同意
                    // Only the answer to the request sent, carrying its state, is taken, and once.
                    if (baseResp.state == null || baseResp.state != WxLoginInstance.state) return
                    // Clearing the state here makes a second delivery of the same response fail
                    // the check above.
                    WxLoginInstance.state = null
                    val token = BaseToken();
                    // Only accessToken is filled in on this path, and it holds the code from the
                    // response.
                    token.accessToken = (baseResp as SendAuth.Resp).code
                    if (fetchUserInfo) {
                        fetchUserInfo(token);
                    } else {
                        observable?.onNext(LoginResult(OauthStatus.SUCCESS, 3L, token))
                    }
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    //用户拒绝授权
                    observable?.onNext(LoginResult(OauthStatus.FAIL, 3L))
                }
                BaseResp.ErrCode.ERR_UNSUPPORT -> {
                    //不支持错误
                    observable?.onNext(LoginResult(OauthStatus.FAIL, 3L))
                }
                BaseResp.ErrCode.ERR_SENT_FAILED -> {
                    //发送失败
                    observable?.onNext(LoginResult(OauthStatus.FAIL, 3L))
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    observable?.onNext(LoginResult(OauthStatus.CANCEL, 3L))
                }
                else -> {
                    // Any code not listed above, including unknown ones, becomes ERROR.
                    observable?.onNext(LoginResult(OauthStatus.ERROR, 3L))
                }

            }
        }
    }

    override fun subscribeActual(observer: Observer<in LoginResult>?) {
       // An empty disposable means disposing does not clear the observable field. A later
       // subscription simply replaces the stored observer.
       observer?.onSubscribe(Disposables.empty());
       observable = observer;
    }

    fun onUninstalled(){
        observable?.onNext(LoginResult(OauthStatus.UNINSTALLED));
    }

    /**
     * Both values are inserted as they are, without URL encoding.
     */
    private fun buildUserInfoUrl(token: BaseToken): String {
        return "https://api.weixin.qq.com/sns/userinfo?access_token=${token.accessToken}&openid=${token.openid}"
    }

    fun fetchUserInfo(token: BaseToken) {
        // Emits at most one WxUser and never calls onComplete. Flowable.create also routes other
        // exceptions thrown in this block to onError.
        Flowable.create<WxUser>({ wxUserEmitter ->
            val request = Request.Builder().url(buildUserInfoUrl(token)).build();
            try {
                val response = OkHttpClient().newCall(request).execute();
                val resultJson = JSONObject(response.body!!.string())
                wxUserEmitter.onNext(WxUser.parse(resultJson))
            } catch (e: IOException) {
                wxUserEmitter.onError(e)
            } catch (e: JSONException) {
                wxUserEmitter.onError(e)
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            // Success after the network step carries both the token and the parsed user.
            observable?.onNext(LoginResult(OauthStatus.SUCCESS, 3L, token, it))
        }, Consumer {
            // Any failure becomes ERROR, and the exception itself is discarded.
            observable?.onNext(LoginResult(OauthStatus.ERROR, 3L))
        })

    }

    override fun onReq(req: BaseReq?) {
        TODO("not implemented")
    }


}
