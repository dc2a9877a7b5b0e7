/*
 * Receives heytap data messages through the compatible callback service, logs them and hands their
 * content to PushHandler tagged 2.
 */
package cn.peldarel.tiaoyin.push.service

import android.content.Context
import app.logging.Logger
import app.push.PushTokenUtil
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService
import cn.peldarel.tiaoyin.push.PushHandler

class PushMessageService : CompatibleDataMessageCallbackService() {
    override fun processMessage(context: Context, message: DataMessage) {
        // The base class gets the application context, not the context passed in.
        super.processMessage(context.applicationContext, message)

        message.content

        Logger.debug(PushTokenUtil.getTag() + ";title=" + message.title + ",content=" + message.content + ",notifyId=" + message.notifyID)
        // Content is forwarded with no null or blank check.
        PushHandler.sharedInstance().pushMessageHandle(message.content, 2)
    }
}
