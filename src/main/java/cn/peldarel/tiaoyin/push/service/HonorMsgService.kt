/*
 * Receives Honor push data messages and refreshed tokens. Each non-null message is shown in a long
 * toast and logged, and its data, if not blank, is handed to PushHandler tagged 2; new tokens are
 * stored through PushTokenUtil under 5.
 */
package cn.peldarel.tiaoyin.push.service

import android.widget.Toast
import app.context.AppContext
import app.logging.Logger
import app.push.PushTokenUtil
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg
import cn.peldarel.tiaoyin.push.PushHandler

class HonorMsgService : HonorMessageService() {
    private val logTag = "honor push"
    override fun onMessageReceived(msg: HonorPushDataMsg?) {
        if (msg == null) {
            Logger.debug("$logTag msg is null")
            return
        }
        // Needs AppContext.application to be set, since the !! throws otherwise.
        Toast.makeText(
            AppContext.application!!.applicationContext,
            " 收到透传通知： " + msg.getData(), Toast.LENGTH_LONG
        ).show()
        Logger.error(
            (logTag + ", getData: " + msg.getData() + " ;msgId: " + msg.getMsgId()
                    + " type: " + msg.type)
        )
        if(msg.data.isNullOrBlank()){
            Logger.debug("$logTag, data is empty")
            return
        }
        PushHandler.sharedInstance().pushMessageHandle(msg.data, 2)
    }

    override fun onNewToken(token: String?) {
        Logger.errorFormat(logTag, "have received refresh token:$token")
        // A null token is passed on as it is.
        PushTokenUtil.saveToken(5, token)
    }
}
