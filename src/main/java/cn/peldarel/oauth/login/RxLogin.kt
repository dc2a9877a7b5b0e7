/*
 * Starts QQ, Weibo or WeChat sign-in and reports the outcome as an RxJava stream of LoginResult
 * values. A login method records the platform code and returns a cold Observable. Subscribing to
 * it assigns that platform's SDK listener and opens _ShareActivity with TYPE. action then reads
 * the stored platform and listener to start the SDK login from an Activity, and handleResult
 * passes activity results back to the SDKs. Each listener turns the SDK callback into a
 * LoginResult, optionally after an HTTP profile fetch on the io scheduler; a later login call
 * overwrites the platform and listener of an earlier one.
 */
package cn.peldarel.oauth.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.QQUser
import cn.peldarel.oauth.bean.WeiboUser
import cn.peldarel.oauth.bean.WxUser
import cn.peldarel.oauth.login.instance.ILogin
import cn.peldarel.oauth.login.instance.WeiboLoginInstance
import cn.peldarel.oauth.login.instance.WxLoginInstance
import cn.peldarel.oauth.share._ShareActivity

import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

import io.reactivex.schedulers.Schedulers
import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

object RxLogin {
  /**
   * Request type passed to _ShareActivity.newInstance by every login method.
   */
  const val TYPE = 799
  val TAG = "RxLogin"
  /**
   * Set by action for Weibo and WeChat only, so handleResult forwards to it only after one of
   * those logins has started; QQ results go to Tencent directly.
   */
  private var mLoginInstance: ILogin? = null
  /**
   * Kept from the latest loginQQ call and only returned; each platform has its own such field.
   */
  private var mQQloginObservable: Observable<LoginResult>? = null
  private var mWeiboLoginObservable: Observable<LoginResult>? = null
  private var mWxLoginObservable: Observable<LoginResult>? = null
  private var mTencent: Tencent? = null
  // 1 = QQ, 3 = WeChat, 5 = Weibo
  private var mPlatform: Long = 0
  /**
   * Listeners are assigned inside the Observable bodies, so they stay null until the returned
   * stream is subscribed; action dereferences the Weibo and WeChat ones with !!.
   */
  private var iUiListener: IUiListener? = null
  private var iWbListener: WbAuthListener? = null
  private var iWxListener: IWXAPIEventHandler? = null

  /**
   * Dispatches on mPlatform to start the recorded platform's SDK login from the given Activity. It
   * must run after the matching login stream has been subscribed, because the listener is assigned
   * then. With platform 0 or any other code the activity is just finished.
   */
  fun action(activity: Activity) {
    if (mPlatform == 1L) {
      Tencent.setIsPermissionGranted(true)
      // qqId and qqProvider come from OauthManager.config, which must be non-null here.
      mTencent = Tencent.createInstance(OauthManager.config!!.qqId, activity, OauthManager.config!!.qqProvider)
      Log.d(TAG, "QQ installed?" + mTencent?.isQQInstalled(activity))
      mTencent?.login(activity, "all", iUiListener)
    } else if (mPlatform == 5L) {
      // Each Weibo or WeChat action builds a new instance, replacing the one handleResult forwards
      // to.
      mLoginInstance = WeiboLoginInstance(activity, iWbListener!!)
      mLoginInstance!!.doLogin(activity)
    } else if (mPlatform == 3L) {
      mLoginInstance = WxLoginInstance(activity, iWxListener!!)
      mLoginInstance!!.doLogin(activity)
    } else {
      activity.finish()
    }
  }

