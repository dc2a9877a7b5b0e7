/*
 * Handles vivo push callbacks. Clicked notifications and pass-through messages go to PushHandler
 * tagged 2, and pass-through messages are also shown in a toast; each new registration id is
 * stored under 7.
 */
package cn.peldarel.tiaoyin.push.service

import android.content.Context
import android.widget.Toast
import app.logging.Logger
import app.push.PushTokenUtil
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import cn.peldarel.tiaoyin.push.PushHandler

class VivoPushMessageReceiver : OpenClientPushMessageReceiver() {
    override fun onNotificationMessageClicked(
        context: Context?,
        message: UPSNotificationMessage?
    ) {
        super.onNotificationMessageClicked(context, message)
        // A null message, null content or blank content all stop here, because the return leaves
        // the method.
        message?.content?.let {
            if(it.isNullOrBlank()){
                return
            }
            PushHandler.sharedInstance().pushMessageHandle(message!!.content, 2)
        }
    }


    //透传消息的回调
    override fun onTransmissionMessage(context: Context?, msg: UnvarnishedMessage?) {
        super.onTransmissionMessage(context, msg)
        // Assumes msg is non-null; the !! throws otherwise.
        Toast.makeText(context, " 收到透传通知： ${msg!!.message}", Toast.LENGTH_LONG).show();
        Logger.debugFormat(PushTokenUtil.getTag()+" OpenClientPushMessageReceiverImpl", " onTransmissionMessage= ${msg.message};params=${msg.params}")
        // msg.params is only logged, not passed on.
        PushHandler.sharedInstance().pushMessageHandle(msg.message, 2)
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        PushTokenUtil.saveToken(7, regId)
    }
}
