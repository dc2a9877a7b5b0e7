/*
 * Receives the Honor push SDK's token result: a token is passed to PushTokenUtil as type 5, and a
 * failure is logged with its code and message.
 */
package app.push

import app.logging.Logger
import com.hihonor.push.sdk.HonorPushCallback

class HonorTokenCallback : HonorPushCallback<String> {
    override fun onSuccess(pushToken: String?) {
        PushTokenUtil.saveToken(5, pushToken)
    }

    override fun onFailure(errorCode: Int, errorString: String) {
        Logger.error("honor :$errorCode;$errorString")
    }
}
