package cn.peldarel.tiaoyin.common.util

import android.content.Context
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.oauth.bind.RxBind
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.service.UserApi2
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Binds the user's WeChat account: WeChat authorizes, and its code goes to the server.
 */
object WechatBindHelper {

    fun bindWechat(context: Context) {
        val app = context.applicationContext
        RxBind.bind(context, 3).subscribe({ result ->
            val code = (result.data as? SendAuth.Resp)?.code
            if (result.status != OauthStatus.SUCCESS) {
                ToastUtil.toastText(app.getString(R.string.bind_wx_failed))
            } else if (!code.isNullOrBlank()) {
                HttpClient.retrofit.create(UserApi2::class.java).wxBind(code).subscribe({
                    ToastUtil.toastText(if (it.hasError) it.error.usermsg else app.getString(R.string.bind_wx_success))
                }, { it.printStackTrace() })
            }
        }, { it.printStackTrace() })
    }
}
