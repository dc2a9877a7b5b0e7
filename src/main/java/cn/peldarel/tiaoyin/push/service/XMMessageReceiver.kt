/*
 * Handles Xiaomi push callbacks. Only clicked notifications reach PushHandler, tagged 1 rather
 * than the 2 the other receivers use. Pass-through messages, arrivals and command results are only
 * logged. A successful register result stores the returned id in mRegId and through PushTokenUtil
 * under 2.
 */
package cn.peldarel.tiaoyin.push.service

import android.content.Context
import app.logging.Logger
import app.push.PushTokenUtil
import com.xiaomi.mipush.sdk.ErrorCode
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import cn.peldarel.tiaoyin.push.PushHandler

class XMMessageReceiver : PushMessageReceiver() {
    // 注册成功后得到的 regId
    private var mRegId: String? = null

    /**
     * 收到透传信息
     */
    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
        // Pass-through content is logged only, never forwarded.
        Logger.debug("xiaomi onReceivePassThroughMessage :" + message?.content)
    }

    /**
     * 通知回调
     * */
    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        super.onNotificationMessageClicked(context, message)
        val content = message.content
        Logger.debug("xiaomi onNotificationMessageClicked :" + message.content + ";messageId=" + message.messageId + ";messageType=" + message.messageType + ";notifyType=" + message.getNotifyType())
        // Null or blank content is logged but not forwarded.
        if (content.isNullOrBlank()) {
            return
        }
        PushHandler.sharedInstance().pushMessageHandle(content, 1)
    }


    /**
     * 接受服务控制命令返回的消息
     */
    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        // Results are logged only; the register id is taken in onReceiveRegisterResult.
        Logger.debug("xiaomi onCommandResult ${message.toString()}")
    }

    /**
     *收到消息
     */
    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        // Arrival is logged only; nothing is forwarded until the notification is clicked.
        Logger.debug("xiaomi onNotificationMessageArrived :" + message.content)
    }

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        Logger.debug("xiaomi onReceiveRegisterResult ${message.toString()}")
        val command = message.command
        val commandArguments = message.commandArguments
        // This is the first command argument, or null when the list is null or empty; for a
        // register command it holds the id.
        val cmdArg1 = if (commandArguments != null && commandArguments.size > 0) commandArguments[0] else null
        if (MiPushClient.COMMAND_REGISTER == command) {
            // Only a register command whose result code equals ErrorCode.SUCCESS, widened to Long
            // to match resultCode, updates the token. Failures leave mRegId and the stored token
            // as they were.
            if (message.resultCode == ErrorCode.SUCCESS.toLong()) {
                Logger.debug("xiaomi onReceiveRegisterResult mRegId=$cmdArg1")
                mRegId = cmdArg1
                PushTokenUtil.saveToken(2, mRegId)
            }
        }
    }

    override fun onRequirePermissions(context: Context?, permissions: Array<out String>?) {
        super.onRequirePermissions(context, permissions)
        Logger.debug("${PushTokenUtil.getTag()} onRequirePermissions:${permissions} ")
    }
}
