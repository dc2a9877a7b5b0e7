/*
 * Fetches the Huawei push token on its own thread, since the HMS getToken call blocks, and saves
 * it as type 4; an ApiException is logged instead.
 */
package app.push

import android.content.Context
import app.logging.Logger
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

class HuaweiTokenThread(private val context: Context, private val platform: String) : Thread() {
    override fun run() {
        try {
            val appId = "YOUR_HUAWEI_APP_ID"
            val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
            PushTokenUtil.saveToken(4, token)
        } catch (e: ApiException) {
            Logger.error("$$platform token failed, $e")
        }
    }
}
