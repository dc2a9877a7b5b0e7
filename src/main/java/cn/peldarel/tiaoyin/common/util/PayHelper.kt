package cn.peldarel.tiaoyin.common.util

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.pay.RxPay
import cn.peldarel.tiaoyin.common.bean.pay.PayResult
import cn.peldarel.tiaoyin.common.service.PayApi

/**
 * Buys a shop item: the server opens an order, Alipay (pType 2) or WeChat (pType 3) pays it, and
 * the outcome is reported back to the server, whose answer goes to payResultLiveData.
 */
object PayHelper {

    val payResultLiveData = MutableLiveData<PayResult>()

    private val payApi by lazy { HttpClient.retrofit.create(PayApi::class.java) }

    fun pay(activity: Activity, pType: Int, itemId: Long, eventFrom: String = "", callback: (OauthStatus) -> Unit) {
        payApi.newPay(pType, itemId, eventFrom).subscribe({ order ->
            if (order.hasError) {
                ToastUtil.toastText(order.error.usermsg)
                callback(OauthStatus.FAIL)
                return@subscribe
            }
            val payment = if (pType == 2) RxPay.aliPay(activity, order.ali) else RxPay.wxPay(activity, order.weixin)
            payment.take(1).subscribe({ result ->
                val status = result?.status ?: OauthStatus.FAIL
                callback(status)
                payApi.payResult(pType, order.orderId, if (status == OauthStatus.SUCCESS) 1 else 0)
                    .subscribe({ payResultLiveData.postValue(it) }, { it.printStackTrace() })
            }, { callback(OauthStatus.FAIL) })
        }, {
            it.printStackTrace()
            callback(OauthStatus.FAIL)
        })
    }

    fun handlePayStatus(activity: Activity, pType: Int, itemId: Long, callback: (OauthStatus) -> Unit) =
        pay(activity, pType, itemId, "", callback)
}
