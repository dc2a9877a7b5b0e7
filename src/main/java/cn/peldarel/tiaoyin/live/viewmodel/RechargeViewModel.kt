/*
 * Runs a recharge purchase for the chosen PayItem. onclickOk first shows a toast when no payment
 * method is set (payMethod 0), and ignores the click while payStatus is 1 or no item is chosen. It
 * then requires a bound phone before PayHelper.pay runs, and any result other than
 * OauthStatus.SUCCESS calls DialogHelper.hideToast. activity must be set before the click.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import androidx.lifecycle.ViewModel
import app.context.AppContext
import app.session.BindPhoneGuard
import app.session.UserSession
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.pay.PayItem
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.PayHelper

class RechargeViewModel : ViewModel() {
    var user: User? = UserSession.user
    var payItem: PayItem? = null
    var payMethod: Int = 0
    var payStatus: Int = 0
    var payExtra: String = ""
    var activity: BaseActivity? = null

    fun onclickOk() {
        if (payMethod == 0) {
            ToastUtils.showToast(AppContext.application!!, "请选择支付方式")
            return
        }
        if (payStatus == 1) return
        if (payItem == null) return
        BindPhoneGuard.requireBindPhone(activity!!) {
            PayHelper.pay(activity!!, payMethod, payItem!!.itemId, payExtra) {
                if (it != OauthStatus.SUCCESS) {
                    DialogHelper.hideToast()
                }
            }
        }
    }
}
