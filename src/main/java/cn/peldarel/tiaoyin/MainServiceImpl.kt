/*
 * Fetches a ZXID asynchronously and starts the device risk SDK. The ZXID result arrives on
 * ZxIdCallback, which logs failures and, on success, writes into the shared DeviceIdStore.
 */
package cn.peldarel.tiaoyin

import android.content.Context
import com.zx.sdk.api.ZXID
import com.zx.sdk.api.ZXIDListener
import com.zx.sdk.api.ZXManager
import app.context.DeviceIdStore
import app.logging.Logger

class MainServiceImpl : IMainService {
    /**
     * Nothing is set up here; work starts only when initZxId or initRiskControl is called.
     */
    override fun init(context: Context) {
    }

    override fun initZxId() {        
        // Exceptions thrown while starting the lookup are printed and swallowed, so callers get no
        // error.
        try {
            val zxCallback = ZxIdCallback()
            ZXManager.getZXID(zxCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initRiskControl() {
        DeviceRiskManager.init()
    }

    private class ZxIdCallback : ZXIDListener {

        override fun onFailed(code: Int, msg: String) {
            // A failure is only logged with its code, message and SDK version, and no device ID is
            // stored.
            val errorStr = """ZXID-onFailed 错误码: $code 错误信息: $msg sdk版本: ${ZXManager.getVersion()}""".trimIndent()
            Logger.error(errorStr)
        }

        override fun onSuccess(zxid: ZXID) {
            zxid.value?.let {
                // The stored ID is the appAid entry from aids, not the ZXID value itself. It is
                // written only when the value is non-blank, and it can be null when aids has no
                // appAid.
                if (it.isNotBlank()) {
                    DeviceIdStore.getInstance().deviceId = zxid.aids.optString("appAid", null)
                }
            }
            val resultString = """
             卓信ID: ${zxid.value}；
            ${zxid.aids}
             appAid: ${zxid.aids.optString("appAid", null)}
             venderAid: ${zxid.aids.optString("venderAid", null)}
             SDK版本: ${ZXManager.getVersion()}
             """.trimIndent()
        }
    }
}
