/*
 * Receives Huawei HMS data messages and refreshed tokens the same way as the Honor service. A
 * non-null message is toasted and logged in full, and its data, if not blank, is handed to
 * PushHandler tagged 2; tokens are stored under 4.
 */
package cn.peldarel.tiaoyin.push.service

import android.os.Bundle
import android.widget.Toast
import app.context.AppContext
import app.logging.Logger
import app.push.PushTokenUtil
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import cn.peldarel.tiaoyin.push.PushHandler

class HuaweiMessageService : HmsMessageService() {
    private val logTag = "huaweipush"
    override fun onMessageReceived(msg: RemoteMessage?) {
        if (msg == null) {
            Logger.debug("$logTag msg is null")
            return
        }
        // Requires AppContext.application to be set; the !! throws otherwise.
        Toast.makeText(
            AppContext.application!!.applicationContext,
            " 收到透传通知： " + msg.getData(), Toast.LENGTH_LONG
        ).show()
        // Logs the message fields one per line, at error level, through errorFormat.
        Logger.errorFormat(
            logTag,
            ("getData: " + msg.getData()
                    + "        \n        getFrom: " + msg.getFrom()
                    + "        \n        getTo: " + msg.getTo()
                    + "        \n        getmsgId: " + msg.getMessageId()
                    + "\n        getSentTime: " + msg.getSentTime()
                    + "           \n        getDataMap: " + msg.getDataOfMap()
                    + "\n        getmsgType: " + msg.getMessageType()
                    + "   \n        getTtl: " + msg.getTtl()
                    + "        \n        getToken: " + msg.getToken()).trimIndent()
        )
        // Blank or missing data ends handling after the log.
        if(msg.data.isNullOrBlank()){
            Logger.debug("$logTag, data is empty")
            return
        }
        PushHandler.sharedInstance().pushMessageHandle(msg.data, 2)
    }

    /**
     * The bundle is ignored; only the token, null included, is stored.
     */
    override fun onNewToken(token: String?, bundle: Bundle?) {
        Logger.errorFormat(logTag, "have received refresh token:$token")
        PushTokenUtil.saveToken(4, token)
    }
}
