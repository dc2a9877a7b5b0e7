/*
 * Runs WeChat, QQ/QZone and Weibo shares as RxJava observables that the caller subscribes to, all
 * through one shared set of fields in this object. A shareX method stores the platform and item in
 * mPlatform and mData, returns an Observable whose subscription installs the platform listener,
 * and starts _ShareActivity with TYPE. action then builds the IShare instance for mPlatform from
 * those fields and either reports UNINSTALLED or calls share, while handleResult forwards activity
 * results to that instance. Each new share overwrites the previous share's state, so only the
 * latest one is served.
 */
package cn.peldarel.oauth.share

import android.app.Activity
import android.content.Intent
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.instance.QQShareInstance
import cn.peldarel.oauth.share.instance.WeiboShareInstance
import cn.peldarel.oauth.share.instance.WxShareInstance
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.tauth.UiError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
object RxShare {

    /**
     * Passed to _ShareActivity.newInstance by all three share methods.
     */
    val TYPE = 798

    /**
     * Each listener is assigned only when the matching observable is subscribed and stays null
     * before that; action dereferences it with !!.
     */
    private var iWxListener: WxShareListener? = null
    private var iQQListener: QQShareListener? = null
    private var iWbListener: WeiboShareListener? = null

    /**
     * Only the most recent observable for each platform is kept here, and that same instance is
     * returned to the caller.
     */
    private var mWbObservable: Observable<ShareResult<Any>>? = null
    private var mWxObservable: Observable<ShareResult<Any>>? = null
    private var mQqObservable: Observable<ShareResult<Any>>? = null

    /**
     * Built by action from mPlatform, and reused by handleResult.
     */
    private var mShareInstance: IShare? = null
    private var mPlatform: Int = 0
    private var mData: ShareItem? = null

    /**
     * Must run after a shareX call and after its observable is subscribed; otherwise the !! on
     * mData or on the listener throws.
     */
    fun action(activity: Activity) {
        if (mPlatform == SharePlatform.WX || mPlatform == SharePlatform.WX_TIMELINE) {
            mShareInstance = WxShareInstance(activity, iWxListener!!)
        } else if (mPlatform == SharePlatform.QQ || mPlatform == SharePlatform.QZONE) {
            mShareInstance = QQShareInstance(activity, iQQListener!!)
        } else if (mPlatform == SharePlatform.WEIBO) {
            mShareInstance = WeiboShareInstance(activity, iWbListener!!)
        }
        // When the app is missing, the listener emits UNINSTALLED to the subscriber and the
        // hosting activity is closed instead of sharing.
        if (mShareInstance != null && !mShareInstance!!.isInstall(activity)) {

            if (mPlatform == SharePlatform.WX || mPlatform == SharePlatform.WX_TIMELINE) {
                iWxListener?.checkInstall(false)
                activity.finish()
                return
            }
            else if (mPlatform == SharePlatform.QQ) {
                iQQListener?.checkInstall(false)
                activity.finish()
                return
            }
            else if (mPlatform == SharePlatform.QZONE) {
                iQQListener?.checkInstall(false)
                activity.finish()
                return
            }
        }
        if (mShareInstance != null) {
            // The platform is passed along so that one instance can handle both targets of a pair,
            // such as WX and WX_TIMELINE.
            mShareInstance!!.share(activity, mData!!, mPlatform)
        }
    }
    /**
     * Results that arrive with a null Intent are dropped, and nothing is forwarded before action
     * has created an instance.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mShareInstance != null && data != null) {
            mShareInstance!!.handleResult(requestCode, resultCode, data)
        }
    }
    /**
     * An unrecognised platform code starts no activity and returns a single UNKNOWN result.
     */
    fun share(context: Activity, shareItem: ShareItem, platform: Int): Observable<ShareResult<Any>> {
        if (platform == SharePlatform.QQ || platform == SharePlatform.QZONE) {
            return shareQQ(context, shareItem, platform)
        } else if (platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE) {
            return shareWX(context, shareItem, platform)
        } else if (platform == SharePlatform.WEIBO) {
            return shareWeibo(context, shareItem)
        }
        return Observable.just(ShareResult(OauthStatus.UNKNOWN))
    }

