/*
 * Turns the WeChat SDK's payment callback into a one-shot RxJava stream. Subscribing stores the
 * observer, and onResp converts a pay response into a BBResult and then forgets the observer.
 */
package cn.peldarel.bblib.base

import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.utils.UniqueIDGenerator
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import io.reactivex.Observable
import io.reactivex.Observer

class PayObservable : Observable<BBResult<String>>(), IWXAPIEventHandler {
    var observer: Observer<in BBResult<String>>? = null

    /**
     * Drawn from UniqueIDGenerator when the instance is created.
     */
    var requestCode: Int = UniqueIDGenerator.nextID()

    override fun subscribeActual(observer: Observer<in BBResult<String>>?) {
        this.observer = observer
    }

    /**
     * Success emits code -1, while cancel or any other error code emits 0, each with a message.
     * Only COMMAND_PAY_BY_WX responses emit, but every response clears the observer, so later
     * responses reach no one.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> observer?.onNext(BBResult<String>(-1, "支付成功"))
                BaseResp.ErrCode.ERR_USER_CANCEL -> observer?.onNext(BBResult<String>(0, "支付取消"))
                else -> observer?.onNext(BBResult<String>(0, "支付失败"))
            }
        }
        observer = null

    }

    override fun onReq(req: BaseReq?) {
    }
}
