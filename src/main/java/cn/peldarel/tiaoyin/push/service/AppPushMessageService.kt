/*
 * Receives data messages through the heytap push callback service, logs their title, content and
 * notify id, and passes non-blank content to PushHandler tagged 2.
 */
package cn.peldarel.tiaoyin.push.service

import android.content.Context
import app.logging.Logger
import app.push.PushTokenUtil
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService
import cn.peldarel.tiaoyin.push.PushHandler

class AppPushMessageService : DataMessageCallbackService() {

    override fun processMessage(context: Context, message: DataMessage) {
        super.processMessage(context, message)
        Logger.debug(PushTokenUtil.getTag() + ";title=" + message.title + ",content=" + message.content + ",notifyId=" + message.notifyID)
        // The return inside let leaves processMessage, so null or blank content is dropped.
        message.content?.let {
            if(it.isNullOrBlank()){
                return
            }
            PushHandler.sharedInstance().pushMessageHandle(message.content, 2)
        }
    }
}