  /**
   * Tencent receives every result together with the current QQ listener, and the Weibo or WeChat
   * instance, if one exists, receives it as well.
   */
  fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
    Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener)
    mLoginInstance?.handleResult(requestCode, resultCode, data)
  }

  /**
   * Nothing happens until subscription; each subscription replaces iUiListener and opens another
   * _ShareActivity. fetchUserInfo adds a profile request after the token is parsed.
   */
  fun loginQQ(context: Context, fetchUserInfo: Boolean): Observable<LoginResult> {
    // Recorded before subscription so action knows which SDK to drive.
    mPlatform = 1L
    // Every outcome is sent with onNext and this emitter is never completed or errored, so
    // subscribers read the status from each LoginResult.
    mQQloginObservable = Observable.create<LoginResult> { emitter ->
      iUiListener = object : IUiListener {
        override fun onComplete(obj: Any?) {
          try {
            // A JSONException while parsing the token becomes an ERROR result in the catch below.
            val baseToken = BaseToken.parseFromQQ(obj as JSONObject)
            if (fetchUserInfo) {
              // A single-item stream that moves the blocking user-info request off the caller's
              // thread. The result is then emitted on the scheduler from AndroidSchedulers.mainThread().
              Flowable.create<QQUser>({ qqUserEmitter ->

                val okhttpClient = OkHttpClient()
                // The profile lookup is keyed by the token's access token and openid plus the
                // configured qqId.
                val request = Request.Builder()
                    .url(
                        "https://graph.qq.com/user/get_user_info?access_token=" + baseToken.accessToken + "&oauth_consumer_key=" + OauthManager.config!!.qqId + "&openid=" + baseToken.openid)
                    .build()
                try {
                  // execute blocks, which is why this Flowable subscribes on Schedulers.io().
                  val response = okhttpClient.newCall(request).execute()
                  val responseBody = response.body!!
                  val message = responseBody.string()

                  val jsonObject = JSONObject(message)

                  // Exceptions other than the two caught below, such as a null body, are still
                  // routed to onError by Flowable.create and end as an ERROR result.
                  qqUserEmitter.onNext(QQUser.parse(baseToken.openid, jsonObject))

                } catch (e: IOException) {
                  qqUserEmitter.onError(e)
                } catch (e: JSONException) {
                  qqUserEmitter.onError(e)
                }


              }, BackpressureStrategy.DROP)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe({ user ->

                    emitter.onNext(LoginResult(OauthStatus.SUCCESS, 1L, baseToken, user))
                  }, { throwable ->

                    emitter.onNext(LoginResult(OauthStatus.ERROR))
                  })
            } else {

              // Without a profile fetch the result carries only the token.
              emitter.onNext(LoginResult(OauthStatus.SUCCESS, 1L, baseToken))
            }
          } catch (ex: JSONException) {

            // QQ error results carry no platform code, unlike the Weibo and WeChat ones.
            emitter.onNext(LoginResult(OauthStatus.ERROR))
          }

        }


        override fun onError(uiError: UiError?) {
          emitter.onNext(LoginResult(OauthStatus.ERROR))
        }

        override fun onCancel() {
          emitter.onNext(LoginResult(OauthStatus.CANCEL))
        }

        // Warnings produce no result.
        override fun onWarning(code: Int) {

        }
      }
      // Opening _ShareActivity is the last step of subscription, so iUiListener is already set by
      // then.
      context.startActivity(_ShareActivity.newInstance(context, TYPE))
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    return mQQloginObservable!!
  }


  /**
   * Same shape as loginQQ, using WbAuthListener and platform code 5; every result here carries 5L.
   */
  fun loginWeibo(context: Context, fetchUserInfo: Boolean): Observable<LoginResult> {
    mPlatform = 5L
    mWeiboLoginObservable = Observable.create<LoginResult> { emitter ->

      iWbListener = object : WbAuthListener {

        override fun onComplete(token: Oauth2AccessToken?) {
          // A null token emits nothing, so the subscriber gets no result for that callback.
          if (token != null) {
            val baseToken = BaseToken.parseFromWeibo(token)

            if (fetchUserInfo) {
              Flowable.create<WeiboUser>({ weiboUserEmitter ->

                val okhttpClient = OkHttpClient()
                // uid is taken from the token's openid field.
                val request = Request.Builder()
                    .url("https://api.weibo.com/2/users/show.json?access_token=" + baseToken.accessToken + "&uid=" + baseToken.openid)
                    .build()
                try {
                  val response = okhttpClient.newCall(request).execute()
                  val responseBody = response.body!!
                  val message = responseBody.string()

                  val jsonObject = JSONObject(message)

                  weiboUserEmitter.onNext(WeiboUser.parse(jsonObject))

                } catch (e: Exception) {
                  // Any exception, not just I/O or JSON, ends as an ERROR result.
                  weiboUserEmitter.onError(e)
                }

              }, BackpressureStrategy.DROP)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe({ user ->

                    emitter.onNext(LoginResult(OauthStatus.SUCCESS, 5L, baseToken, user))
                  }, { throwable ->

                    emitter.onNext(LoginResult(OauthStatus.ERROR, 5L))
                  })
            } else {

              emitter.onNext(LoginResult(OauthStatus.SUCCESS, 5L, baseToken))
            }
          }
        }

        /**
         * 取消登录
         */
        override fun onCancel() {
          emitter.onNext(LoginResult(OauthStatus.CANCEL, 5L))
        }

        /**
         * 登录的时候产生的错误
         */
        override fun onError(uiError: com.sina.weibo.sdk.common.UiError?) {

          emitter.onNext(LoginResult(OauthStatus.ERROR, 5L))
        }
      }
      context.startActivity(_ShareActivity.newInstance(context, TYPE))

    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    return mWeiboLoginObservable!!
  }


  /**
   * WeChat variant with platform code 3; its failures are split into FAIL, CANCEL and ERROR
   * according to the response's error code.
   */
  fun loginWx(context: Context, fetchUserInfo: Boolean): Observable<LoginResult> {
    mPlatform = 3L
    mWxLoginObservable = Observable.create<LoginResult> { emitter ->
      iWxListener = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq?) {

        }

        override fun onResp(resp: BaseResp?) {
          // Responses of other classes, or with another type value, are ignored without emitting.
          if (resp != null && resp is SendAuth.Resp) {
            // only handle login (auth) responses
            if (resp.type == 1) {
              when (resp.errCode) {
                // Denied, send failure and unsupported all map to FAIL, user cancel maps to
                // CANCEL, and any other non-OK code maps to ERROR in the else branch.
                BaseResp.ErrCode.ERR_AUTH_DENIED -> emitter.onNext(LoginResult(OauthStatus.FAIL, 3L))
                BaseResp.ErrCode.ERR_SENT_FAILED -> emitter.onNext(LoginResult(OauthStatus.FAIL, 3L))
                BaseResp.ErrCode.ERR_UNSUPPORT -> emitter.onNext(LoginResult(OauthStatus.FAIL, 3L))
                BaseResp.ErrCode.ERR_USER_CANCEL -> emitter.onNext(LoginResult(OauthStatus.CANCEL, 3L))
                BaseResp.ErrCode.ERR_OK -> {
                  // Only the answer to the request sent, carrying its state, is taken, and once.
                  if (resp.state == null || resp.state != WxLoginInstance.state) return
                  WxLoginInstance.state = null
                  val authToken = BaseToken()
                  // The token holds the authorization code from resp.code in its accessToken
                  // field; no other field is set here, and this value is what the userinfo URL
                  // sends as access_token.
                  authToken.accessToken = resp.code
                  if (fetchUserInfo) {

                    Flowable.create<WxUser>({ wxUserEmitter ->

                      val okhttpClient = OkHttpClient()
                      val request = Request.Builder()
                          .url("https://api.weixin.qq.com/sns/userinfo?access_token=" + authToken.accessToken + "&openid=" + authToken.openid)
                          .build()
                      try {

                        val response = okhttpClient.newCall(request).execute()
                        val responseBody = response.body!!
                        val message = responseBody.string()

                        val jsonObject = JSONObject(message)

                        wxUserEmitter.onNext(WxUser.parse(jsonObject))

                      } catch (e: IOException) {
                        wxUserEmitter.onError(e)
                      } catch (e: JSONException) {
                        wxUserEmitter.onError(e)
                      }


                    }, BackpressureStrategy.DROP)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ user ->

                          emitter.onNext(LoginResult(OauthStatus.SUCCESS, 3L, authToken, user))
                        }, { throwable ->

                          emitter.onNext(LoginResult(OauthStatus.ERROR, 3L))
                        })
                  } else {

                    // Without a profile fetch the result carries just the token holding the code.
                    emitter.onNext(LoginResult(OauthStatus.SUCCESS, 3L, authToken))
                  }

                }
                else -> emitter.onNext(LoginResult(OauthStatus.ERROR, 3L))
              }
            }
          }

        }
      }
      // iWxListener is set before this launch, so action can hand it to WxLoginInstance.
      context.startActivity(_ShareActivity.newInstance(context, TYPE))
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // Calling loginWx again replaces both this field and mPlatform.
    return mWxLoginObservable!!
  }

}
