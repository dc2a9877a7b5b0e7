/*
 * Runs Alipay payment and auth, and WeChat payment, and reports each outcome as an OauthResult
 * through the one shared PayObservable. Alipay calls block inside PayTask or AuthTask on an io
 * thread. Their result map is then read on the main thread, which shows a toast and emits a
 * status. WeChat payment only sends the request; its answer comes back later through _PayActivity
 * calling handleIntent.
 */
package cn.peldarel.oauth.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.TextUtils

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.R
import cn.peldarel.oauth.bean.OauthResult
import cn.peldarel.oauth.bean.WeixinOrder
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.util.ToastUtils

import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
object RxPay {
    private val SDK_PAY_FLAG = 1

    private val SDK_CHECK_FLAG = 2

    private var mWXApi: IWXAPI? = null

    /**
     * aliPay, authV2 and wxPay all return this same instance, so results from all three go to
     * whatever observer it holds at that moment. An emit is skipped while that observer is null.
     */
    var mPayObs=PayObservable()

    fun aliPay(context: Activity,ali:String):PayObservable{
        // Subscribing here starts the work at once, so the caller's observer must be attached
        // before the payment finishes, or the outcome is lost.
        io.reactivex.Observable.just(ali)
                .map { ali->
                    val alipay = PayTask(context)
                    // payV2 blocks until the Alipay flow ends, which is why the map runs on
                    // Schedulers.io().
                    val result = alipay.payV2(ali, true)
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    msg
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{msg->
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    when (resultStatus) {
                        "9000" -> {
                            mPayObs.observer?.onNext(OauthResult(OauthStatus.SUCCESS))
                            ToastUtils.showToast(context, "支付成功")
                        }
                        "8000" -> {
                            // The result is still being confirmed: only a toast is shown and no
                            // event is emitted, so the observer hears nothing for this payment.
                            ToastUtils.showToast(context, "支付结果确认中")
                        }

                        else -> {
                            // Status 6001 maps to CANCEL; every other status maps to FAIL.
                            if (resultStatus == "6001") {
                                mPayObs.observer?.onNext(OauthResult(OauthStatus.CANCEL))
                                ToastUtils.showToast(context, "支付取消")
                            } else {
                                mPayObs.observer?.onNext(OauthResult(OauthStatus.FAIL))
                                ToastUtils.showToast(context, "支付失败")
                            }
                        }
                    }
                }

        return mPayObs
    }

    fun authV2(context: Activity, aliInfo: String):PayObservable {
        io.reactivex.Observable.just(aliInfo)
                .map {
                    val alipay = AuthTask(context)
                    val result = alipay.authV2(aliInfo, true)
                    val msg = Message()
                    msg.obj = result
                    msg
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    msg->
                    @SuppressWarnings("unchecked")
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    // 检测是否已获得授权认证
                    val isAuthOk = authResult.resultCode

                    // 判断resultStatus 为“9000”且resultCode 为“200”则代表授权成功
                    if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(isAuthOk, "200")) {
                        ToastUtils.showToast(context, "授权成功")
                        mPayObs.observer?.onNext(OauthResult(OauthStatus.SUCCESS))
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showToast(context, "未安装支付宝")
                        mPayObs.observer?.onNext(OauthResult(OauthStatus.FAIL))
                    }
                }

        return mPayObs
    }

    /**
     * Creates and caches the WeChat API on first use, so later calls to wxPay and handleIntent
     * reuse it.
     */
    fun isWxInstalled(context:Context):Boolean{
        if(mWXApi!=null){
            return mWXApi!!.isWXAppInstalled
        }else{
            mWXApi = WXAPIFactory.createWXAPI(context, OauthManager.config!!.wxId)
           return mWXApi!!.isWXAppInstalled
        }
    }
    fun wxPay(context: Context,data: WeixinOrder): PayObservable {
        if(mWXApi==null){
            mWXApi = WXAPIFactory.createWXAPI(context, OauthManager.config!!.wxId)
        }
        // If WeChat is missing, the observer gets UNINSTALLED and then onComplete, and no request
        // is sent.
        if (!mWXApi!!.isWXAppInstalled) {
            ToastUtils.showToast(context, context.getString(R.string.wx_uninstalled))
            mPayObs.observer?.onNext(OauthResult(OauthStatus.UNINSTALLED))
            mPayObs.observer?.onComplete()
            return mPayObs
        }
        mWXApi!!.registerApp(data.appId)
        val req = PayReq()
        req.appId = data.appId
        req.partnerId = data.partnerId
        req.prepayId = data.prepayId
        req.packageValue = data.packageName
        req.nonceStr = data.nonceStr
        req.timeStamp = data.timeStamp
        req.sign = data.sign
        mWXApi!!.sendReq(req)
        return mPayObs
    }

    fun handleIntent(intent: Intent){
        // Needs mWXApi to exist already, which isWxInstalled or wxPay ensures. mPayObs acts as the
        // handler for the WeChat response.
        mWXApi!!.handleIntent(intent, mPayObs)
    }
}
