/*
 * Handles OPPO (Heytap) push callbacks: a successful registration saves the registration ID as
 * token type 6, and errors are logged with the shared PushTokenUtil tag.
 */
package app.push

import app.logging.Logger
import com.heytap.msp.push.callback.ICallBackResultService

class OppoTokenCallback : ICallBackResultService {
    override fun onRegister(responseCode: Int, registerID: String?) {
        Logger.info("oppo onRegister $responseCode,$registerID")
        // Any response code other than 0 leaves the stored token untouched after the result is
        // logged.
        if (responseCode != 0) {
            return
        }
        PushTokenUtil.saveToken(6, registerID)
    }

    override fun onUnRegister(responseCode: Int) {

    }

    override fun onGetPushStatus(responseCode: Int, status: Int) {

    }

    override fun onGetNotificationStatus(responseCode: Int, status: Int) {

    }

    override fun onSetPushTime(responseCode: Int, pushTime: String?) {

    }

    override fun onError(code: Int, msg: String?) {
        Logger.error("${PushTokenUtil.getTag()} oppo onError code=$code;msg=$msg")
    }

}