    fun shareQQ(activity: Activity, data: ShareItem, platform: Int): Observable<ShareResult<Any>> {
        mPlatform = platform
        mData = data
        // The emitter only calls onNext and never completes, so one result is pushed for each
        // callback and the stream stays open.
        mQqObservable = Observable.create<ShareResult<Any>> { emitter ->
            iQQListener = object : QQShareListener {
                override fun onCancel() {
                    emitter.onNext(ShareResult(OauthStatus.CANCEL))
                }

                override fun checkInstall(isInstalled: Boolean) {
                    if (!isInstalled) {
                        emitter.onNext(ShareResult(OauthStatus.UNINSTALLED))
                    }
                }

                override fun onComplete(response: Any?) {
                    emitter.onNext(ShareResult(OauthStatus.SUCCESS))
                }

                override fun onError(uiError: UiError?) {
                    // For example, error code -6 with message "x" gives "-6:x", and a null uiError
                    // gives "null:null".
                    emitter.onNext(ShareResult(OauthStatus.FAIL, "${uiError?.errorCode}:${uiError?.errorMessage}"))
                }

                override fun onError(error: String) {
                    emitter.onNext(ShareResult(OauthStatus.FAIL, error))
                }

                // Warnings produce no emission.
                override fun onWarning(warn: Int) {
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The activity is started before the caller can subscribe, but the listener is set only on
        // subscription, so the caller has to subscribe before action runs.
        activity.startActivity(_ShareActivity.newInstance(activity, TYPE))
        return mQqObservable!!
    }

    fun shareWX(activity: Activity, data: ShareItem, platform: Int): Observable<ShareResult<Any>> {

        mPlatform = platform
        mData = data
        mWxObservable = Observable.create<ShareResult<Any>> { emitter ->
            iWxListener = object : WxShareListener {
                override fun onReq(req: BaseReq?) {
                }

                override fun onResp(resp: BaseResp?) {
                    // Only responses to send-message requests are mapped, and any other response
                    // type is ignored.
                    if (resp != null && resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                        when (resp.errCode) {
                            BaseResp.ErrCode.ERR_OK -> emitter.onNext(ShareResult(OauthStatus.SUCCESS))
                            BaseResp.ErrCode.ERR_USER_CANCEL -> emitter.onNext(ShareResult(OauthStatus.CANCEL))
                            // Any error code other than these three becomes ERROR.
                            BaseResp.ErrCode.ERR_SENT_FAILED -> emitter.onNext(ShareResult(OauthStatus.FAIL))
                            else -> emitter.onNext(ShareResult(OauthStatus.ERROR))
                        }
                    }
                }

                override fun checkInstall(isInstalled: Boolean) {
                    if (!isInstalled) {
                        emitter.onNext(ShareResult(OauthStatus.UNINSTALLED))
                    }
                }

                override fun onError(error: String) {
                    emitter.onNext(ShareResult(OauthStatus.FAIL,error))
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        activity.startActivity(_ShareActivity.newInstance(activity, TYPE))
        return mWxObservable!!
    }

    fun shareWeibo(activity: Activity, data: ShareItem): Observable<ShareResult<Any>> {
        // Weibo has a single target, so the platform is fixed here instead of being passed in.
        mPlatform = SharePlatform.WEIBO
        mData = data
        mWbObservable = Observable.create<ShareResult<Any>> { emitter ->
            iWbListener = object : WeiboShareListener {
                override fun onCancel() {
                    emitter.onNext(ShareResult(OauthStatus.CANCEL))
                }

                override fun checkInstall(isInstalled: Boolean) {
                    if (!isInstalled) {
                        emitter.onNext(ShareResult(OauthStatus.UNINSTALLED))
                    }
                }

                override fun onComplete() {
                    emitter.onNext(ShareResult(OauthStatus.SUCCESS))
                }

                override fun onError(error: com.sina.weibo.sdk.common.UiError?) {
                    // The SDK error details are not carried into the result.
                    emitter.onNext(ShareResult(OauthStatus.FAIL))
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        activity.startActivity(_ShareActivity.newInstance(activity, TYPE))
        return mWbObservable!!
    }


}
